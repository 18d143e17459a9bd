/*
 * Holds typed references to the views of layout fragment_plate_revoke_inquiry, whose root is a
 * ScrollView holding text fields, titles, arrows and buttons. inflate builds the tree without
 * attaching it, adds it to the parent only on request, then passes it to bind. bind fetches every
 * required id in a fixed order and throws on the first one absent. Otherwise it hands the views,
 * with the root cast to ScrollView, to the private constructor, so a built instance has every
 * field set to a found view.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentPlateRevokeInquiryBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root that is not a ScrollView makes bind throw ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView applyTypeText;

  @NonNull
  public final TextView applyTypeTitle;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthTitle;

  /**
   * mailET, phoneET and vehicleNumET are EditText fields; this class only holds them and neither
   * reads nor checks their text.
   */
  @NonNull
  public final EditText mailET;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView vTypeText;

  @NonNull
  public final TextView vTypeTitle;

  /**
   * Only the view is bound here; no click handling is attached, so clearing vehicleNumET must be
   * wired up by the caller.
   */
  @NonNull
  public final ImageView vehicleNumClearBtn;

  @NonNull
  public final EditText vehicleNumET;

  @NonNull
  public final TextView vehicleNumHint;

  @NonNull
  public final TextView vehicleNumTitle;

  /**
   * Parameters mirror the single call in bind; many share a type, so their order must be kept in
   * step with that call.
   */
  private FragmentPlateRevokeInquiryBinding(@NonNull ScrollView rootView,
      @NonNull TextView applyTypeText, @NonNull TextView applyTypeTitle, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull TextView birthText, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView displayBirthTitle, @NonNull EditText mailET,
      @NonNull TextView mailTitle, @NonNull TextView ownerUidText, @NonNull TextView ownerUidTitle,
      @NonNull EditText phoneET, @NonNull TextView phoneTitle, @NonNull TextView vTypeText,
      @NonNull TextView vTypeTitle, @NonNull ImageView vehicleNumClearBtn,
      @NonNull EditText vehicleNumET, @NonNull TextView vehicleNumHint,
      @NonNull TextView vehicleNumTitle) {
    this.rootView = rootView;
    this.applyTypeText = applyTypeText;
    this.applyTypeTitle = applyTypeTitle;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.birthText = birthText;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.displayBirthTitle = displayBirthTitle;
    this.mailET = mailET;
    this.mailTitle = mailTitle;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.phoneET = phoneET;
    this.phoneTitle = phoneTitle;
    this.vTypeText = vTypeText;
    this.vTypeTitle = vTypeTitle;
    this.vehicleNumClearBtn = vehicleNumClearBtn;
    this.vehicleNumET = vehicleNumET;
    this.vehicleNumHint = vehicleNumHint;
    this.vehicleNumTitle = vehicleNumTitle;
  }

  /**
   * The returned ScrollView is the view passed to bind, and when built by inflate it is the layout
   * root, not the parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's XML layout parameters are not
   * generated.
   */
  @NonNull
  public static FragmentPlateRevokeInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateRevokeInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; the parent is used only to
    // build layout parameters.
    View root = inflater.inflate(R.layout.fragment_plate_revoke_inquiry, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree without inflating; a view of the wrong class under any id fails its
   * assignment with ClassCastException.
   */
  @NonNull
  public static FragmentPlateRevokeInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id carries the last id tried out of this block, so after a miss it names the view to report.
    // The earliest absent id in this order wins: with applyTypeText and phoneET both absent, the
    // error names applyTypeText.
    missingId: {
      id = R.id.applyTypeText;
      TextView applyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (applyTypeText == null) {
        break missingId;
      }

      id = R.id.applyTypeTitle;
      TextView applyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTypeTitle == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      id = R.id.mailET;
      EditText mailET = ViewBindings.findChildViewById(rootView, id);
      if (mailET == null) {
        break missingId;
      }

      id = R.id.mailTitle;
      TextView mailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailTitle == null) {
        break missingId;
      }

      id = R.id.ownerUidText;
      TextView ownerUidText = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidText == null) {
        break missingId;
      }

      id = R.id.ownerUidTitle;
      TextView ownerUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidTitle == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.vTypeText;
      TextView vTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vTypeText == null) {
        break missingId;
      }

      id = R.id.vTypeTitle;
      TextView vTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTypeTitle == null) {
        break missingId;
      }

      id = R.id.vehicleNumClearBtn;
      ImageView vehicleNumClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumClearBtn == null) {
        break missingId;
      }

      id = R.id.vehicleNumET;
      EditText vehicleNumET = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumET == null) {
        break missingId;
      }

      id = R.id.vehicleNumHint;
      TextView vehicleNumHint = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumHint == null) {
        break missingId;
      }

      id = R.id.vehicleNumTitle;
      TextView vehicleNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast of the root is not checked until
      // here.
      return new FragmentPlateRevokeInquiryBinding((ScrollView) rootView, applyTypeText,
          applyTypeTitle, arrow1, arrow2, birthText, cancelBtn, confirmBtn, displayBirthTitle,
          mailET, mailTitle, ownerUidText, ownerUidTitle, phoneET, phoneTitle, vTypeText, vTypeTitle,
          vehicleNumClearBtn, vehicleNumET, vehicleNumHint, vehicleNumTitle);
    }
    // Converts the numeric id to its package:type/entry name for the message, for example ending
    // in id/vehicleNumET when that view is absent; the unchecked NullPointerException then
    // propagates out of bind and inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

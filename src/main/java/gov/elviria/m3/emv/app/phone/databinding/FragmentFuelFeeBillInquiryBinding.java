/*
 * Holds typed references to the views of the fuel fee bill inquiry layout, whose root is a
 * ScrollView. The inflate overloads build the view tree from
 * R.layout.fragment_fuel_fee_bill_inquiry and hand its root to bind. bind can also be called on a
 * tree inflated elsewhere; it finds each of the twenty-three required children by id and passes
 * them to the private constructor. Every field is final and set once, so the binding reflects the
 * tree as it was at bind time. A missing child ends bind with a NullPointerException naming that
 * child's resource id, so a partly filled binding is never returned.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentFuelFeeBillInquiryBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthText;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView mailApplyAlert;

  @NonNull
  public final ImageView mailClearBtn;

  @NonNull
  public final EditText mailET;

  /**
   * A ConstraintLayout Group is a helper that is looked up by id like any other child; it is bound
   * here as the Group itself, not as the views it references.
   */
  @NonNull
  public final Group mailEnterGroup;

  @NonNull
  public final TextView mailHint;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  @NonNull
  public final TextView phoneApplyAlert;

  @NonNull
  public final ImageView phoneClearBtn;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final Group phoneEnterGroup;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final ImageView vehicleNumClearBtn;

  @NonNull
  public final EditText vehicleNumET;

  @NonNull
  public final TextView vehicleNumHint;

  @NonNull
  public final TextView vehicleNumTitle;

  private FragmentFuelFeeBillInquiryBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmBtn, @NonNull TextView displayBirthText,
      @NonNull TextView displayBirthTitle, @NonNull LinearLayout hintLayout,
      @NonNull TextView hintText, @NonNull TextView mailApplyAlert,
      @NonNull ImageView mailClearBtn, @NonNull EditText mailET, @NonNull Group mailEnterGroup,
      @NonNull TextView mailHint, @NonNull TextView mailTitle, @NonNull TextView ownerUidText,
      @NonNull TextView ownerUidTitle, @NonNull TextView phoneApplyAlert,
      @NonNull ImageView phoneClearBtn, @NonNull EditText phoneET, @NonNull Group phoneEnterGroup,
      @NonNull TextView phoneHint, @NonNull TextView phoneTitle,
      @NonNull ImageView vehicleNumClearBtn, @NonNull EditText vehicleNumET,
      @NonNull TextView vehicleNumHint, @NonNull TextView vehicleNumTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.displayBirthText = displayBirthText;
    this.displayBirthTitle = displayBirthTitle;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.mailApplyAlert = mailApplyAlert;
    this.mailClearBtn = mailClearBtn;
    this.mailET = mailET;
    this.mailEnterGroup = mailEnterGroup;
    this.mailHint = mailHint;
    this.mailTitle = mailTitle;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.phoneApplyAlert = phoneApplyAlert;
    this.phoneClearBtn = phoneClearBtn;
    this.phoneET = phoneET;
    this.phoneEnterGroup = phoneEnterGroup;
    this.phoneHint = phoneHint;
    this.phoneTitle = phoneTitle;
    this.vehicleNumClearBtn = vehicleNumClearBtn;
    this.vehicleNumET = vehicleNumET;
    this.vehicleNumHint = vehicleNumHint;
    this.vehicleNumTitle = vehicleNumTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView; the object is the same one
   * bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentFuelFeeBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout params from it, but attachToRoot
   * is always false there. Attaching is done by hand afterwards, so bind always receives the
   * layout's own root rather than the parent. When attachToParent is true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static FragmentFuelFeeBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_fee_bill_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the return requires the tree's root to be a ScrollView; any other root type makes
   * it throw ClassCastException even when every child is found.
   */
  @NonNull
  public static FragmentFuelFeeBillInquiryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The label lets each failed lookup jump past the return straight to the throw, with id still
    // holding the id that failed. For example, if confirmBtn through phoneClearBtn are found but
    // phoneET is not, id is R.id.phoneET when the block is left.
    missingId: {
      id = R.id.confirmBtn;
      // findChildViewById searches rootView's descendants, so a required view can sit at any depth
      // inside the layout.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.displayBirthText;
      TextView displayBirthText = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthText == null) {
        break missingId;
      }

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mailApplyAlert;
      TextView mailApplyAlert = ViewBindings.findChildViewById(rootView, id);
      if (mailApplyAlert == null) {
        break missingId;
      }

      id = R.id.mailClearBtn;
      ImageView mailClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mailClearBtn == null) {
        break missingId;
      }

      id = R.id.mailET;
      EditText mailET = ViewBindings.findChildViewById(rootView, id);
      if (mailET == null) {
        break missingId;
      }

      id = R.id.mailEnterGroup;
      Group mailEnterGroup = ViewBindings.findChildViewById(rootView, id);
      if (mailEnterGroup == null) {
        break missingId;
      }

      id = R.id.mailHint;
      TextView mailHint = ViewBindings.findChildViewById(rootView, id);
      if (mailHint == null) {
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

      id = R.id.phoneApplyAlert;
      TextView phoneApplyAlert = ViewBindings.findChildViewById(rootView, id);
      if (phoneApplyAlert == null) {
        break missingId;
      }

      id = R.id.phoneClearBtn;
      ImageView phoneClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneClearBtn == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.phoneEnterGroup;
      Group phoneEnterGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterGroup == null) {
        break missingId;
      }

      id = R.id.phoneHint;
      TextView phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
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

      // Reached only when all twenty-three lookups returned non-null views, in the order checked
      // above.
      return new FragmentFuelFeeBillInquiryBinding((ScrollView) rootView, confirmBtn,
          displayBirthText, displayBirthTitle, hintLayout, hintText, mailApplyAlert, mailClearBtn,
          mailET, mailEnterGroup, mailHint, mailTitle, ownerUidText, ownerUidTitle, phoneApplyAlert,
          phoneClearBtn, phoneET, phoneEnterGroup, phoneHint, phoneTitle, vehicleNumClearBtn,
          vehicleNumET, vehicleNumHint, vehicleNumTitle);
    }
    // getResourceName turns the integer id into its full package:id/entry name, e.g. one ending in
    // id/phoneET, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and other callers need not declare it; the message
    // carries the name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

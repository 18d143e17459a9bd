/*
 * Binds the views of the fragment_personal_car_insp_apply_submit layout, whose root is a
 * ScrollView, to typed public fields so callers can reach them without doing their own lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * twenty-two child views by id in a fixed order and only then calls the private constructor. Every
 * field is final and set once, so a binding keeps the same view objects for its whole life. The
 * first lookup that finds nothing ends binding with a NullPointerException that names that id's
 * resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Instances come only from the static bind, either called directly or reached through inflate,
 * because the constructor is private.
 */
public final class FragmentPersonalCarInspApplySubmitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ScrollView, so
   * any other root type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * clearCPBtn and clearPhoneBtn are ImageViews, while cancelBtn and confirmBtn are TextViews; no
   * click handling is set in this class.
   */
  @NonNull
  public final ImageView clearCPBtn;

  @NonNull
  public final ImageView clearPhoneBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * contactPersonET and phoneET are the only EditText fields here; every other text field is a
   * plain TextView.
   */
  @NonNull
  public final EditText contactPersonET;

  @NonNull
  public final TextView contactPersonTitle;

  /**
   * div1 and dividerV33 are typed as plain View, so bind accepts any view type the layout declares
   * under those ids.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final TextView factoryAddrText;

  @NonNull
  public final TextView factoryNameText;

  @NonNull
  public final TextView factoryNameTitle;

  /**
   * The only container held as a field; its children are still reached through the separate
   * fields, not through it.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView inspTimeText;

  @NonNull
  public final TextView inspTimeTitle;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final TextView ownerNameTitle;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull
  public final TextView vehicleTypeTitle;

  /**
   * Only stores its arguments; bind has already checked that each one is non-null before calling
   * it.
   */
  private FragmentPersonalCarInspApplySubmitBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView clearCPBtn, @NonNull ImageView clearPhoneBtn,
      @NonNull TextView confirmBtn, @NonNull EditText contactPersonET,
      @NonNull TextView contactPersonTitle, @NonNull View div1, @NonNull View dividerV33,
      @NonNull TextView factoryAddrText, @NonNull TextView factoryNameText,
      @NonNull TextView factoryNameTitle, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView inspTimeText, @NonNull TextView inspTimeTitle,
      @NonNull TextView ownerNameText, @NonNull TextView ownerNameTitle,
      @NonNull EditText phoneET, @NonNull TextView phoneTitle, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleNoTitle, @NonNull TextView vehicleTypeText,
      @NonNull TextView vehicleTypeTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearCPBtn = clearCPBtn;
    this.clearPhoneBtn = clearPhoneBtn;
    this.confirmBtn = confirmBtn;
    this.contactPersonET = contactPersonET;
    this.contactPersonTitle = contactPersonTitle;
    this.div1 = div1;
    this.dividerV33 = dividerV33;
    this.factoryAddrText = factoryAddrText;
    this.factoryNameText = factoryNameText;
    this.factoryNameTitle = factoryNameTitle;
    this.infoLayout = infoLayout;
    this.inspTimeText = inspTimeText;
    this.inspTimeTitle = inspTimeTitle;
    this.ownerNameText = ownerNameText;
    this.ownerNameTitle = ownerNameTitle;
    this.phoneET = phoneET;
    this.phoneTitle = phoneTitle;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vehicleTypeText = vehicleTypeText;
    this.vehicleTypeTitle = vehicleTypeTitle;
  }

  /**
   * The return type narrows ViewBinding's View to ScrollView, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentPersonalCarInspApplySubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is attached to parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentPersonalCarInspApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so its layout params can be applied
    // to the root while attaching stays with the explicit addView below; with a null parent the
    // root gets no params from it.
    View root = inflater.inflate(R.layout.fragment_personal_car_insp_apply_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same subtree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCarInspApplySubmitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each break jumps past the return straight to the throw, so the constructor runs only if all
    // twenty-two lookups succeed.
    missingId: {
      id = R.id.cancelBtn;
      // findChildViewById is generic, so its result is cast to the local's type at this
      // assignment; a view of another type under this id throws ClassCastException here instead of
      // the missing-view error.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clearCPBtn;
      ImageView clearCPBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearCPBtn == null) {
        break missingId;
      }

      id = R.id.clearPhoneBtn;
      ImageView clearPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contactPersonET;
      EditText contactPersonET = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonET == null) {
        break missingId;
      }

      id = R.id.contactPersonTitle;
      TextView contactPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonTitle == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      // The field is named dividerV33 but the resource id is divider_v_33, so the layout must keep
      // that id name for this reference to compile.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.factoryAddrText;
      TextView factoryAddrText = ViewBindings.findChildViewById(rootView, id);
      if (factoryAddrText == null) {
        break missingId;
      }

      id = R.id.factoryNameText;
      TextView factoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (factoryNameText == null) {
        break missingId;
      }

      id = R.id.factoryNameTitle;
      TextView factoryNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (factoryNameTitle == null) {
        break missingId;
      }

      // A view under infoLayout that is not a ConstraintLayout fails at this assignment with
      // ClassCastException.
      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.inspTimeText;
      TextView inspTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inspTimeText == null) {
        break missingId;
      }

      id = R.id.inspTimeTitle;
      TextView inspTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspTimeTitle == null) {
        break missingId;
      }

      id = R.id.ownerNameText;
      TextView ownerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameText == null) {
        break missingId;
      }

      id = R.id.ownerNameTitle;
      TextView ownerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTitle == null) {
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

      id = R.id.vehicleNoText;
      TextView vehicleNoText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoText == null) {
        break missingId;
      }

      id = R.id.vehicleNoTitle;
      TextView vehicleNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTitle == null) {
        break missingId;
      }

      id = R.id.vehicleTypeText;
      TextView vehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTitle;
      TextView vehicleTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a wrong root type shows up after
      // missing views have already been reported.
      return new FragmentPersonalCarInspApplySubmitBinding((ScrollView) rootView, cancelBtn,
          clearCPBtn, clearPhoneBtn, confirmBtn, contactPersonET, contactPersonTitle, div1,
          dividerV33, factoryAddrText, factoryNameText, factoryNameTitle, infoLayout, inspTimeText,
          inspTimeTitle, ownerNameText, ownerNameTitle, phoneET, phoneTitle, vehicleNoText,
          vehicleNoTitle, vehicleTypeText, vehicleTypeTitle);
    }
    // Turns the numeric id left by the last lookup into its full resource name, a string of the
    // form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as an exception rather than left as a null field, which is
    // what lets every field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_fuel_fee_ad_inquiry layout behind typed fields: a confirm button, birth and
 * uid title and text pairs, an inquiry title and hint, and a vehicleNumET input with its clear
 * button. The inflate overloads build the view tree and pass its ConstraintLayout root to bind.
 * bind checks all nine child ids in order and either throws on the first absent one or builds the
 * binding.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Nine final child references plus the root, set once by the private constructor that only bind
 * calls.
 */
public final class FragmentFuelFeeAdInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthText;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final TextView displayUidTitle;

  @NonNull
  public final TextView inquiryHint;

  @NonNull
  public final TextView inquiryTitle;

  /**
   * Typed ImageView, so the layout's vehicleNumClearBtn must be an ImageView or a subclass;
   * otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView vehicleNumClearBtn;

  /**
   * The only EditText in this binding; callers read and change the entered text through it.
   */
  @NonNull
  public final EditText vehicleNumET;

  private FragmentFuelFeeAdInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView displayBirthText,
      @NonNull TextView displayBirthTitle, @NonNull TextView displayUidText,
      @NonNull TextView displayUidTitle, @NonNull TextView inquiryHint,
      @NonNull TextView inquiryTitle, @NonNull ImageView vehicleNumClearBtn,
      @NonNull EditText vehicleNumET) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.displayBirthText = displayBirthText;
    this.displayBirthTitle = displayBirthTitle;
    this.displayUidText = displayUidText;
    this.displayUidTitle = displayUidTitle;
    this.inquiryHint = inquiryHint;
    this.inquiryTitle = inquiryTitle;
    this.vehicleNumClearBtn = vehicleNumClearBtn;
    this.vehicleNumET = vehicleNumET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root's layout_ attributes get no LayoutParams from a parent.
   */
  @NonNull
  public static FragmentFuelFeeAdInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelFeeAdInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root is returned rather than parent; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_fuel_fee_ad_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all nine ids under rootView before constructing, so a layout lacking one fails at bind
   * time, not when a field is first used.
   */
  @NonNull
  public static FragmentFuelFeeAdInquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break leaves it on the missing view: if
    // vehicleNumClearBtn is absent, id is R.id.vehicleNumClearBtn and vehicleNumET is never looked
    // up.
    missingId: {
      id = R.id.confirmBtn;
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

      id = R.id.displayUidText;
      TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
      if (displayUidText == null) {
        break missingId;
      }

      id = R.id.displayUidTitle;
      TextView displayUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayUidTitle == null) {
        break missingId;
      }

      id = R.id.inquiryHint;
      TextView inquiryHint = ViewBindings.findChildViewById(rootView, id);
      if (inquiryHint == null) {
        break missingId;
      }

      id = R.id.inquiryTitle;
      TextView inquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTitle == null) {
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

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout fails the
      // cast with a ClassCastException.
      return new FragmentFuelFeeAdInquiryBinding((ConstraintLayout) rootView, confirmBtn,
          displayBirthText, displayBirthTitle, displayUidText, displayUidTitle, inquiryHint,
          inquiryTitle, vehicleNumClearBtn, vehicleNumET);
    }
    // The full resource name of the failed id goes into the NullPointerException message, such as
    // one ending in id/vehicleNumET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

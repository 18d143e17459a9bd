/*
 * Holds direct references to the views of the adapter_plate_revoke_ff layout so callers can fill
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * Bind looks up each required child by id. Only when all seventeen are found does it build the
 * instance through the private constructor; otherwise it throws an exception naming the first id
 * it could not find.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class AdapterPlateRevokeFfBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind, so it refers to the same child view for the
   * whole life of this binding.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final View dividerVStart;

  @NonNull
  public final TextView feeDutyDateText;

  @NonNull
  public final TextView feeDutyDateTitle;

  @NonNull
  public final TextView feeUnitText;

  @NonNull
  public final TextView feeUnitTitle;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payAmountTitle;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull
  public final TextView vehicleTypeTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AdapterPlateRevokeFfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull View div1, @NonNull View div2,
      @NonNull View div3, @NonNull View div4, @NonNull View dividerV33,
      @NonNull View dividerVStart, @NonNull TextView feeDutyDateText,
      @NonNull TextView feeDutyDateTitle, @NonNull TextView feeUnitText,
      @NonNull TextView feeUnitTitle, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView payAmountText, @NonNull TextView payAmountTitle,
      @NonNull TextView vehicleNoText, @NonNull TextView vehicleTypeText,
      @NonNull TextView vehicleTypeTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.dividerV33 = dividerV33;
    this.dividerVStart = dividerVStart;
    this.feeDutyDateText = feeDutyDateText;
    this.feeDutyDateTitle = feeDutyDateTitle;
    this.feeUnitText = feeUnitText;
    this.feeUnitTitle = feeUnitTitle;
    this.infoLayout = infoLayout;
    this.payAmountText = payAmountText;
    this.payAmountTitle = payAmountTitle;
    this.vehicleNoText = vehicleNoText;
    this.vehicleTypeText = vehicleTypeText;
    this.vehicleTypeTitle = vehicleTypeTitle;
  }

  /**
   * Returns the same root that was passed to bind, which is the view a caller places into a row or
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static AdapterPlateRevokeFfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is handed to the inflater only so that the root's layout params are built for
   * it. Attaching is always done by the explicit addView below. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static AdapterPlateRevokeFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind has to cast and search.
    View root = inflater.inflate(R.layout.adapter_plate_revoke_ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The given root must be a ConstraintLayout, or
   * the cast before the return throws ClassCastException.
   */
  @NonNull
  public static AdapterPlateRevokeFfBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below, so
    // the block can only finish normally by returning.
    missingId: {
      id = R.id.checkBox;
      // The search covers the views beneath rootView but not rootView itself, and yields null when
      // no child carries this id.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.divider_v_start;
      View dividerVStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerVStart == null) {
        break missingId;
      }

      id = R.id.feeDutyDateText;
      TextView feeDutyDateText = ViewBindings.findChildViewById(rootView, id);
      if (feeDutyDateText == null) {
        break missingId;
      }

      id = R.id.feeDutyDateTitle;
      TextView feeDutyDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeDutyDateTitle == null) {
        break missingId;
      }

      id = R.id.feeUnitText;
      TextView feeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (feeUnitText == null) {
        break missingId;
      }

      id = R.id.feeUnitTitle;
      TextView feeUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeUnitTitle == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.payAmountText;
      TextView payAmountText = ViewBindings.findChildViewById(rootView, id);
      if (payAmountText == null) {
        break missingId;
      }

      id = R.id.payAmountTitle;
      TextView payAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTitle == null) {
        break missingId;
      }

      id = R.id.vehicleNoText;
      TextView vehicleNoText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoText == null) {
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

      // Reached only after every lookup above found its view.
      return new AdapterPlateRevokeFfBinding((ConstraintLayout) rootView, checkBox, div1, div2,
          div3, div4, dividerV33, dividerVStart, feeDutyDateText, feeDutyDateTitle, feeUnitText,
          feeUnitTitle, infoLayout, payAmountText, payAmountTitle, vehicleNoText, vehicleTypeText,
          vehicleTypeTitle);
    }
    // Converts the numeric id into its full resource name, so a missing div3 is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block stops at the first null; checkBox
    // is checked first, so its absence hides any later gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

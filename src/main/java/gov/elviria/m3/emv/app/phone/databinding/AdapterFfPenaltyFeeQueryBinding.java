/*
 * Binds the adapter_ff_penalty_fee_query layout to typed fields, so callers reach each child view
 * without calling findViewById themselves. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up all twenty-three required children in a fixed order and hands
 * them to the private constructor. If any lookup fails, no instance is created, and bind throws a
 * NullPointerException naming the first missing id. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class AdapterFfPenaltyFeeQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final View div5;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final View dividerVStart;

  @NonNull
  public final TextView feeDutyDateText;

  @NonNull
  public final TextView feeDutyDateTitle;

  /**
   * A ConstraintLayout Barrier shows no content of its own, yet bind still requires it to be
   * present, just like the text views.
   */
  @NonNull
  public final Barrier feeUnitBarrier;

  @NonNull
  public final TextView feeUnitText;

  @NonNull
  public final TextView feeUnitTitle;

  /**
   * A second ConstraintLayout, found by id beneath the root and distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payAmountTitle;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final Barrier vehicleNoBarrier;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull
  public final TextView vehicleTypeTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * constructor itself only stores the references.
   */
  private AdapterFfPenaltyFeeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull View div1, @NonNull View div2,
      @NonNull View div3, @NonNull View div4, @NonNull View div5, @NonNull View dividerV33,
      @NonNull View dividerVStart, @NonNull TextView feeDutyDateText,
      @NonNull TextView feeDutyDateTitle, @NonNull Barrier feeUnitBarrier,
      @NonNull TextView feeUnitText, @NonNull TextView feeUnitTitle,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView payAmountText,
      @NonNull TextView payAmountTitle, @NonNull TextView remarkText,
      @NonNull TextView remarkTitle, @NonNull Barrier vehicleNoBarrier,
      @NonNull TextView vehicleNoText, @NonNull TextView vehicleNoTitle,
      @NonNull TextView vehicleTypeText, @NonNull TextView vehicleTypeTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.dividerV33 = dividerV33;
    this.dividerVStart = dividerVStart;
    this.feeDutyDateText = feeDutyDateText;
    this.feeDutyDateTitle = feeDutyDateTitle;
    this.feeUnitBarrier = feeUnitBarrier;
    this.feeUnitText = feeUnitText;
    this.feeUnitTitle = feeUnitTitle;
    this.infoLayout = infoLayout;
    this.payAmountText = payAmountText;
    this.payAmountTitle = payAmountTitle;
    this.remarkText = remarkText;
    this.remarkTitle = remarkTitle;
    this.vehicleNoBarrier = vehicleNoBarrier;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vehicleTypeText = vehicleTypeText;
    this.vehicleTypeTitle = vehicleTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfPenaltyFeeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates without parent layout parameters and leaves
    // the new root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfPenaltyFeeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The inflater then returns the
    // layout's own root rather than the parent, still using parent to build its layout parameters,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_ff_penalty_fee_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so attaching has no effect on
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static AdapterFfPenaltyFeeQueryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in 'id'.
    int id;
    // Control leaves this block only by returning a binding or by a break after a failed lookup,
    // so the code after it runs solely on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both div2 and remarkTitle were
      // absent, the message would name only div2, and remarkTitle would surface on the next
      // attempt after div2 was restored.
      id = R.id.checkBox;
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

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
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

      id = R.id.feeUnitBarrier;
      Barrier feeUnitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (feeUnitBarrier == null) {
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

      // Found by id like the leaf views. Views nested inside containers are still reachable,
      // because each child's subtree is searched.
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

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.vehicleNoBarrier;
      Barrier vehicleNoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoBarrier == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout. Every argument here has
      // passed its null check, which matches the @NonNull fields.
      return new AdapterFfPenaltyFeeQueryBinding((ConstraintLayout) rootView, checkBox, div1, div2,
          div3, div4, div5, dividerV33, dividerVStart, feeDutyDateText, feeDutyDateTitle,
          feeUnitBarrier, feeUnitText, feeUnitTitle, infoLayout, payAmountText, payAmountTitle,
          remarkText, remarkTitle, vehicleNoBarrier, vehicleNoText, vehicleNoTitle, vehicleTypeText,
          vehicleTypeTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id left in 'id' into its full
    // resource name, so the message identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

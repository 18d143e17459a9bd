/*
 * Holds typed references to the views of the adapter_ff_penalty_fee_preview layout, including two
 * constraint Barrier helpers alongside the text views and dividers. inflate creates the layout
 * from that resource and passes its root to bind, and bind can also be called on a view that
 * already holds the layout. bind resolves every required child in a fixed order and throws with
 * the resource name of the first one it cannot find. A constructed binding therefore always has
 * all its fields set, and getRoot returns the top view that callers place in a parent.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * No public constructor exists, so instances come only from the static inflate and bind methods.
 */
public final class AdapterFfPenaltyFeePreviewBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts the given root to ConstraintLayout, so any
   * other root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView feeDutyDateText;

  @NonNull
  public final TextView feeDutyDateTitle;

  /**
   * A Barrier positions other views in the layout by constraints. It is looked up and required
   * like any other child, so a layout without it fails in bind.
   */
  @NonNull
  public final Barrier feeUnitBarrier;

  @NonNull
  public final TextView feeUnitText;

  @NonNull
  public final TextView feeUnitTitle;

  /**
   * This is a nested ConstraintLayout inside the root, and it is not the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Each ...Title view is paired with a ...Text view. The fields refer to the live views, so text
   * set through them appears on screen directly.
   */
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
   * Invoked only by bind with arguments that have already been checked for null. It just assigns
   * fields and does not search the view tree.
   */
  private AdapterFfPenaltyFeePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View dividerV33, @NonNull TextView feeDutyDateText,
      @NonNull TextView feeDutyDateTitle, @NonNull Barrier feeUnitBarrier,
      @NonNull TextView feeUnitText, @NonNull TextView feeUnitTitle,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView payAmountText,
      @NonNull TextView payAmountTitle, @NonNull TextView remarkText, @NonNull TextView remarkTitle,
      @NonNull Barrier vehicleNoBarrier, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleNoTitle, @NonNull TextView vehicleTypeText,
      @NonNull TextView vehicleTypeTitle) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.dividerV33 = dividerV33;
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

  /**
   * Returns the root that bind received, which is the view a caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot generate layout params from a container, so this form
   * suits cases where the caller sets params or attaches later.
   */
  @NonNull
  public static AdapterFfPenaltyFeePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build matching layout params while attach stays false. Attaching
   * is done here with addView only when attachToParent is true, which needs a non-null parent or
   * addView throws NullPointerException.
   */
  @NonNull
  public static AdapterFfPenaltyFeePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ff_penalty_fee_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure in bind leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree, such as one that a list adapter reuses, without inflating again.
   */
  @NonNull
  public static AdapterFfPenaltyFeePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // A break from this block keeps id at the lookup that just failed, and the return at the end
    // is reached only when every lookup succeeded. For example, if feeUnitBarrier is missing, the
    // block exits with id equal to R.id.feeUnitBarrier and the lookups after it are skipped.
    missingId: {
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

      // The resource id divider_v_33 maps to the field dividerV33.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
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
      // The generic lookup casts to the variable's type. A view with this id that is not a Barrier
      // causes a ClassCastException here instead of the missing-view path.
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

      // The root cast is placed after all the lookups, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing id.
      return new AdapterFfPenaltyFeePreviewBinding((ConstraintLayout) rootView, div1, div2, div3,
          div4, div5, dividerV33, feeDutyDateText, feeDutyDateTitle, feeUnitBarrier, feeUnitText,
          feeUnitTitle, infoLayout, payAmountText, payAmountTitle, remarkText, remarkTitle,
          vehicleNoBarrier, vehicleNoText, vehicleNoTitle, vehicleTypeText, vehicleTypeTitle);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, made of
    // package, type and entry, so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

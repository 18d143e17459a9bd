/*
 * Binds the sixteen required children of the adapter_plate_revoke_ff_preview layout to final
 * fields so row code can reach them directly. Both inflate overloads inflate the layout and hand
 * the result to bind, which is also the entry point for a root that is already inflated. Bind
 * checks each id in turn and constructs the binding only when none is missing. Compared with
 * AdapterPlateRevokeFfBinding in this package, it has no check box and no dividerVStart, and it
 * adds a Barrier.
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

public final class AdapterPlateRevokeFfPreviewBinding implements ViewBinding {
  /**
   * The root that bind was called with, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is public and final and is assigned exactly once, in the constructor.
   */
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
  public final TextView feeDutyDateText;

  @NonNull
  public final TextView feeDutyDateTitle;

  /**
   * A Barrier is a View subclass, so it is found by id like the other children even though it only
   * positions other views.
   */
  @NonNull
  public final Barrier feeUnitBarrier;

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
   * Private constructor, reached only from bind once all seventeen references, the root included,
   * are known to be non-null.
   */
  private AdapterPlateRevokeFfPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div1, @NonNull View div2, @NonNull View div3, @NonNull View div4,
      @NonNull View dividerV33, @NonNull TextView feeDutyDateText,
      @NonNull TextView feeDutyDateTitle, @NonNull Barrier feeUnitBarrier,
      @NonNull TextView feeUnitText, @NonNull TextView feeUnitTitle,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView payAmountText,
      @NonNull TextView payAmountTitle, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleTypeText, @NonNull TextView vehicleTypeTitle) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.dividerV33 = dividerV33;
    this.feeDutyDateText = feeDutyDateText;
    this.feeDutyDateTitle = feeDutyDateTitle;
    this.feeUnitBarrier = feeUnitBarrier;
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
   * The view that adapters and parents actually hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root carries no layout params from a container.
   */
  @NonNull
  public static AdapterPlateRevokeFfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. It receives the root through
   * addView only when attachToParent is true, and in that case it must not be null.
   */
  @NonNull
  public static AdapterPlateRevokeFfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the inflated root itself instead of the parent, and
    // prevents the root from being added twice.
    View root = inflater.inflate(R.layout.adapter_plate_revoke_ff_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children in a set order and returns a binding only if every one is found.
   * rootView must itself be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static AdapterPlateRevokeFfPreviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being searched for when a break
    // happens.
    int id;
    // Breaking out of this label jumps straight to the error path after the block.
    missingId: {
      id = R.id.div1;
      // Yields null if no view below rootView carries this id; the root itself is not matched.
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

      // All sixteen lookups succeeded by this point.
      return new AdapterPlateRevokeFfPreviewBinding((ConstraintLayout) rootView, div1, div2, div3,
          div4, dividerV33, feeDutyDateText, feeDutyDateTitle, feeUnitBarrier, feeUnitText,
          feeUnitTitle, infoLayout, payAmountText, payAmountTitle, vehicleNoText, vehicleTypeText,
          vehicleTypeTitle);
    }
    // The resource name makes the exception readable, for example naming feeUnitBarrier when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id in lookup order only; later ids are never checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

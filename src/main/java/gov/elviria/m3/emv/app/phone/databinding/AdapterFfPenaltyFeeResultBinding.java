/*
 * Gives typed access to the twenty-eight required child views of the adapter_ff_penalty_fee_result
 * layout, which holds both an info section and an error section, each with its own title and text
 * views. Either inflate overload creates the view tree and forwards its root to bind. bind finds
 * each child by id in a fixed order and calls the private constructor only when all of them are
 * present. A failed lookup ends the search at once and throws a NullPointerException carrying the
 * resource name of that first missing id. The binding keeps no other state, only final references
 * into that one tree.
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

public final class AdapterFfPenaltyFeeResultBinding implements ViewBinding {
  /**
   * Reached through getRoot only. bind casts whatever view it is given to ConstraintLayout, so a
   * layout with a different root type fails with a ClassCastException after all lookups succeed.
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
  public final View div6;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final TextView dueDateTitle;

  /**
   * Has its own id, separate from dividerV33, so the error section's divider and the other divider
   * are held as two distinct views.
   */
  @NonNull
  public final View errorDividerV33;

  /**
   * Required even when no error is shown. bind checks only that the view exists, not its
   * visibility, so a view set to GONE is still found, while one removed from the layout makes
   * binding fail.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  /**
   * A ConstraintLayout Barrier draws nothing itself, but it is still a required view, and its
   * absence aborts bind like any other.
   */
  @NonNull
  public final Barrier feeUnitBarrier;

  @NonNull
  public final TextView feeUnitText;

  @NonNull
  public final TextView feeUnitTitle;

  /**
   * One of two nested ConstraintLayouts, together with errorLayout. Both must be in the layout for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payAmountTitle;

  @NonNull
  public final TextView payDateText;

  @NonNull
  public final TextView payDateTitle;

  @NonNull
  public final TextView payResultText;

  @NonNull
  public final TextView payResultTitle;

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
   * Private, so the only path to an instance is through bind, which has already rejected null for
   * each of the twenty-eight child arguments.
   */
  private AdapterFfPenaltyFeeResultBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View div6, @NonNull View dividerV33, @NonNull TextView dueDateText,
      @NonNull TextView dueDateTitle, @NonNull View errorDividerV33,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorText,
      @NonNull TextView errorTitle, @NonNull Barrier feeUnitBarrier, @NonNull TextView feeUnitText,
      @NonNull TextView feeUnitTitle, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView payAmountText, @NonNull TextView payAmountTitle,
      @NonNull TextView payDateText, @NonNull TextView payDateTitle,
      @NonNull TextView payResultText, @NonNull TextView payResultTitle,
      @NonNull Barrier vehicleNoBarrier, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleNoTitle, @NonNull TextView vehicleTypeText,
      @NonNull TextView vehicleTypeTitle) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.dividerV33 = dividerV33;
    this.dueDateText = dueDateText;
    this.dueDateTitle = dueDateTitle;
    this.errorDividerV33 = errorDividerV33;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.feeUnitBarrier = feeUnitBarrier;
    this.feeUnitText = feeUnitText;
    this.feeUnitTitle = feeUnitTitle;
    this.infoLayout = infoLayout;
    this.payAmountText = payAmountText;
    this.payAmountTitle = payAmountTitle;
    this.payDateText = payDateText;
    this.payDateTitle = payDateTitle;
    this.payResultText = payResultText;
    this.payResultTitle = payResultTitle;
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
  public static AdapterFfPenaltyFeeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfPenaltyFeeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. That root is what bind needs, and parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.adapter_ff_penalty_fee_result, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the return value is the same binding whether
      // or not the root was added to parent.
      parent.addView(root);
    }
    // bind does every lookup, so inflate adds no checks of its own and fails in the same way when
    // a view is absent.
    return bind(root);
  }

  @NonNull
  public static AdapterFfPenaltyFeeResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in 'id'.
    int id;
    // Falling out of this labeled block happens only through a break, so everything after it is
    // the failure path.
    missingId: {
      // Order decides what is reported. If div6 and payDateTitle were both missing, only div6
      // would be named, since the search stops at the first absent id.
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

      id = R.id.div6;
      View div6 = ViewBindings.findChildViewById(rootView, id);
      if (div6 == null) {
        break missingId;
      }

      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.dueDateText;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.dueDateTitle;
      TextView dueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitle == null) {
        break missingId;
      }

      id = R.id.error_divider_v_33;
      View errorDividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (errorDividerV33 == null) {
        break missingId;
      }

      // The error section's views are checked in the same pass as the rest, so a layout lacking
      // them cannot be bound at all, even when no error is displayed.
      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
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

      id = R.id.payDateText;
      TextView payDateText = ViewBindings.findChildViewById(rootView, id);
      if (payDateText == null) {
        break missingId;
      }

      id = R.id.payDateTitle;
      TextView payDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (payDateTitle == null) {
        break missingId;
      }

      id = R.id.payResultText;
      TextView payResultText = ViewBindings.findChildViewById(rootView, id);
      if (payResultText == null) {
        break missingId;
      }

      id = R.id.payResultTitle;
      TextView payResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (payResultTitle == null) {
        break missingId;
      }

      // The Barrier lookup expects a Barrier typed result. A view of another class under this id
      // would fail at the assignment with a ClassCastException, not with the missing-view message.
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

      // Every argument has passed its null check by this point. The cast of rootView is the last
      // step that can still fail, when the layout's root element is not a ConstraintLayout.
      return new AdapterFfPenaltyFeeResultBinding((ConstraintLayout) rootView, div1, div2, div3,
          div4, div5, div6, dividerV33, dueDateText, dueDateTitle, errorDividerV33, errorLayout,
          errorText, errorTitle, feeUnitBarrier, feeUnitText, feeUnitTitle, infoLayout,
          payAmountText, payAmountTitle, payDateText, payDateTitle, payResultText, payResultTitle,
          vehicleNoBarrier, vehicleNoText, vehicleNoTitle, vehicleTypeText, vehicleTypeTitle);
    }
    // Runs only after a break, with 'id' still holding the failed lookup's id. getResourceName
    // turns that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers of bind and both inflate overloads from
    // ever holding a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

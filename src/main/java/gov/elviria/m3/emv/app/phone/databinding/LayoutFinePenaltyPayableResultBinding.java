/*
 * Inflates or binds the layout_fine_penalty_payable_result layout and exposes its root plus 13
 * looked-up views as final fields. inflate always inflates without attaching, optionally adds the
 * root to parent, then calls bind. bind finds each id under the root in a fixed order and either
 * builds the binding or throws NullPointerException for the first id not found.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Only bind constructs instances, so each public field holds a view found under the same root and
 * none is null.
 */
public final class LayoutFinePenaltyPayableResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  /**
   * Held as TextView, so any TextView subclass with this id, such as a Button, passes the lookup.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayUidText;

  /**
   * Bound from R.id.error_divider_v_33; the field name drops each underscore and capitalizes the
   * character after it. Any view class with this id passes, since it is held as View.
   */
  @NonNull
  public final View errorDividerV33;

  /**
   * errorText and errorTitle are looked up from rootView rather than from errorLayout, so they are
   * found wherever they sit under the root.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView paymentFeeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final TextView uidTitle;

  /**
   * Parameter order must match the call at the end of bind; nine of the thirteen views are
   * TextView, so a swapped pair among them would still compile and bind the wrong view.
   */
  private LayoutFinePenaltyPayableResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView birthTitle, @NonNull TextView confirmBtn,
      @NonNull TextView displayUidText, @NonNull View errorDividerV33,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorText,
      @NonNull TextView errorTitle, @NonNull LinearLayout hintLayout,
      @NonNull TextView paymentFeeTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView resultHint, @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.confirmBtn = confirmBtn;
    this.displayUidText = displayUidText;
    this.errorDividerV33 = errorDividerV33;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.hintLayout = hintLayout;
    this.paymentFeeTitle = paymentFeeTitle;
    this.recyclerView = recyclerView;
    this.resultHint = resultHint;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinePenaltyPayableResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater creates no LayoutParams for the root and the layout_
    // attributes on its root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinePenaltyPayableResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent, if present,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_fine_penalty_payable_result, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView with findViewById, so nested views such as those
   * inside errorLayout are found, but rootView's own id is not. A rootView that is not a ViewGroup
   * fails at the first lookup, birthText.
   */
  @NonNull
  public static LayoutFinePenaltyPayableResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break leaves the block with id still set to the failed lookup; the block ends in a
    // return, so the throw below runs only after a break.
    missingId: {
      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.birthTitle;
      TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.displayUidText;
      TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
      if (displayUidText == null) {
        break missingId;
      }

      id = R.id.error_divider_v_33;
      View errorDividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (errorDividerV33 == null) {
        break missingId;
      }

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

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.paymentFeeTitle;
      TextView paymentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resultHint;
      TextView resultHint = ViewBindings.findChildViewById(rootView, id);
      if (resultHint == null) {
        break missingId;
      }

      id = R.id.uidTitle;
      TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutFinePenaltyPayableResultBinding((ConstraintLayout) rootView, birthText,
          birthTitle, confirmBtn, displayUidText, errorDividerV33, errorLayout, errorText,
          errorTitle, hintLayout, paymentFeeTitle, recyclerView, resultHint, uidTitle);
    }
    // A missing errorLayout, for example, yields "Missing required view with ID:
    // gov.elviria.m3.emv.app.phone:id/errorLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the lookup order is reported, even if later ones are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

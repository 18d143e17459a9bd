/*
 * Inflates or binds the layout_fine_penalty_payable_query layout and exposes its root plus 13
 * looked-up views as final fields. inflate always inflates without attaching, optionally adds the
 * root to parent, and ends in bind. bind finds each id under the root in a fixed order and either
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
 * Only bind constructs instances, so every public field refers to a view that was found under the
 * same root.
 */
public final class LayoutFinePenaltyPayableQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintText2;

  @NonNull
  public final TextView hintText3;

  /**
   * moreBtn and onlinePayBtn are held as TextView, so any TextView subclass with these ids, such
   * as a Button, passes the lookup.
   */
  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView onlinePayBtn;

  @NonNull
  public final TextView paymentFeeNoData;

  @NonNull
  public final TextView paymentFeeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView uidTitle;

  /**
   * The parameter order must match the call at the end of bind. Eleven of the thirteen views are
   * TextView, so swapping two of them still compiles and binds the wrong view.
   */
  private LayoutFinePenaltyPayableQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView birthTitle, @NonNull TextView displayUidText,
      @NonNull LinearLayout hintLayout, @NonNull TextView hintText, @NonNull TextView hintText2,
      @NonNull TextView hintText3, @NonNull TextView moreBtn, @NonNull TextView onlinePayBtn,
      @NonNull TextView paymentFeeNoData, @NonNull TextView paymentFeeTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.displayUidText = displayUidText;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.hintText2 = hintText2;
    this.hintText3 = hintText3;
    this.moreBtn = moreBtn;
    this.onlinePayBtn = onlinePayBtn;
    this.paymentFeeNoData = paymentFeeNoData;
    this.paymentFeeTitle = paymentFeeTitle;
    this.recyclerView = recyclerView;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinePenaltyPayableQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater creates no LayoutParams for the root and the layout_
    // attributes on its root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinePenaltyPayableQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_fine_penalty_payable_query, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView with findViewById, so nested views are found but
   * rootView's own id is not. A rootView that is not a ViewGroup fails at the first lookup,
   * birthText.
   */
  @NonNull
  public static LayoutFinePenaltyPayableQueryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the block so that after a break the message below can name the failed
    // lookup; the block ends in a return and never runs off its end.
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

      id = R.id.displayUidText;
      TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
      if (displayUidText == null) {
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

      id = R.id.hintText2;
      TextView hintText2 = ViewBindings.findChildViewById(rootView, id);
      if (hintText2 == null) {
        break missingId;
      }

      id = R.id.hintText3;
      TextView hintText3 = ViewBindings.findChildViewById(rootView, id);
      if (hintText3 == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.onlinePayBtn;
      TextView onlinePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayBtn == null) {
        break missingId;
      }

      id = R.id.paymentFeeNoData;
      TextView paymentFeeNoData = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeNoData == null) {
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

      id = R.id.uidTitle;
      TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutFinePenaltyPayableQueryBinding((ConstraintLayout) rootView, birthText,
          birthTitle, displayUidText, hintLayout, hintText, hintText2, hintText3, moreBtn,
          onlinePayBtn, paymentFeeNoData, paymentFeeTitle, recyclerView, uidTitle);
    }
    // The message carries the full resource name, for example
    // "gov.elviria.m3.emv.app.phone:id/moreBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // With several ids missing, only the earliest in the lookup order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the layout_fine_penalty_payable_preview layout in an object with one
 * final field per view id the code looks up. Either inflate overload inflates the layout without
 * attaching it, adds the root to parent only when asked, then passes the root to bind. bind looks
 * up each id under the root in a fixed order. At the first id not found it stops and throws
 * NullPointerException naming that id; otherwise it casts the root to ConstraintLayout and calls
 * the private constructor with all the views. The static methods keep no state, so each call
 * returns a new binding.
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
 * Only bind creates instances, and it passes the constructor every view it found, so each final
 * field refers to a view under the same root and no field is null once an instance exists.
 */
public final class LayoutFinePenaltyPayablePreviewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the bound view to this type, so a
   * layout whose root is a different class fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acctInfoLayout;

  @NonNull
  public final TextView acctUserIdText;

  @NonNull
  public final TextView acctUserIdTitle;

  @NonNull
  public final ConstraintLayout amountInfoLayout;

  @NonNull
  public final TextView bankAcctText;

  @NonNull
  public final TextView bankAcctTitle;

  @NonNull
  public final TextView bankInstText;

  @NonNull
  public final TextView bankInstTitle;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final ConstraintLayout cardInfoLayout;

  @NonNull
  public final TextView cardNumText;

  @NonNull
  public final TextView cardNumTitle;

  @NonNull
  public final TextView cardUserIdText;

  @NonNull
  public final TextView cardUserIdTitle;

  @NonNull
  public final TextView cardValidText;

  @NonNull
  public final TextView cardValidTitle;

  /**
   * Typed as TextView, so any TextView subclass carrying this id in the layout, such as a Button,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final View div1;

  /**
   * Bound from R.id.div1_2: field names drop the underscores of the id and capitalize what follows
   * each one, so div1_2 becomes div12 and divider_v_33_2 becomes dividerV332 below.
   */
  @NonNull
  public final View div12;

  @NonNull
  public final View div2;

  @NonNull
  public final View div22;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final View dividerV332;

  @NonNull
  public final View dividerV333;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView paymentFeeTitle;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set on it anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalPayAmountText;

  @NonNull
  public final TextView totalPayAmountTitle;

  @NonNull
  public final TextView uidTitle;

  /**
   * Takes the root first and then the views in the same order bind looks them up. The arguments
   * must match the call at the end of bind position by position, because most parameters are
   * TextView and a swapped pair would still compile and bind the wrong view.
   */
  private LayoutFinePenaltyPayablePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acctInfoLayout, @NonNull TextView acctUserIdText,
      @NonNull TextView acctUserIdTitle, @NonNull ConstraintLayout amountInfoLayout,
      @NonNull TextView bankAcctText, @NonNull TextView bankAcctTitle,
      @NonNull TextView bankInstText, @NonNull TextView bankInstTitle, @NonNull TextView birthText,
      @NonNull TextView birthTitle, @NonNull ConstraintLayout cardInfoLayout,
      @NonNull TextView cardNumText, @NonNull TextView cardNumTitle,
      @NonNull TextView cardUserIdText, @NonNull TextView cardUserIdTitle,
      @NonNull TextView cardValidText, @NonNull TextView cardValidTitle,
      @NonNull TextView confirmBtn, @NonNull TextView displayUidText, @NonNull View div1,
      @NonNull View div12, @NonNull View div2, @NonNull View div22, @NonNull View dividerV33,
      @NonNull View dividerV332, @NonNull View dividerV333, @NonNull LinearLayout hintLayout,
      @NonNull TextView paymentFeeTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalPayAmountText, @NonNull TextView totalPayAmountTitle,
      @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.acctInfoLayout = acctInfoLayout;
    this.acctUserIdText = acctUserIdText;
    this.acctUserIdTitle = acctUserIdTitle;
    this.amountInfoLayout = amountInfoLayout;
    this.bankAcctText = bankAcctText;
    this.bankAcctTitle = bankAcctTitle;
    this.bankInstText = bankInstText;
    this.bankInstTitle = bankInstTitle;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.cardInfoLayout = cardInfoLayout;
    this.cardNumText = cardNumText;
    this.cardNumTitle = cardNumTitle;
    this.cardUserIdText = cardUserIdText;
    this.cardUserIdTitle = cardUserIdTitle;
    this.cardValidText = cardValidText;
    this.cardValidTitle = cardValidTitle;
    this.confirmBtn = confirmBtn;
    this.displayUidText = displayUidText;
    this.div1 = div1;
    this.div12 = div12;
    this.div2 = div2;
    this.div22 = div22;
    this.dividerV33 = dividerV33;
    this.dividerV332 = dividerV332;
    this.dividerV333 = dividerV333;
    this.hintLayout = hintLayout;
    this.paymentFeeTitle = paymentFeeTitle;
    this.recyclerView = recyclerView;
    this.totalPayAmountText = totalPayAmountText;
    this.totalPayAmountTitle = totalPayAmountTitle;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static LayoutFinePenaltyPayablePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinePenaltyPayablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies LayoutParams for the
    // root, and attaching is done separately below, so the returned view is always the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_fine_penalty_payable_preview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    // bind searches only under the inflated root, not the rest of parent's tree, so ids elsewhere
    // in parent are never matched.
    return bind(root);
  }

  /**
   * findChildViewById searches each child of rootView with findViewById, so views at any depth are
   * found but rootView's own id is never matched. A rootView that is not a ViewGroup makes the
   * first lookup, acctInfoLayout, fail.
   */
  @NonNull
  public static LayoutFinePenaltyPayablePreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The id variable is declared outside this block, so after a break the code below still knows
    // which lookup failed; the block ends in a return and never runs off its end.
    missingId: {
      id = R.id.acctInfoLayout;
      // The generic return type is taken from the local's declared type. If a view with this id
      // exists but is not a ConstraintLayout, the assignment throws ClassCastException instead of
      // breaking out.
      ConstraintLayout acctInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (acctInfoLayout == null) {
        break missingId;
      }

      id = R.id.acctUserIdText;
      TextView acctUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (acctUserIdText == null) {
        break missingId;
      }

      id = R.id.acctUserIdTitle;
      TextView acctUserIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (acctUserIdTitle == null) {
        break missingId;
      }

      id = R.id.amountInfoLayout;
      ConstraintLayout amountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoLayout == null) {
        break missingId;
      }

      id = R.id.bankAcctText;
      TextView bankAcctText = ViewBindings.findChildViewById(rootView, id);
      if (bankAcctText == null) {
        break missingId;
      }

      id = R.id.bankAcctTitle;
      TextView bankAcctTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankAcctTitle == null) {
        break missingId;
      }

      id = R.id.bankInstText;
      TextView bankInstText = ViewBindings.findChildViewById(rootView, id);
      if (bankInstText == null) {
        break missingId;
      }

      id = R.id.bankInstTitle;
      TextView bankInstTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankInstTitle == null) {
        break missingId;
      }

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

      id = R.id.cardInfoLayout;
      ConstraintLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.cardNumText;
      TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumText == null) {
        break missingId;
      }

      id = R.id.cardNumTitle;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.cardUserIdText;
      TextView cardUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (cardUserIdText == null) {
        break missingId;
      }

      id = R.id.cardUserIdTitle;
      TextView cardUserIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardUserIdTitle == null) {
        break missingId;
      }

      id = R.id.cardValidText;
      TextView cardValidText = ViewBindings.findChildViewById(rootView, id);
      if (cardValidText == null) {
        break missingId;
      }

      id = R.id.cardValidTitle;
      TextView cardValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardValidTitle == null) {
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

      // The ids from div1 through divider_v_33_3 are held as plain View, so a view of any class
      // with those ids passes the lookup.
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div1_2;
      View div12 = ViewBindings.findChildViewById(rootView, id);
      if (div12 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div2_2;
      View div22 = ViewBindings.findChildViewById(rootView, id);
      if (div22 == null) {
        break missingId;
      }

      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.divider_v_33_2;
      View dividerV332 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV332 == null) {
        break missingId;
      }

      id = R.id.divider_v_33_3;
      View dividerV333 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV333 == null) {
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

      id = R.id.totalPayAmountText;
      TextView totalPayAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalPayAmountText == null) {
        break missingId;
      }

      id = R.id.totalPayAmountTitle;
      TextView totalPayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.uidTitle;
      TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed; this cast is the only check on the class of
      // rootView itself.
      return new LayoutFinePenaltyPayablePreviewBinding((ConstraintLayout) rootView,
          acctInfoLayout, acctUserIdText, acctUserIdTitle, amountInfoLayout, bankAcctText,
          bankAcctTitle, bankInstText, bankInstTitle, birthText, birthTitle, cardInfoLayout,
          cardNumText, cardNumTitle, cardUserIdText, cardUserIdTitle, cardValidText, cardValidTitle,
          confirmBtn, displayUidText, div1, div12, div2, div22, dividerV33, dividerV332,
          dividerV333, hintLayout, paymentFeeTitle, recyclerView, totalPayAmountText,
          totalPayAmountTitle, uidTitle);
    }
    // getResourceName yields the full "package:type/entry" form. For example, a missing
    // acctInfoLayout gives "Missing required view with ID:
    // gov.elviria.m3.emv.app.phone:id/acctInfoLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // With several views missing, only the earliest in this lookup order is named, and a later run
    // with that view added may name another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

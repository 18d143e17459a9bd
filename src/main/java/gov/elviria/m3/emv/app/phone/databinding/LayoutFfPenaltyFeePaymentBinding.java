/*
 * Binds the layout_ff_penalty_fee_payment tree to eighteen typed fields: sixteen views and two
 * nested binding objects, acctInputLayout and cardInputLayout. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each id in a fixed order and
 * wraps the two sub-tree roots with LayoutAcctInputBinding.bind and LayoutCardInputBinding.bind as
 * it reaches them. It calls the private constructor only after every lookup has succeeded. The
 * instance holds references and no other state.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * 벌점 과태료 납부
 */
public final class LayoutFfPenaltyFeePaymentBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a View; the views of this sub-tree are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutAcctInputBinding acctInputLayout;

  /**
   * acctRB and cardRB are separate fields; this binding does nothing to tie their checked states
   * together.
   */
  @NonNull
  public final RadioButton acctRB;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  /**
   * Like acctInputLayout, a nested binding built in bind from the view found under
   * R.id.cardInputLayout.
   */
  @NonNull
  public final LayoutCardInputBinding cardInputLayout;

  @NonNull
  public final RadioButton cardRB;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayUidText;

  /**
   * Field name is the camel-case form of the resource id divider_v_33 that bind looks up.
   */
  @NonNull
  public final View dividerV33;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout payMethodLayout;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final TextView paymentFeeTitle;

  @NonNull
  public final TextView paymentNote6;

  @NonNull
  public final TextView totalPayAmountText;

  @NonNull
  public final TextView totalPayAmountTitle;

  @NonNull
  public final TextView uidTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all eighteen lookups
   * succeeded.
   */
  private LayoutFfPenaltyFeePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAcctInputBinding acctInputLayout, @NonNull RadioButton acctRB,
      @NonNull TextView birthText, @NonNull TextView birthTitle,
      @NonNull LayoutCardInputBinding cardInputLayout, @NonNull RadioButton cardRB,
      @NonNull TextView confirmBtn, @NonNull TextView displayUidText, @NonNull View dividerV33,
      @NonNull LinearLayout hintLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout payMethodLayout, @NonNull TextView payMethodTitle,
      @NonNull TextView paymentFeeTitle, @NonNull TextView paymentNote6,
      @NonNull TextView totalPayAmountText, @NonNull TextView totalPayAmountTitle,
      @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.acctInputLayout = acctInputLayout;
    this.acctRB = acctRB;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.cardInputLayout = cardInputLayout;
    this.cardRB = cardRB;
    this.confirmBtn = confirmBtn;
    this.displayUidText = displayUidText;
    this.dividerV33 = dividerV33;
    this.hintLayout = hintLayout;
    this.infoLayout = infoLayout;
    this.payMethodLayout = payMethodLayout;
    this.payMethodTitle = payMethodTitle;
    this.paymentFeeTitle = paymentFeeTitle;
    this.paymentNote6 = paymentNote6;
    this.totalPayAmountText = totalPayAmountText;
    this.totalPayAmountTitle = totalPayAmountTitle;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFfPenaltyFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFfPenaltyFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root; with true the inflater
    // would return the parent. Passing the parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.layout_ff_penalty_fee_payment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFfPenaltyFeePaymentBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so an early break reports the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.acctInputLayout;
      // Looked up as a plain View because only its nested binding is stored, not the view itself.
      View acctInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (acctInputLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // leaves this method unchanged, since nothing here catches it.
      LayoutAcctInputBinding binding_acctInputLayout = LayoutAcctInputBinding.bind(acctInputLayout);

      id = R.id.acctRB;
      RadioButton acctRB = ViewBindings.findChildViewById(rootView, id);
      if (acctRB == null) {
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

      // Checked and wrapped the same way as acctInputLayout: first the null check, then the nested
      // bind.
      id = R.id.cardInputLayout;
      View cardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInputLayout == null) {
        break missingId;
      }
      LayoutCardInputBinding binding_cardInputLayout = LayoutCardInputBinding.bind(cardInputLayout);

      id = R.id.cardRB;
      RadioButton cardRB = ViewBindings.findChildViewById(rootView, id);
      if (cardRB == null) {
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

      // The snake_case id here maps to the field dividerV33; renaming either side requires
      // changing both.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.payMethodLayout;
      ConstraintLayout payMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLayout == null) {
        break missingId;
      }

      id = R.id.payMethodTitle;
      TextView payMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentFeeTitle;
      TextView paymentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeTitle == null) {
        break missingId;
      }

      id = R.id.paymentNote6;
      TextView paymentNote6 = ViewBindings.findChildViewById(rootView, id);
      if (paymentNote6 == null) {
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

      // Passes the nested binding objects, not the raw views found for their ids, into the
      // constructor.
      return new LayoutFfPenaltyFeePaymentBinding((ConstraintLayout) rootView,
          binding_acctInputLayout, acctRB, birthText, birthTitle, binding_cardInputLayout, cardRB,
          confirmBtn, displayUidText, dividerV33, hintLayout, infoLayout, payMethodLayout,
          payMethodTitle, paymentFeeTitle, paymentNote6, totalPayAmountText, totalPayAmountTitle,
          uidTitle);
    }
    // getResourceName yields a name of the form package:id/entry; for example, if acctRB is the
    // first view not found, the message ends with id/acctRB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

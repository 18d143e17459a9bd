/*
 * Binds the payable fine payment layout, a form with an info section, a payment-method section
 * offering two radio choices and a confirm button, to a holder of seventeen required references.
 * Two of those references are nested bindings: the views under acctInputLayout and cardInputLayout
 * are looked up like the others and then passed to the bind methods of their own binding types.
 * Either inflate overload produces the root and hands it to bind, which checks ids in a fixed
 * order. bind either returns a holder with no null fields or throws, naming the first id it could
 * not resolve. The root must be a ConstraintLayout for the final cast to succeed.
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

public final class LayoutFinePenaltyPayablePaymentBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; the public fields below are children found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included account-input section rather than its root view, so callers
   * reach that section's children through this object.
   */
  @NonNull
  public final LayoutAcctInputBinding acctInputLayout;

  @NonNull
  public final RadioButton acctRB;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final LayoutCardInputBinding cardInputLayout;

  @NonNull
  public final RadioButton cardRB;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayUidText;

  /**
   * The layout id behind this field is divider_v_33; the field name is the camel-case form of that
   * id.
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
  public final TextView totalPayAmountText;

  @NonNull
  public final TextView totalPayAmountTitle;

  @NonNull
  public final TextView uidTitle;

  private LayoutFinePenaltyPayablePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAcctInputBinding acctInputLayout, @NonNull RadioButton acctRB,
      @NonNull TextView birthText, @NonNull TextView birthTitle,
      @NonNull LayoutCardInputBinding cardInputLayout, @NonNull RadioButton cardRB,
      @NonNull TextView confirmBtn, @NonNull TextView displayUidText, @NonNull View dividerV33,
      @NonNull LinearLayout hintLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout payMethodLayout, @NonNull TextView payMethodTitle,
      @NonNull TextView paymentFeeTitle, @NonNull TextView totalPayAmountText,
      @NonNull TextView totalPayAmountTitle, @NonNull TextView uidTitle) {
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
  public static LayoutFinePenaltyPayablePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no layout params come from a container and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinePenaltyPayablePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, so bind always gets the layout's
    // own root; attaching happens in the next step. A true attachToParent with a null parent fails
    // there because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fine_penalty_payable_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinePenaltyPayablePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id naming the view that was
    // missing. Because the checks run in this order, an absent acctInputLayout is reported even if
    // later views are also missing.
    missingId: {
      id = R.id.acctInputLayout;
      // Looked up as a plain View because only its own binding type needs its children; the null
      // check still comes first so an absent include is reported under this id.
      View acctInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (acctInputLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before any of the remaining
      // lookups in this method.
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

      id = R.id.cardInputLayout;
      View cardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInputLayout == null) {
        break missingId;
      }
      // As with the account section, the raw view is wrapped into its own binding before the next
      // lookup.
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

      // Bound as a plain View, so any view type under this id is accepted.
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
      // The lookup result is assigned to ConstraintLayout, so the view under this id must be a
      // ConstraintLayout or a subclass; the same holds for payMethodLayout below.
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

      // Reached only after all seventeen lookups succeed; the constructor receives the two nested
      // bindings in place of their raw views, and the cast requires the root element to be a
      // ConstraintLayout.
      return new LayoutFinePenaltyPayablePaymentBinding((ConstraintLayout) rootView,
          binding_acctInputLayout, acctRB, birthText, birthTitle, binding_cardInputLayout, cardRB,
          confirmBtn, displayUidText, dividerV33, hintLayout, infoLayout, payMethodLayout,
          payMethodTitle, paymentFeeTitle, totalPayAmountText, totalPayAmountTitle, uidTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name shown
    // belongs to that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

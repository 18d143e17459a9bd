/*
 * Gives typed access to the views of the fragment_plate_revoke_ff_payment layout, which shows
 * plate, owner and birth details, a choice between account and card payment, fee and total amount
 * fields, hints and a confirm button. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds every required child by ID in a fixed order and builds the instance only if
 * all of them exist; otherwise it throws, naming the first missing ID. Two of the children are
 * included layouts, so they are exposed as their own binding objects rather than as plain views.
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

public final class FragmentPlateRevokeFfPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included account-input layout through its own binding, so its inner views are
   * reached as acctInputLayout's fields.
   */
  @NonNull
  public final LayoutAcctInputBinding acctInputLayout;

  @NonNull
  public final RadioButton acctRB;

  @NonNull
  public final TextView birthText;

  /**
   * Exposes the included card-input layout through its own binding.
   */
  @NonNull
  public final LayoutCardInputBinding cardInputLayout;

  @NonNull
  public final RadioButton cardRB;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthTitle;

  /**
   * Declared as a plain View because that is the only type the lookup asks for; the field name is
   * the camel-case form of the divider_v_33 resource ID.
   */
  @NonNull
  public final View dividerV33;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  @NonNull
  public final ConstraintLayout payMethodLayout;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final TextView paymentFeeTitle;

  @NonNull
  public final TextView paymentNote6;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  @NonNull
  public final TextView totalPayAmountText;

  @NonNull
  public final TextView totalPayAmountTitle;

  /**
   * Private, so instances come only from bind, and the argument order must match the order bind
   * passes the views in.
   */
  private FragmentPlateRevokeFfPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAcctInputBinding acctInputLayout, @NonNull RadioButton acctRB,
      @NonNull TextView birthText, @NonNull LayoutCardInputBinding cardInputLayout,
      @NonNull RadioButton cardRB, @NonNull TextView confirmBtn,
      @NonNull TextView displayBirthTitle, @NonNull View dividerV33,
      @NonNull LinearLayout hintLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView ownerUidText, @NonNull TextView ownerUidTitle,
      @NonNull ConstraintLayout payMethodLayout, @NonNull TextView payMethodTitle,
      @NonNull TextView paymentFeeTitle, @NonNull TextView paymentNote6,
      @NonNull TextView plateNoText, @NonNull TextView plateNoTitle,
      @NonNull TextView totalPayAmountText, @NonNull TextView totalPayAmountTitle) {
    this.rootView = rootView;
    this.acctInputLayout = acctInputLayout;
    this.acctRB = acctRB;
    this.birthText = birthText;
    this.cardInputLayout = cardInputLayout;
    this.cardRB = cardRB;
    this.confirmBtn = confirmBtn;
    this.displayBirthTitle = displayBirthTitle;
    this.dividerV33 = dividerV33;
    this.hintLayout = hintLayout;
    this.infoLayout = infoLayout;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.payMethodLayout = payMethodLayout;
    this.payMethodTitle = payMethodTitle;
    this.paymentFeeTitle = paymentFeeTitle;
    this.paymentNote6 = paymentNote6;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
    this.totalPayAmountText = totalPayAmountText;
    this.totalPayAmountTitle = totalPayAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateRevokeFfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateRevokeFfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent only supplies layout params, and the attach
    // happens on the next step.
    View root = inflater.inflate(R.layout.fragment_plate_revoke_ff_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so on a failed lookup the view stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlateRevokeFfPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.acctInputLayout;
      // The included layout's root is found as a plain View by its include ID, then wrapped by the
      // nested binding.
      View acctInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (acctInputLayout == null) {
        break missingId;
      }
      // The nested bind runs straight after the lookup, so the included layout's own children are
      // resolved before the next ID in this layout is looked up.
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

      id = R.id.cardInputLayout;
      View cardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInputLayout == null) {
        break missingId;
      }
      // Same pattern as the account input: find the include root, then bind it before moving on to
      // cardRB.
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

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      // Looked up by the snake-case resource ID, while the field and constructor parameter use the
      // camel-case name.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      // The lookup result is typed as LinearLayout through the generic return of
      // findChildViewById, so the view with this ID must really be a LinearLayout for the
      // assignment to succeed.
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ownerUidText;
      TextView ownerUidText = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidText == null) {
        break missingId;
      }

      id = R.id.ownerUidTitle;
      TextView ownerUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidTitle == null) {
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

      id = R.id.plateNoText;
      TextView plateNoText = ViewBindings.findChildViewById(rootView, id);
      if (plateNoText == null) {
        break missingId;
      }

      id = R.id.plateNoTitle;
      TextView plateNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateNoTitle == null) {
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

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException after all children were found.
      return new FragmentPlateRevokeFfPaymentBinding((ConstraintLayout) rootView,
          binding_acctInputLayout, acctRB, birthText, binding_cardInputLayout, cardRB, confirmBtn,
          displayBirthTitle, dividerV33, hintLayout, infoLayout, ownerUidText, ownerUidTitle,
          payMethodLayout, payMethodTitle, paymentFeeTitle, paymentNote6, plateNoText, plateNoTitle,
          totalPayAmountText, totalPayAmountTitle);
    }
    // id still holds the last ID tried, the one that failed; if the failure was the account
    // input's include, the name reported is acctInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed handle on the payment-info settings layout: a root ConstraintLayout, nested
 * bindings for the account and card sections, a guideline, and a bank tab and a card tab, each
 * made of a container, a shadow view and a text label. Both inflate overloads end in bind, which
 * resolves every view by id and then passes them all to the private constructor. The fields are
 * final and set once, so a binding always reflects the view tree it was built from. Any required
 * view that is absent aborts binding with an exception instead of leaving a null field.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentSettingPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSettingPaymentAcctBinding acctLayout;

  @NonNull
  public final LayoutSettingPaymentCardBinding cardLayout;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final RelativeLayout tabBankLayout;

  @NonNull
  public final View tabBankShadow;

  @NonNull
  public final TextView tabBankText;

  @NonNull
  public final RelativeLayout tabCardLayout;

  @NonNull
  public final View tabCardShadow;

  @NonNull
  public final TextView tabCardText;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private FragmentSettingPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingPaymentAcctBinding acctLayout,
      @NonNull LayoutSettingPaymentCardBinding cardLayout, @NonNull Guideline guidelineV50,
      @NonNull RelativeLayout tabBankLayout, @NonNull View tabBankShadow,
      @NonNull TextView tabBankText, @NonNull RelativeLayout tabCardLayout,
      @NonNull View tabCardShadow, @NonNull TextView tabCardText) {
    this.rootView = rootView;
    this.acctLayout = acctLayout;
    this.cardLayout = cardLayout;
    this.guidelineV50 = guidelineV50;
    this.tabBankLayout = tabBankLayout;
    this.tabBankShadow = tabBankShadow;
    this.tabBankText = tabBankText;
    this.tabCardLayout = tabCardLayout;
    this.tabCardShadow = tabCardShadow;
    this.tabCardText = tabCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentSettingPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_setting_payment_info, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPaymentInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.acctLayout;
      View acctLayout = ViewBindings.findChildViewById(rootView, id);
      if (acctLayout == null) {
        break missingId;
      }
      // The nested binding resolves its own children and can fail on its own missing views before
      // the later lookups run.
      LayoutSettingPaymentAcctBinding binding_acctLayout = LayoutSettingPaymentAcctBinding.bind(acctLayout);

      id = R.id.cardLayout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      LayoutSettingPaymentCardBinding binding_cardLayout = LayoutSettingPaymentCardBinding.bind(cardLayout);

      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.tabBankLayout;
      RelativeLayout tabBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBankLayout == null) {
        break missingId;
      }

      id = R.id.tabBankShadow;
      View tabBankShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabBankShadow == null) {
        break missingId;
      }

      id = R.id.tabBankText;
      TextView tabBankText = ViewBindings.findChildViewById(rootView, id);
      if (tabBankText == null) {
        break missingId;
      }

      id = R.id.tabCardLayout;
      RelativeLayout tabCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCardLayout == null) {
        break missingId;
      }

      id = R.id.tabCardShadow;
      View tabCardShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabCardShadow == null) {
        break missingId;
      }

      id = R.id.tabCardText;
      TextView tabCardText = ViewBindings.findChildViewById(rootView, id);
      if (tabCardText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentSettingPaymentInfoBinding((ConstraintLayout) rootView, binding_acctLayout,
          binding_cardLayout, guidelineV50, tabBankLayout, tabBankShadow, tabBankText,
          tabCardLayout, tabCardShadow, tabCardText);
    }
    // Converts the numeric id into its resource name, for example package:id/tabCardText, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

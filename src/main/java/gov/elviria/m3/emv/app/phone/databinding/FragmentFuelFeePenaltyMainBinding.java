/*
 * Binds the fuel fee penalty main layout, rooted at a ConstraintLayout, including five included
 * sub-layouts that each get their own binding class. bind finds each include's root view by id and
 * at once passes it to that class's bind. The nested bindings therefore exist before the guideline
 * and tab views are looked up. The fee and fine tabs each consist of a RelativeLayout, a plain
 * View and a TextView. A missing top-level child raises a NullPointerException naming its resource
 * id.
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

public final class FragmentFuelFeePenaltyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included fee query layout, so that layout's children are
   * reached through this object rather than looked up from rootView.
   */
  @NonNull
  public final LayoutFfPenaltyFeeQueryBinding feeLayout;

  @NonNull
  public final LayoutFfPenaltyFeePaymentBinding feePaymentLayout;

  @NonNull
  public final LayoutFfPenaltyFeePreviewBinding feePreviewLayout;

  @NonNull
  public final LayoutFfPenaltyFeeResultBinding feeResultLayout;

  @NonNull
  public final LayoutFfPenaltyFineQueryBinding fineLayout;

  /**
   * A ConstraintLayout Guideline, found by id like any other child even though it only positions
   * other views.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final RelativeLayout tabFeeLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabFeeShadow;

  @NonNull
  public final TextView tabFeeText;

  @NonNull
  public final RelativeLayout tabFineLayout;

  @NonNull
  public final View tabFineShadow;

  @NonNull
  public final TextView tabFineText;

  /**
   * Takes bindings, not raw views, for the five includes; only bind calls it, after every lookup
   * has succeeded.
   */
  private FragmentFuelFeePenaltyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFfPenaltyFeeQueryBinding feeLayout,
      @NonNull LayoutFfPenaltyFeePaymentBinding feePaymentLayout,
      @NonNull LayoutFfPenaltyFeePreviewBinding feePreviewLayout,
      @NonNull LayoutFfPenaltyFeeResultBinding feeResultLayout,
      @NonNull LayoutFfPenaltyFineQueryBinding fineLayout, @NonNull Guideline guidelineV50,
      @NonNull RelativeLayout tabFeeLayout, @NonNull View tabFeeShadow,
      @NonNull TextView tabFeeText, @NonNull RelativeLayout tabFineLayout,
      @NonNull View tabFineShadow, @NonNull TextView tabFineText) {
    this.rootView = rootView;
    this.feeLayout = feeLayout;
    this.feePaymentLayout = feePaymentLayout;
    this.feePreviewLayout = feePreviewLayout;
    this.feeResultLayout = feeResultLayout;
    this.fineLayout = fineLayout;
    this.guidelineV50 = guidelineV50;
    this.tabFeeLayout = tabFeeLayout;
    this.tabFeeShadow = tabFeeShadow;
    this.tabFeeText = tabFeeText;
    this.tabFineLayout = tabFineLayout;
    this.tabFineShadow = tabFineShadow;
    this.tabFineText = tabFineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentFuelFeePenaltyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the layout's own root; attaching is done by addView
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentFuelFeePenaltyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_fee_penalty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the return requires the root to be a ConstraintLayout, or ClassCastException is
   * thrown after all lookups pass.
   */
  @NonNull
  public static FragmentFuelFeePenaltyMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the failed lookup. For example, if tabFeeText is missing, the five
    // includes, the guideline, tabFeeLayout and tabFeeShadow are already bound, and id is
    // R.id.tabFeeText when the message is built.
    missingId: {
      id = R.id.feeLayout;
      View feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }
      // Binds the include as soon as its root is found, before any later lookup. If a later lookup
      // then fails, the nested bindings already made are simply dropped along with the exception.
      LayoutFfPenaltyFeeQueryBinding binding_feeLayout = LayoutFfPenaltyFeeQueryBinding.bind(feeLayout);

      id = R.id.feePaymentLayout;
      View feePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feePaymentLayout == null) {
        break missingId;
      }
      LayoutFfPenaltyFeePaymentBinding binding_feePaymentLayout = LayoutFfPenaltyFeePaymentBinding.bind(feePaymentLayout);

      id = R.id.feePreviewLayout;
      View feePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (feePreviewLayout == null) {
        break missingId;
      }
      LayoutFfPenaltyFeePreviewBinding binding_feePreviewLayout = LayoutFfPenaltyFeePreviewBinding.bind(feePreviewLayout);

      id = R.id.feeResultLayout;
      View feeResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeResultLayout == null) {
        break missingId;
      }
      LayoutFfPenaltyFeeResultBinding binding_feeResultLayout = LayoutFfPenaltyFeeResultBinding.bind(feeResultLayout);

      id = R.id.fineLayout;
      View fineLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineLayout == null) {
        break missingId;
      }
      LayoutFfPenaltyFineQueryBinding binding_fineLayout = LayoutFfPenaltyFineQueryBinding.bind(fineLayout);

      // The lookup uses resource id guideline_v_50 while the field is named guidelineV50, so
      // renaming the id in the layout means changing this line, not the field.
      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.tabFeeLayout;
      RelativeLayout tabFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFeeLayout == null) {
        break missingId;
      }

      id = R.id.tabFeeShadow;
      View tabFeeShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabFeeShadow == null) {
        break missingId;
      }

      id = R.id.tabFeeText;
      TextView tabFeeText = ViewBindings.findChildViewById(rootView, id);
      if (tabFeeText == null) {
        break missingId;
      }

      id = R.id.tabFineLayout;
      RelativeLayout tabFineLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFineLayout == null) {
        break missingId;
      }

      id = R.id.tabFineShadow;
      View tabFineShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabFineShadow == null) {
        break missingId;
      }

      id = R.id.tabFineText;
      TextView tabFineText = ViewBindings.findChildViewById(rootView, id);
      if (tabFineText == null) {
        break missingId;
      }

      return new FragmentFuelFeePenaltyMainBinding((ConstraintLayout) rootView, binding_feeLayout,
          binding_feePaymentLayout, binding_feePreviewLayout, binding_feeResultLayout,
          binding_fineLayout, guidelineV50, tabFeeLayout, tabFeeShadow, tabFeeText, tabFineLayout,
          tabFineShadow, tabFineText);
    }
    // Only the top-level lookups in this method reach here; id names the first of them that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

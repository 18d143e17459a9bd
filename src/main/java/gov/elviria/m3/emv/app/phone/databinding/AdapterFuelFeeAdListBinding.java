/*
 * Binds the adapter_fuel_fee_ad_list layout to typed fields, so callers read its status, car type
 * and plate rows and the setAcct views directly. Inflate builds the view tree and hands the root
 * to bind. Bind resolves 15 required children in order, stopping at the first absent one to throw
 * with its resource name. On success it returns a binding whose fields all point into that one
 * tree.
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

/**
 * Only bind creates instances, since the constructor is private, so no field of a live instance is
 * null.
 */
public final class AdapterFuelFeeAdListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from the cast in bind, which runs only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Barrier fields are mandatory; a layout without them makes bind throw just as a missing
   * text view would.
   */
  @NonNull
  public final Barrier adStatusBarrier;

  @NonNull
  public final TextView adStatusText;

  @NonNull
  public final TextView adStatusTitle;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView carTypeTitle;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final Barrier plateNoBarrier;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  /**
   * Declared as TextView, so a layout that uses a Button for this id still binds, because Button
   * extends TextView.
   */
  @NonNull
  public final TextView setAcctBtn;

  @NonNull
  public final TextView setAcctTitle;

  /**
   * The View and TextView parameters repeat, so the compiler cannot catch two swapped arguments;
   * bind's call must follow this order exactly.
   */
  private AdapterFuelFeeAdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier adStatusBarrier, @NonNull TextView adStatusText,
      @NonNull TextView adStatusTitle, @NonNull TextView carTypeText,
      @NonNull TextView carTypeTitle, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull View dividerV33, @NonNull ConstraintLayout infoLayout,
      @NonNull Barrier plateNoBarrier, @NonNull TextView plateNoText,
      @NonNull TextView plateNoTitle, @NonNull TextView setAcctBtn,
      @NonNull TextView setAcctTitle) {
    this.rootView = rootView;
    this.adStatusBarrier = adStatusBarrier;
    this.adStatusText = adStatusText;
    this.adStatusTitle = adStatusTitle;
    this.carTypeText = carTypeText;
    this.carTypeTitle = carTypeTitle;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.dividerV33 = dividerV33;
    this.infoLayout = infoLayout;
    this.plateNoBarrier = plateNoBarrier;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
    this.setAcctBtn = setAcctBtn;
    this.setAcctTitle = setAcctTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static AdapterFuelFeeAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root from parent's layout
   * params; the root is added only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static AdapterFuelFeeAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fuel_fee_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Always binds the inflated root, never parent, so lookups stay inside this layout.
    return bind(root);
  }

  /**
   * Runs the 15 lookups in declaration order against an already inflated view.
   */
  @NonNull
  public static AdapterFuelFeeAdListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null result jumps past the return to the throw, leaving id on the failed lookup. For
    // example, if adStatusBarrier and adStatusText exist but adStatusTitle does not, the error
    // names adStatusTitle, and later lookups never run.
    missingId: {
      id = R.id.adStatusBarrier;
      // The result is cast unchecked to the declared type, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      Barrier adStatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (adStatusBarrier == null) {
        break missingId;
      }

      id = R.id.adStatusText;
      TextView adStatusText = ViewBindings.findChildViewById(rootView, id);
      if (adStatusText == null) {
        break missingId;
      }

      id = R.id.adStatusTitle;
      TextView adStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (adStatusTitle == null) {
        break missingId;
      }

      id = R.id.carTypeText;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.carTypeTitle;
      TextView carTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTitle == null) {
        break missingId;
      }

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

      // The id divider_v_33 is spelled differently from the field dividerV33, so both must change
      // together.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.plateNoBarrier;
      Barrier plateNoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (plateNoBarrier == null) {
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

      id = R.id.setAcctBtn;
      TextView setAcctBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAcctBtn == null) {
        break missingId;
      }

      id = R.id.setAcctTitle;
      TextView setAcctTitle = ViewBindings.findChildViewById(rootView, id);
      if (setAcctTitle == null) {
        break missingId;
      }

      // Every local is non-null here; the argument order mirrors the constructor's parameters.
      return new AdapterFuelFeeAdListBinding((ConstraintLayout) rootView, adStatusBarrier,
          adStatusText, adStatusTitle, carTypeText, carTypeTitle, div1, div2, div3, dividerV33,
          infoLayout, plateNoBarrier, plateNoText, plateNoTitle, setAcctBtn, setAcctTitle);
    }
    // The id still names the first lookup that failed, and getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the promise that bind never returns null; a layout missing a view fails at
    // once rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

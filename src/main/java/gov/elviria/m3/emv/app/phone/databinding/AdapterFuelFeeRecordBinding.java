/*
 * Turns an inflated adapter_fuel_fee_record layout into an object whose fields reference its
 * amount, car type, pay date, pay method, plate and year term views. Inflate inflates the layout,
 * optionally adds it to a parent, and always ends in bind. Bind performs 19 id lookups in a fixed
 * sequence and throws on the first null with the resource name of that id. Only after all succeed
 * does it cast the root and call the private constructor, so a half-built binding never exists.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Because the constructor is private, bind is the single way in, which guarantees every public
 * field is non-null.
 */
public final class AdapterFuelFeeRecordBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout when the binding is built; getRoot returns
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountPaidText;

  @NonNull
  public final TextView amountPaidTitle;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView carTypeTitle;

  /**
   * The five div views and dividerV33 are plain View fields; bind only checks that each one
   * exists.
   */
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
  public final View dividerV33;

  /**
   * Nested ConstraintLayout; because lookups search the full subtree, its child views are bound
   * straight from the root as well.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Title and Text views come in pairs per row, and each one is required separately, so dropping
   * either view from the layout makes bind throw.
   */
  @NonNull
  public final TextView payDateText;

  @NonNull
  public final TextView payDateTitle;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  @NonNull
  public final TextView yearTermText;

  @NonNull
  public final TextView yearTermTitle;

  /**
   * Many parameters share the TextView or View type, so a misordered call would compile and wire
   * views to the wrong fields; keep bind's argument list in step with this order.
   */
  private AdapterFuelFeeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountPaidText, @NonNull TextView amountPaidTitle,
      @NonNull TextView carTypeText, @NonNull TextView carTypeTitle, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View dividerV33, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView payDateText, @NonNull TextView payDateTitle,
      @NonNull TextView payMethodText, @NonNull TextView payMethodTitle,
      @NonNull TextView plateNoText, @NonNull TextView plateNoTitle,
      @NonNull TextView yearTermText, @NonNull TextView yearTermTitle) {
    this.rootView = rootView;
    this.amountPaidText = amountPaidText;
    this.amountPaidTitle = amountPaidTitle;
    this.carTypeText = carTypeText;
    this.carTypeTitle = carTypeTitle;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.dividerV33 = dividerV33;
    this.infoLayout = infoLayout;
    this.payDateText = payDateText;
    this.payDateTitle = payDateTitle;
    this.payMethodText = payMethodText;
    this.payMethodTitle = payMethodTitle;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
    this.yearTermText = yearTermText;
    this.yearTermTitle = yearTermTitle;
  }

  /**
   * Gives callers the root to return from an adapter's view creation or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing
   * getRoot in a view hierarchy.
   */
  @NonNull
  public static AdapterFuelFeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true; parent still supplies
   * layout params, and the explicit addView below needs parent to be non-null in that case.
   */
  @NonNull
  public static AdapterFuelFeeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fuel_fee_record, parent, false);
    if (attachToParent) {
      // The root joins parent before bind runs, so a lookup failure still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view and resolves all 19 children before anything is constructed.
   */
  @NonNull
  public static AdapterFuelFeeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block straight to the throw, with id holding the
    // failing id. For example, if the first four lookups succeed but div1 returns null, id is
    // R.id.div1, the remaining 14 lookups are skipped, and the message names div1.
    missingId: {
      id = R.id.amountPaidText;
      // Searches below the root, not the root itself, and yields null when the id is absent; the
      // value is cast unchecked to TextView, so a different view class under this id throws
      // ClassCastException here.
      TextView amountPaidText = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidText == null) {
        break missingId;
      }

      id = R.id.amountPaidTitle;
      TextView amountPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidTitle == null) {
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

      // The layout id is divider_v_33 while the field is dividerV33; renaming either side means
      // updating this line.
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

      id = R.id.payMethodText;
      TextView payMethodText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.payMethodTitle;
      TextView payMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTitle == null) {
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

      id = R.id.yearTermText;
      TextView yearTermText = ViewBindings.findChildViewById(rootView, id);
      if (yearTermText == null) {
        break missingId;
      }

      id = R.id.yearTermTitle;
      TextView yearTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTermTitle == null) {
        break missingId;
      }

      // Only reached when all 19 references are non-null; the cast of rootView here is the last
      // check that can fail.
      return new AdapterFuelFeeRecordBinding((ConstraintLayout) rootView, amountPaidText,
          amountPaidTitle, carTypeText, carTypeTitle, div1, div2, div3, div4, div5, dividerV33,
          infoLayout, payDateText, payDateTitle, payMethodText, payMethodTitle, plateNoText,
          plateNoTitle, yearTermText, yearTermTitle);
    }
    // getResourceName gives package:type/entry, so the message ends with something like
    // <package>:id/div1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind, so a layout without
    // a required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

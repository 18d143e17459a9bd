/*
 * Wraps one inflated row layout and exposes each of its child views through a final public field,
 * so callers never look up views by id themselves. Instances come from the static methods. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every required
 * child under the root in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name. Only when all lookups succeed does it call the private constructor,
 * which stores each reference unchanged.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Holds non-null references to the root ConstraintLayout and to the text views, check box, divider
 * views, barriers and nested layout inside it. The fields are final, so a binding always points at
 * the views it was built from; inflate again to get a new tree.
 */
public final class AdapterFinePenaltyPayableQueryBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only way to reach the root; bind casts it to ConstraintLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveDateText;

  @NonNull
  public final TextView arriveDateTitle;

  @NonNull
  public final TextView arriveDmvTelText;

  @NonNull
  public final TextView arriveDmvText;

  @NonNull
  public final TextView arriveDmvTitle;

  /**
   * Typed as AppCompatCheckBox, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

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
  public final View div6;

  @NonNull
  public final View div7;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final View dividerVStart;

  /**
   * A ConstraintLayout Barrier is a helper view; it is kept here so callers can reach it, though
   * its position follows the views it references.
   */
  @NonNull
  public final Barrier fineBarrier;

  @NonNull
  public final TextView fineText;

  @NonNull
  public final TextView fineTitle;

  /**
   * A ConstraintLayout nested inside the root; its own children are also found by bind, since the
   * lookup searches below the root's direct children too.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final Barrier locBarrier;

  @NonNull
  public final TextView locText;

  @NonNull
  public final TextView locTitle;

  @NonNull
  public final Barrier reasonBarrier;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final Barrier vehicleNoBarrier;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  @NonNull
  public final TextView vilDateText;

  @NonNull
  public final TextView vilDateTitle;

  @NonNull
  public final TextView vilTicketNoText;

  @NonNull
  public final TextView vilTicketNoTitle;

  /**
   * Private, so every instance has passed bind's null checks; the parameter order must match the
   * argument order in bind exactly, or views of the same type would land in the wrong fields
   * without any compile error.
   */
  private AdapterFinePenaltyPayableQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveDateText, @NonNull TextView arriveDateTitle,
      @NonNull TextView arriveDmvTelText, @NonNull TextView arriveDmvText,
      @NonNull TextView arriveDmvTitle, @NonNull AppCompatCheckBox checkBox, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View div6, @NonNull View div7, @NonNull View dividerV33,
      @NonNull View dividerVStart, @NonNull Barrier fineBarrier, @NonNull TextView fineText,
      @NonNull TextView fineTitle, @NonNull ConstraintLayout infoLayout, @NonNull Barrier locBarrier,
      @NonNull TextView locText, @NonNull TextView locTitle, @NonNull Barrier reasonBarrier,
      @NonNull TextView reasonText, @NonNull TextView reasonTitle,
      @NonNull Barrier vehicleNoBarrier, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleNoTitle, @NonNull TextView vilDateText,
      @NonNull TextView vilDateTitle, @NonNull TextView vilTicketNoText,
      @NonNull TextView vilTicketNoTitle) {
    this.rootView = rootView;
    this.arriveDateText = arriveDateText;
    this.arriveDateTitle = arriveDateTitle;
    this.arriveDmvTelText = arriveDmvTelText;
    this.arriveDmvText = arriveDmvText;
    this.arriveDmvTitle = arriveDmvTitle;
    this.checkBox = checkBox;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.dividerV33 = dividerV33;
    this.dividerVStart = dividerVStart;
    this.fineBarrier = fineBarrier;
    this.fineText = fineText;
    this.fineTitle = fineTitle;
    this.infoLayout = infoLayout;
    this.locBarrier = locBarrier;
    this.locText = locText;
    this.locTitle = locTitle;
    this.reasonBarrier = reasonBarrier;
    this.reasonText = reasonText;
    this.reasonTitle = reasonTitle;
    this.vehicleNoBarrier = vehicleNoBarrier;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vilDateText = vilDateText;
    this.vilDateTitle = vilDateTitle;
    this.vilTicketNoText = vilTicketNoText;
    this.vilTicketNoTitle = vilTicketNoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root every call; this is the view to add to a parent or return from an
    // adapter's view holder.
    return rootView;
  }

  @NonNull
  public static AdapterFinePenaltyPayableQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce LayoutParams from,
    // so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFinePenaltyPayableQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the parent still
    // supplies LayoutParams but the method gets back the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_fine_penalty_payable_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if asked, before bind runs; bind does not depend on that, since it
    // only searches below the root.
    return bind(root);
  }

  @NonNull
  public static AdapterFinePenaltyPayableQueryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup below breaks out of this block on null; the only way to leave it normally is the
    // return at its end, so reaching the code after the block means a view was missing.
    missingId: {
      id = R.id.arriveDateText;
      // ViewBindings.findChildViewById searches beneath rootView; the generic result is cast to
      // the local's type at assignment, so a view of the wrong class throws rather than returning
      // null.
      TextView arriveDateText = ViewBindings.findChildViewById(rootView, id);
      if (arriveDateText == null) {
        break missingId;
      }

      id = R.id.arriveDateTitle;
      TextView arriveDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (arriveDateTitle == null) {
        break missingId;
      }

      id = R.id.arriveDmvTelText;
      TextView arriveDmvTelText = ViewBindings.findChildViewById(rootView, id);
      if (arriveDmvTelText == null) {
        break missingId;
      }

      id = R.id.arriveDmvText;
      TextView arriveDmvText = ViewBindings.findChildViewById(rootView, id);
      if (arriveDmvText == null) {
        break missingId;
      }

      id = R.id.arriveDmvTitle;
      TextView arriveDmvTitle = ViewBindings.findChildViewById(rootView, id);
      if (arriveDmvTitle == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.div6;
      View div6 = ViewBindings.findChildViewById(rootView, id);
      if (div6 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      // The layout id divider_v_33 maps to the field dividerV33; renaming the id in the layout
      // needs the same change here and in the field.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.divider_v_start;
      View dividerVStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerVStart == null) {
        break missingId;
      }

      id = R.id.fineBarrier;
      Barrier fineBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fineBarrier == null) {
        break missingId;
      }

      id = R.id.fineText;
      TextView fineText = ViewBindings.findChildViewById(rootView, id);
      if (fineText == null) {
        break missingId;
      }

      id = R.id.fineTitle;
      TextView fineTitle = ViewBindings.findChildViewById(rootView, id);
      if (fineTitle == null) {
        break missingId;
      }

      // Looked up like any other child; the views named after it, such as locText, may sit inside
      // it and are still found because the search goes through all descendants.
      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.locBarrier;
      Barrier locBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locBarrier == null) {
        break missingId;
      }

      id = R.id.locText;
      TextView locText = ViewBindings.findChildViewById(rootView, id);
      if (locText == null) {
        break missingId;
      }

      id = R.id.locTitle;
      TextView locTitle = ViewBindings.findChildViewById(rootView, id);
      if (locTitle == null) {
        break missingId;
      }

      id = R.id.reasonBarrier;
      Barrier reasonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reasonBarrier == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.reasonTitle;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.vehicleNoBarrier;
      Barrier vehicleNoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleNoText;
      TextView vehicleNoText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoText == null) {
        break missingId;
      }

      id = R.id.vehicleNoTitle;
      TextView vehicleNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTitle == null) {
        break missingId;
      }

      id = R.id.vilDateText;
      TextView vilDateText = ViewBindings.findChildViewById(rootView, id);
      if (vilDateText == null) {
        break missingId;
      }

      id = R.id.vilDateTitle;
      TextView vilDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (vilDateTitle == null) {
        break missingId;
      }

      id = R.id.vilTicketNoText;
      TextView vilTicketNoText = ViewBindings.findChildViewById(rootView, id);
      if (vilTicketNoText == null) {
        break missingId;
      }

      id = R.id.vilTicketNoTitle;
      TextView vilTicketNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vilTicketNoTitle == null) {
        break missingId;
      }

      // Reached only after all lookups above return non-null values; the cast fails if the
      // layout's root element is not a ConstraintLayout.
      return new AdapterFinePenaltyPayableQueryBinding((ConstraintLayout) rootView, arriveDateText,
          arriveDateTitle, arriveDmvTelText, arriveDmvText, arriveDmvTitle, checkBox, div1, div2,
          div3, div4, div5, div6, div7, dividerV33, dividerVStart, fineBarrier, fineText, fineTitle,
          infoLayout, locBarrier, locText, locTitle, reasonBarrier, reasonText, reasonTitle,
          vehicleNoBarrier, vehicleNoText, vehicleNoTitle, vilDateText, vilDateTitle,
          vilTicketNoText, vilTicketNoTitle);
    }
    // Example: if locText is missing, id was set to R.id.locText just before the break, so
    // getResourceName returns its full name and the views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field of a returned instance
    // refers to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

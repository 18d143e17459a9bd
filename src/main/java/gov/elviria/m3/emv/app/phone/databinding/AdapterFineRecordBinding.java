/*
 * Wraps one inflated adapter_fine_record layout and hands out typed references to its child views,
 * so callers reach them without repeated id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. Bind looks up each required child by id in a fixed order and throws at
 * the first one it cannot find. Otherwise it feeds every reference to the private constructor. The
 * result holds only final references, fixed at bind time, and getRoot returns the top
 * ConstraintLayout.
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
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * every public field is non-null once an instance exists.
 */
public final class AdapterFineRecordBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts it to ConstraintLayout only after
   * all child lookups succeed, so a root of another class fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The div views are typed as plain View because nothing beyond their presence and id is needed
   * to bind them.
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
  public final View div7;

  @NonNull
  public final View dividerV33;

  /**
   * Nested ConstraintLayout; lookups search the whole subtree under the root, so the views inside
   * it are bound from the root rather than through this field.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Barriers are required exactly like the text views; bind throws if any one of them is absent.
   */
  @NonNull
  public final Barrier locBarrier;

  /**
   * Rows pair a Title view with a Text view; this class only exposes both, and filling in their
   * text is left to callers.
   */
  @NonNull
  public final TextView locText;

  @NonNull
  public final TextView locTitle;

  @NonNull
  public final TextView payDateText;

  @NonNull
  public final TextView payDateTitle;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final TextView ticketNoText;

  @NonNull
  public final TextView ticketNoTitle;

  @NonNull
  public final Barrier vehicleNoBarrier;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  @NonNull
  public final Barrier vilAmountBarrier;

  @NonNull
  public final TextView vilAmountText;

  @NonNull
  public final TextView vilAmountTitle;

  @NonNull
  public final ConstraintLayout vilFactLayout;

  @NonNull
  public final TextView vilFactText;

  @NonNull
  public final TextView vilFactTitle;

  /**
   * Several parameters share a type, so swapping two arguments would still compile and silently
   * bind the wrong view; bind must pass them in exactly this order.
   */
  private AdapterFineRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View div7, @NonNull View dividerV33, @NonNull ConstraintLayout infoLayout,
      @NonNull Barrier locBarrier, @NonNull TextView locText, @NonNull TextView locTitle,
      @NonNull TextView payDateText, @NonNull TextView payDateTitle, @NonNull TextView payMethodText,
      @NonNull TextView payMethodTitle, @NonNull TextView ticketNoText,
      @NonNull TextView ticketNoTitle, @NonNull Barrier vehicleNoBarrier,
      @NonNull TextView vehicleNoText, @NonNull TextView vehicleNoTitle,
      @NonNull Barrier vilAmountBarrier, @NonNull TextView vilAmountText,
      @NonNull TextView vilAmountTitle, @NonNull ConstraintLayout vilFactLayout,
      @NonNull TextView vilFactText, @NonNull TextView vilFactTitle) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div7 = div7;
    this.dividerV33 = dividerV33;
    this.infoLayout = infoLayout;
    this.locBarrier = locBarrier;
    this.locText = locText;
    this.locTitle = locTitle;
    this.payDateText = payDateText;
    this.payDateTitle = payDateTitle;
    this.payMethodText = payMethodText;
    this.payMethodTitle = payMethodTitle;
    this.ticketNoText = ticketNoText;
    this.ticketNoTitle = ticketNoTitle;
    this.vehicleNoBarrier = vehicleNoBarrier;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vilAmountBarrier = vilAmountBarrier;
    this.vilAmountText = vilAmountText;
    this.vilAmountTitle = vilAmountTitle;
    this.vilFactLayout = vilFactLayout;
    this.vilFactText = vilFactText;
    this.vilFactTitle = vilFactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied while inflating.
   */
  @NonNull
  public static AdapterFineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the inflater can still
   * read layout params from parent while this method decides when to add the root; attachToParent
   * true needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static AdapterFineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fine_record, parent, false);
    // Adding happens before bind, so if a child is absent, bind throws after the root has already
    // joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view and runs all 26 lookups before creating the binding.
   */
  @NonNull
  public static AdapterFineRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks past the return to the throw below, with id still
    // holding the id that failed. If div1 and div2 are found but div3 is not, id is R.id.div3, and
    // the message names div3 even when later views are also absent.
    missingId: {
      id = R.id.div1;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches; its result is cast unchecked to the declared type,
      // so a view of another class under this id fails with ClassCastException here instead of
      // taking the null path.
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

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      // The resource name divider_v_33 differs from the field name dividerV33; renaming the id in
      // the layout means changing this line too.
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

      id = R.id.ticketNoText;
      TextView ticketNoText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoText == null) {
        break missingId;
      }

      id = R.id.ticketNoTitle;
      TextView ticketNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTitle == null) {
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

      id = R.id.vilAmountBarrier;
      Barrier vilAmountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vilAmountBarrier == null) {
        break missingId;
      }

      id = R.id.vilAmountText;
      TextView vilAmountText = ViewBindings.findChildViewById(rootView, id);
      if (vilAmountText == null) {
        break missingId;
      }

      id = R.id.vilAmountTitle;
      TextView vilAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (vilAmountTitle == null) {
        break missingId;
      }

      id = R.id.vilFactLayout;
      ConstraintLayout vilFactLayout = ViewBindings.findChildViewById(rootView, id);
      if (vilFactLayout == null) {
        break missingId;
      }

      id = R.id.vilFactText;
      TextView vilFactText = ViewBindings.findChildViewById(rootView, id);
      if (vilFactText == null) {
        break missingId;
      }

      id = R.id.vilFactTitle;
      TextView vilFactTitle = ViewBindings.findChildViewById(rootView, id);
      if (vilFactTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the argument order must match the
      // constructor's parameter order.
      return new AdapterFineRecordBinding((ConstraintLayout) rootView, div1, div2, div3, div4, div5,
          div7, dividerV33, infoLayout, locBarrier, locText, locTitle, payDateText, payDateTitle,
          payMethodText, payMethodTitle, ticketNoText, ticketNoTitle, vehicleNoBarrier,
          vehicleNoText, vehicleNoTitle, vilAmountBarrier, vilAmountText, vilAmountTitle,
          vilFactLayout, vilFactText, vilFactTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/div3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull result of bind honest, so a bad layout fails at bind time
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

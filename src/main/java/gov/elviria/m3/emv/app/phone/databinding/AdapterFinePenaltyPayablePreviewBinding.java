/*
 * Binds the child views of the adapter_fine_penalty_payable_preview layout to typed fields so
 * callers can set them without looking IDs up again. It is built like
 * AdapterFinePenaltyNotPayableQueryBinding in this package, but this layout requires 30 children
 * and has no div12, vilCauseText or vilCauseTitle. Inflation through either inflate method ends in
 * bind. bind finds each child under the root in a fixed order and builds the binding through the
 * private constructor only when none is absent. getRoot exposes that root as a ConstraintLayout.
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
 * Only bind constructs this class, and only after every lookup succeeds, so no field of an
 * instance is null.
 */
public final class AdapterFinePenaltyPayablePreviewBinding implements ViewBinding {
  /**
   * Private and final; outside code sees it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields hold the views found in the inflated tree, so writes through them change what is
   * displayed.
   */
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
   * Declared as View, so any view class under R.id.div1 satisfies bind; the same holds for the
   * other div fields.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div11;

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

  /**
   * Bound from R.id.divider_v_33, not from an ID spelled like the field.
   */
  @NonNull
  public final View dividerV33;

  /**
   * A ConstraintLayout Barrier held only as a reference. bind still throws if the layout lacks
   * R.id.fineBarrier, as it does for the other three Barrier fields.
   */
  @NonNull
  public final Barrier fineBarrier;

  @NonNull
  public final TextView fineText;

  @NonNull
  public final TextView fineTitle;

  /**
   * The inner ConstraintLayout under R.id.infoLayout, a different view from the root returned by
   * getRoot.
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
  public final Barrier vilReasonBarrier;

  @NonNull
  public final TextView vilReasonText;

  @NonNull
  public final TextView vilReasonTitle;

  @NonNull
  public final TextView vilTicketNoText;

  @NonNull
  public final TextView vilTicketNoTitle;

  /**
   * The argument list in bind must match this parameter order exactly. Because most neighbours
   * share a type, reordering here without changing the call would still compile and swap views
   * between fields.
   */
  private AdapterFinePenaltyPayablePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveDateText, @NonNull TextView arriveDateTitle,
      @NonNull TextView arriveDmvTelText, @NonNull TextView arriveDmvText,
      @NonNull TextView arriveDmvTitle, @NonNull View div1, @NonNull View div11,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View div7, @NonNull View dividerV33, @NonNull Barrier fineBarrier,
      @NonNull TextView fineText, @NonNull TextView fineTitle,
      @NonNull ConstraintLayout infoLayout, @NonNull Barrier locBarrier,
      @NonNull TextView locText, @NonNull TextView locTitle, @NonNull Barrier vehicleNoBarrier,
      @NonNull TextView vehicleNoText, @NonNull TextView vehicleNoTitle,
      @NonNull TextView vilDateText, @NonNull TextView vilDateTitle,
      @NonNull Barrier vilReasonBarrier, @NonNull TextView vilReasonText,
      @NonNull TextView vilReasonTitle, @NonNull TextView vilTicketNoText,
      @NonNull TextView vilTicketNoTitle) {
    this.rootView = rootView;
    this.arriveDateText = arriveDateText;
    this.arriveDateTitle = arriveDateTitle;
    this.arriveDmvTelText = arriveDmvTelText;
    this.arriveDmvText = arriveDmvText;
    this.arriveDmvTitle = arriveDmvTitle;
    this.div1 = div1;
    this.div11 = div11;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div7 = div7;
    this.dividerV33 = dividerV33;
    this.fineBarrier = fineBarrier;
    this.fineText = fineText;
    this.fineTitle = fineTitle;
    this.infoLayout = infoLayout;
    this.locBarrier = locBarrier;
    this.locText = locText;
    this.locTitle = locTitle;
    this.vehicleNoBarrier = vehicleNoBarrier;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vilDateText = vilDateText;
    this.vilDateTitle = vilDateTitle;
    this.vilReasonBarrier = vilReasonBarrier;
    this.vilReasonText = vilReasonText;
    this.vilReasonTitle = vilReasonTitle;
    this.vilTicketNoText = vilTicketNoText;
    this.vilTicketNoTitle = vilTicketNoTitle;
  }

  /**
   * Returns the root that bind received, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root stands alone and the caller decides
   * where to add it.
   */
  @NonNull
  public static AdapterFinePenaltyPayablePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static AdapterFinePenaltyPayablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach it would return parent instead of the
    // layout root that bind must receive; parent is passed only so layout params can be created
    // for the root.
    View root = inflater.inflate(R.layout.adapter_fine_penalty_payable_preview, parent, false);
    // The root is added before bind runs, so if bind then throws, the view already sits in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be a ConstraintLayout containing all 30 required
   * IDs, or bind fails with ClassCastException or NullPointerException.
   */
  @NonNull
  public static AdapterFinePenaltyPayablePreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break jumps past the rest of the block to the error path. The return at the block's end is
    // the only normal exit, so the error path always sees id set to the ID whose lookup came back
    // null.
    missingId: {
      // Updating id before each search is what makes the message exact: with arriveDateText
      // present and arriveDateTitle absent, the break leaves id at R.id.arriveDateTitle and the
      // remaining 28 children are not searched.
      id = R.id.arriveDateText;
      // Assigning to a TextView local casts the result, so a different view class under this ID
      // throws ClassCastException rather than reaching the null check.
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

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div11;
      View div11 = ViewBindings.findChildViewById(rootView, id);
      if (div11 == null) {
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

      // A failure here names divider_v_33 in the message, not the field name dividerV33.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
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

      // Found anywhere below rootView, like every other child, not only as a direct child.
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

      id = R.id.vilReasonBarrier;
      Barrier vilReasonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vilReasonBarrier == null) {
        break missingId;
      }

      id = R.id.vilReasonText;
      TextView vilReasonText = ViewBindings.findChildViewById(rootView, id);
      if (vilReasonText == null) {
        break missingId;
      }

      id = R.id.vilReasonTitle;
      TextView vilReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (vilReasonTitle == null) {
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

      // Reached only when all 30 lookups found a view; rootView is cast here.
      return new AdapterFinePenaltyPayablePreviewBinding((ConstraintLayout) rootView, arriveDateText,
          arriveDateTitle, arriveDmvTelText, arriveDmvText, arriveDmvTitle, div1, div11, div2, div3,
          div4, div5, div7, dividerV33, fineBarrier, fineText, fineTitle, infoLayout, locBarrier,
          locText, locTitle, vehicleNoBarrier, vehicleNoText, vehicleNoTitle, vilDateText,
          vilDateTitle, vilReasonBarrier, vilReasonText, vilReasonTitle, vilTicketNoText,
          vilTicketNoTitle);
    }
    // getResourceName gives the form package:id/name, so the message shows the layout's own ID
    // spelling.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and both inflate methods, and callers get no binding for an
    // incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

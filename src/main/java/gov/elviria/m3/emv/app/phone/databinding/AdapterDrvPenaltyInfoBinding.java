/*
 * Wraps an inflated layout.adapter_drv_penalty_info view tree with fifteen child references: four
 * divider views, a nested ConstraintLayout named infoLayout, two Barriers and eight TextViews
 * paired as titles and texts for point, reason, ticketNo and vilDate. inflate creates the tree and
 * passes it to bind, which resolves every child below the root in declaration order. The wrapper
 * is constructed only after all fifteen are found. A single absent child aborts the whole binding
 * with a NullPointerException naming that child, so no partly filled instance exists.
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

public final class AdapterDrvPenaltyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View dividerV33;

  /**
   * Because the field is typed as ConstraintLayout, a view with this id of another class makes the
   * assignment in bind throw ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointTitle;

  /**
   * Barriers are layout helpers with no drawn content, but they are still required: removing one
   * from the layout breaks bind even if nothing reads the field.
   */
  @NonNull
  public final Barrier reasonBarrier;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView ticketNoText;

  @NonNull
  public final TextView ticketNoTitle;

  @NonNull
  public final Barrier vilDateBarrier;

  @NonNull
  public final TextView vilDateText;

  @NonNull
  public final TextView vilDateTitle;

  /**
   * Only bind calls this private constructor, and only after every argument has been checked to be
   * non-null.
   */
  private AdapterDrvPenaltyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View dividerV33,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView pointText,
      @NonNull TextView pointTitle, @NonNull Barrier reasonBarrier, @NonNull TextView reasonText,
      @NonNull TextView reasonTitle, @NonNull TextView ticketNoText,
      @NonNull TextView ticketNoTitle, @NonNull Barrier vilDateBarrier,
      @NonNull TextView vilDateText, @NonNull TextView vilDateTitle) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.dividerV33 = dividerV33;
    this.infoLayout = infoLayout;
    this.pointText = pointText;
    this.pointTitle = pointTitle;
    this.reasonBarrier = reasonBarrier;
    this.reasonText = reasonText;
    this.reasonTitle = reasonTitle;
    this.ticketNoText = ticketNoText;
    this.ticketNoTitle = ticketNoTitle;
    this.vilDateBarrier = vilDateBarrier;
    this.vilDateText = vilDateText;
    this.vilDateTitle = vilDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrvPenaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrvPenaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_drv_penalty_info, parent, false);
    if (attachToParent) {
      // Attaching after the unattached inflate keeps root pointing at the inflated layout.
      // attachToParent true with a null parent is not supported.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrvPenaltyInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before searching, so on exit id names the view that was just not found.
    // For example, a layout lacking reasonBarrier leaves id at R.id.reasonBarrier, and reasonText
    // through vilDateTitle are never looked up.
    missingId: {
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

      // The resource id keeps its underscores, while the field is named dividerV33.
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

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.pointTitle;
      TextView pointTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle == null) {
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

      id = R.id.vilDateBarrier;
      Barrier vilDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vilDateBarrier == null) {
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

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap compiles but binds the wrong view.
      return new AdapterDrvPenaltyInfoBinding((ConstraintLayout) rootView, div1, div2, div3,
          dividerV33, infoLayout, pointText, pointTitle, reasonBarrier, reasonText, reasonTitle,
          ticketNoText, ticketNoTitle, vilDateBarrier, vilDateText, vilDateTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the adapter_personal_car_insp layout to typed, final fields, so callers reach
 * each child without repeated lookups. A caller gets an instance in one of two ways. inflate
 * builds the layout from the resource and hands the new tree to bind, or the caller uses bind
 * directly on a tree inflated elsewhere. bind looks up every required child under the root in one
 * fixed order, then either returns a fully populated instance or throws, so no field is ever left
 * null. getRoot exposes the outer ConstraintLayout that holds all of these views.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class AdapterPersonalCarInspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyInspBtn;

  @NonNull
  public final Group applyInspGroup;

  @NonNull
  public final TextView applyInspTitle;

  @NonNull
  public final TextView applyStatusText;

  @NonNull
  public final TextView applyStatusTitle;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView carTypeTitle;

  @NonNull
  public final TextView ciDueDateText;

  @NonNull
  public final TextView ciDueDateTitle;

  @NonNull
  public final TextView ciStatusText;

  @NonNull
  public final TextView ciStatusTitle;

  @NonNull
  public final View div1;

  @NonNull
  public final View div10;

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
  public final View div8;

  @NonNull
  public final View div9;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView inspNextDtText;

  @NonNull
  public final TextView inspNextDtTitle;

  @NonNull
  public final TextView lastInspDtText;

  @NonNull
  public final TextView lastInspDtTitle;

  @NonNull
  public final Group lastInspGroup;

  @NonNull
  public final TextView lastInspMileText;

  @NonNull
  public final TextView lastInspMileTitle;

  @NonNull
  public final TextView licStatusText;

  @NonNull
  public final TextView licStatusTitle;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  @NonNull
  public final TextView prodDtText;

  @NonNull
  public final TextView prodDtTitle;

  /**
   * Only bind calls this constructor. The argument order there must match this parameter list
   * exactly: many parameters share the type TextView or View, so a swap would still compile but
   * would wire fields to the wrong views.
   */
  private AdapterPersonalCarInspBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyInspBtn, @NonNull Group applyInspGroup,
      @NonNull TextView applyInspTitle, @NonNull TextView applyStatusText,
      @NonNull TextView applyStatusTitle, @NonNull TextView carTypeText,
      @NonNull TextView carTypeTitle, @NonNull TextView ciDueDateText,
      @NonNull TextView ciDueDateTitle, @NonNull TextView ciStatusText,
      @NonNull TextView ciStatusTitle, @NonNull View div1, @NonNull View div10, @NonNull View div2,
      @NonNull View div3, @NonNull View div4, @NonNull View div5, @NonNull View div6,
      @NonNull View div7, @NonNull View div8, @NonNull View div9, @NonNull View dividerV33,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView inspNextDtText,
      @NonNull TextView inspNextDtTitle, @NonNull TextView lastInspDtText,
      @NonNull TextView lastInspDtTitle, @NonNull Group lastInspGroup,
      @NonNull TextView lastInspMileText, @NonNull TextView lastInspMileTitle,
      @NonNull TextView licStatusText, @NonNull TextView licStatusTitle,
      @NonNull TextView plateNoText, @NonNull TextView plateNoTitle, @NonNull TextView prodDtText,
      @NonNull TextView prodDtTitle) {
    this.rootView = rootView;
    this.applyInspBtn = applyInspBtn;
    this.applyInspGroup = applyInspGroup;
    this.applyInspTitle = applyInspTitle;
    this.applyStatusText = applyStatusText;
    this.applyStatusTitle = applyStatusTitle;
    this.carTypeText = carTypeText;
    this.carTypeTitle = carTypeTitle;
    this.ciDueDateText = ciDueDateText;
    this.ciDueDateTitle = ciDueDateTitle;
    this.ciStatusText = ciStatusText;
    this.ciStatusTitle = ciStatusTitle;
    this.div1 = div1;
    this.div10 = div10;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.div8 = div8;
    this.div9 = div9;
    this.dividerV33 = dividerV33;
    this.infoLayout = infoLayout;
    this.inspNextDtText = inspNextDtText;
    this.inspNextDtTitle = inspNextDtTitle;
    this.lastInspDtText = lastInspDtText;
    this.lastInspDtTitle = lastInspDtTitle;
    this.lastInspGroup = lastInspGroup;
    this.lastInspMileText = lastInspMileText;
    this.lastInspMileTitle = lastInspMileTitle;
    this.licStatusText = licStatusText;
    this.licStatusTitle = licStatusTitle;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
    this.prodDtText = prodDtText;
    this.prodDtTitle = prodDtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalCarInspBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's top element have nothing to build
    // LayoutParams from until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalCarInspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Here parent only supplies layout
    // params for root. Attaching is done separately below so that bind receives the inflated root
    // itself, not the parent that the inflater would return when it attaches.
    View root = inflater.inflate(R.layout.adapter_personal_car_insp, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalCarInspBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break; only a
    // full pass reaches the return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.applyInspBtn;
      // findChildViewById is generic in its return type, so the declared local type decides the
      // cast here; a view with this id but of another class fails with ClassCastException rather
      // than a missing-view error.
      TextView applyInspBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyInspBtn == null) {
        break missingId;
      }

      id = R.id.applyInspGroup;
      Group applyInspGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyInspGroup == null) {
        break missingId;
      }

      id = R.id.applyInspTitle;
      TextView applyInspTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyInspTitle == null) {
        break missingId;
      }

      id = R.id.applyStatusText;
      TextView applyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (applyStatusText == null) {
        break missingId;
      }

      id = R.id.applyStatusTitle;
      TextView applyStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyStatusTitle == null) {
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

      id = R.id.ciDueDateText;
      TextView ciDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (ciDueDateText == null) {
        break missingId;
      }

      id = R.id.ciDueDateTitle;
      TextView ciDueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ciDueDateTitle == null) {
        break missingId;
      }

      id = R.id.ciStatusText;
      TextView ciStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ciStatusText == null) {
        break missingId;
      }

      id = R.id.ciStatusTitle;
      TextView ciStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (ciStatusTitle == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div10;
      View div10 = ViewBindings.findChildViewById(rootView, id);
      if (div10 == null) {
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

      id = R.id.div8;
      View div8 = ViewBindings.findChildViewById(rootView, id);
      if (div8 == null) {
        break missingId;
      }

      id = R.id.div9;
      View div9 = ViewBindings.findChildViewById(rootView, id);
      if (div9 == null) {
        break missingId;
      }

      // In the layout this id is spelled divider_v_33, so if the view is missing, the exception
      // reports that resource name rather than the field name dividerV33.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // Found under rootView like the other children, so infoLayout is a nested ConstraintLayout
      // distinct from the root that is cast at the return.
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.inspNextDtText;
      TextView inspNextDtText = ViewBindings.findChildViewById(rootView, id);
      if (inspNextDtText == null) {
        break missingId;
      }

      id = R.id.inspNextDtTitle;
      TextView inspNextDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspNextDtTitle == null) {
        break missingId;
      }

      id = R.id.lastInspDtText;
      TextView lastInspDtText = ViewBindings.findChildViewById(rootView, id);
      if (lastInspDtText == null) {
        break missingId;
      }

      id = R.id.lastInspDtTitle;
      TextView lastInspDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastInspDtTitle == null) {
        break missingId;
      }

      id = R.id.lastInspGroup;
      Group lastInspGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastInspGroup == null) {
        break missingId;
      }

      id = R.id.lastInspMileText;
      TextView lastInspMileText = ViewBindings.findChildViewById(rootView, id);
      if (lastInspMileText == null) {
        break missingId;
      }

      id = R.id.lastInspMileTitle;
      TextView lastInspMileTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastInspMileTitle == null) {
        break missingId;
      }

      id = R.id.licStatusText;
      TextView licStatusText = ViewBindings.findChildViewById(rootView, id);
      if (licStatusText == null) {
        break missingId;
      }

      id = R.id.licStatusTitle;
      TextView licStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (licStatusTitle == null) {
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

      id = R.id.prodDtText;
      TextView prodDtText = ViewBindings.findChildViewById(rootView, id);
      if (prodDtText == null) {
        break missingId;
      }

      id = R.id.prodDtTitle;
      TextView prodDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (prodDtTitle == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new AdapterPersonalCarInspBinding((ConstraintLayout) rootView, applyInspBtn,
          applyInspGroup, applyInspTitle, applyStatusText, applyStatusTitle, carTypeText,
          carTypeTitle, ciDueDateText, ciDueDateTitle, ciStatusText, ciStatusTitle, div1, div10,
          div2, div3, div4, div5, div6, div7, div8, div9, dividerV33, infoLayout, inspNextDtText,
          inspNextDtTitle, lastInspDtText, lastInspDtTitle, lastInspGroup, lastInspMileText,
          lastInspMileTitle, licStatusText, licStatusTitle, plateNoText, plateNoTitle, prodDtText,
          prodDtTitle);
    }
    // Worked case: the first ten lookups succeed and ciStatusTitle is missing. id still holds
    // R.id.ciStatusTitle, getResourceName turns it into a full name of the form
    // package:id/ciStatusTitle, and the message names that view. If several views are missing,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the adapter_fine_penalty_payable_result layout so callers
 * can fill its title and value text fields, barriers and nested error and info layouts without
 * repeated id lookups. Both inflate overloads inflate the layout and pass the resulting root to
 * bind. bind looks up every required child id in a fixed order and either builds a binding from
 * all of them or throws as soon as one is absent. Because the constructor is private and reached
 * only from bind, any instance that exists has every field set to a view that was found, and
 * getRoot hands back the same root that bind received.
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

public final class AdapterFinePenaltyPayableResultBinding implements ViewBinding {
  /**
   * The layout root, stored after bind casts it to ConstraintLayout; kept private and exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveDateText;

  @NonNull
  public final TextView arriveDateTitle;

  /**
   * Barrier fields are ConstraintLayout helpers found in the same lookup pass as the text views,
   * so a missing barrier id fails bind just like a missing TextView.
   */
  @NonNull
  public final Barrier arriveDmvBarrier;

  @NonNull
  public final TextView arriveDmvTelText;

  @NonNull
  public final TextView arriveDmvText;

  @NonNull
  public final TextView arriveDmvTitle;

  /**
   * The div and divider fields are typed as plain View because bind asks for them as View, so any
   * widget type carrying those ids is accepted without a cast failure.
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
  public final View div6;

  @NonNull
  public final View div7;

  @NonNull
  public final View div8;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final View errorDividerV33;

  /**
   * errorLayout and infoLayout are nested ConstraintLayouts, but bind searches for all ids from
   * the root, including errorText and errorTitle, and never checks which nested layout a view
   * actually sits in.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Barrier fineBarrier;

  @NonNull
  public final TextView fineText;

  @NonNull
  public final TextView fineTitle;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final Barrier locBarrier;

  @NonNull
  public final TextView locText;

  @NonNull
  public final TextView locTitle;

  @NonNull
  public final TextView payDateText;

  @NonNull
  public final TextView payDateTitle;

  @NonNull
  public final TextView payResultText;

  @NonNull
  public final TextView payResultTitle;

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

  private AdapterFinePenaltyPayableResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveDateText, @NonNull TextView arriveDateTitle,
      @NonNull Barrier arriveDmvBarrier, @NonNull TextView arriveDmvTelText,
      @NonNull TextView arriveDmvText, @NonNull TextView arriveDmvTitle, @NonNull View div1,
      @NonNull View div11, @NonNull View div2, @NonNull View div3, @NonNull View div4,
      @NonNull View div5, @NonNull View div6, @NonNull View div7, @NonNull View div8,
      @NonNull View dividerV33, @NonNull View errorDividerV33,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorText,
      @NonNull TextView errorTitle, @NonNull Barrier fineBarrier, @NonNull TextView fineText,
      @NonNull TextView fineTitle, @NonNull ConstraintLayout infoLayout,
      @NonNull Barrier locBarrier, @NonNull TextView locText, @NonNull TextView locTitle,
      @NonNull TextView payDateText, @NonNull TextView payDateTitle,
      @NonNull TextView payResultText, @NonNull TextView payResultTitle,
      @NonNull Barrier vehicleNoBarrier, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleNoTitle, @NonNull TextView vilDateText,
      @NonNull TextView vilDateTitle, @NonNull Barrier vilReasonBarrier,
      @NonNull TextView vilReasonText, @NonNull TextView vilReasonTitle,
      @NonNull TextView vilTicketNoText, @NonNull TextView vilTicketNoTitle) {
    // Plain field assignment with no checks; bind has already rejected null for each argument
    // before calling here.
    this.rootView = rootView;
    this.arriveDateText = arriveDateText;
    this.arriveDateTitle = arriveDateTitle;
    this.arriveDmvBarrier = arriveDmvBarrier;
    this.arriveDmvTelText = arriveDmvTelText;
    this.arriveDmvText = arriveDmvText;
    this.arriveDmvTitle = arriveDmvTitle;
    this.div1 = div1;
    this.div11 = div11;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.div8 = div8;
    this.dividerV33 = dividerV33;
    this.errorDividerV33 = errorDividerV33;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.fineBarrier = fineBarrier;
    this.fineText = fineText;
    this.fineTitle = fineTitle;
    this.infoLayout = infoLayout;
    this.locBarrier = locBarrier;
    this.locText = locText;
    this.locTitle = locTitle;
    this.payDateText = payDateText;
    this.payDateTitle = payDateTitle;
    this.payResultText = payResultText;
    this.payResultTitle = payResultTitle;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to bind, so getRoot().getParent() reflects whether inflate
    // attached it.
    return rootView;
  }

  @NonNull
  public static AdapterFinePenaltyPayableResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build layout params for
    // the root, so the layout's own root layout attributes are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFinePenaltyPayableResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is then done by hand so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.adapter_fine_penalty_payable_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure in bind leaves the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterFinePenaltyPayableResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    // The labeled block ends only by return or by break; the code after the block therefore runs
    // only when some lookup found nothing.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id of the lookup that
      // failed.
      id = R.id.arriveDateText;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result is cast to the declared local type when assigned.
      TextView arriveDateText = ViewBindings.findChildViewById(rootView, id);
      if (arriveDateText == null) {
        break missingId;
      }

      id = R.id.arriveDateTitle;
      TextView arriveDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (arriveDateTitle == null) {
        break missingId;
      }

      id = R.id.arriveDmvBarrier;
      Barrier arriveDmvBarrier = ViewBindings.findChildViewById(rootView, id);
      if (arriveDmvBarrier == null) {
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

      // Resource ids such as divider_v_33 use underscores while the fields use camel case, so a
      // rename in the layout must be matched in both the R constant and the field name.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.error_divider_v_33;
      View errorDividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (errorDividerV33 == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // If a view with this id exists but is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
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

      id = R.id.infoLayout;
      // Same type rule as errorLayout: infoLayout must be a ConstraintLayout or this assignment
      // throws before the remaining lookups run.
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

      id = R.id.payResultText;
      TextView payResultText = ViewBindings.findChildViewById(rootView, id);
      if (payResultText == null) {
        break missingId;
      }

      id = R.id.payResultTitle;
      TextView payResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (payResultTitle == null) {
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

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-id message.
      return new AdapterFinePenaltyPayableResultBinding((ConstraintLayout) rootView, arriveDateText,
          arriveDateTitle, arriveDmvBarrier, arriveDmvTelText, arriveDmvText, arriveDmvTitle, div1,
          div11, div2, div3, div4, div5, div6, div7, div8, dividerV33, errorDividerV33, errorLayout,
          errorText, errorTitle, fineBarrier, fineText, fineTitle, infoLayout, locBarrier, locText,
          locTitle, payDateText, payDateTitle, payResultText, payResultTitle, vehicleNoBarrier,
          vehicleNoText, vehicleNoTitle, vilDateText, vilDateTitle, vilReasonBarrier, vilReasonText,
          vilReasonTitle, vilTicketNoText, vilTicketNoTitle);
    }
    // Turns the numeric id into its full resource name; for example, if div3 is absent, every
    // lookup up to div2 succeeds, id is R.id.div3, and the name comes back as
    // gov.elviria.m3.emv.app.phone:id/div3.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first break; the
    // message for the example above ends with gov.elviria.m3.emv.app.phone:id/div3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_personal_service_main layout to typed fields for 26 child views: icons, alert
 * images, labels, divider views, a RelativeLayout and two ViewStubs. inflate builds the layout and
 * hands the root to bind. bind checks each id in turn, in alphabetical order of resource name, and
 * the first one it cannot find stops the scan and raises an exception naming it. Only when all
 * lookups succeed does the private constructor run, so every field of a returned binding refers to
 * a view that was in the layout when bind ran.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentPersonalServiceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView carInspectionAlert;

  @NonNull
  public final ImageView carInspectionIcon;

  @NonNull
  public final TextView carInspectionText;

  @NonNull
  public final View divH1;

  @NonNull
  public final View divH2;

  @NonNull
  public final View divV1;

  @NonNull
  public final View divV2;

  @NonNull
  public final View divV3;

  @NonNull
  public final ImageView fuelFeeRecordHint;

  @NonNull
  public final ImageView fuelFeeRecordIcon;

  @NonNull
  public final TextView fuelFeeRecordText;

  /**
   * Holds the stub itself. Inflating it replaces the stub in the hierarchy with its layout, so
   * afterwards this field points at a detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub infoBirthStub;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Same stub rules as infoBirthStub; nothing in this class inflates either stub, bind only
   * records them.
   */
  @NonNull
  public final ViewStub infoNormalStub;

  @NonNull
  public final ImageView licStatusAlert;

  @NonNull
  public final ImageView licStatusIcon;

  @NonNull
  public final TextView licStatusText;

  @NonNull
  public final ImageView memberInfoAlert;

  @NonNull
  public final ImageView memberInfoIcon;

  @NonNull
  public final TextView memberInfoText;

  @NonNull
  public final TextView messageCountHint;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView penaltyRecordIcon;

  @NonNull
  public final TextView penaltyRecordText;

  /**
   * Private, and bind is its single caller. It passes the children positionally in the same
   * alphabetical order as the lookups, and many share a type, so a new view must be added to the
   * fields, the parameters, the lookup chain and the call together, in matching order.
   */
  private FragmentPersonalServiceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView carInspectionAlert,
      @NonNull ImageView carInspectionIcon, @NonNull TextView carInspectionText,
      @NonNull View divH1, @NonNull View divH2, @NonNull View divV1, @NonNull View divV2,
      @NonNull View divV3, @NonNull ImageView fuelFeeRecordHint,
      @NonNull ImageView fuelFeeRecordIcon, @NonNull TextView fuelFeeRecordText,
      @NonNull ViewStub infoBirthStub, @NonNull RelativeLayout infoLayout,
      @NonNull ViewStub infoNormalStub, @NonNull ImageView licStatusAlert,
      @NonNull ImageView licStatusIcon, @NonNull TextView licStatusText,
      @NonNull ImageView memberInfoAlert, @NonNull ImageView memberInfoIcon,
      @NonNull TextView memberInfoText, @NonNull TextView messageCountHint,
      @NonNull ImageView messageIcon, @NonNull TextView messageText,
      @NonNull ImageView penaltyRecordIcon, @NonNull TextView penaltyRecordText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.carInspectionAlert = carInspectionAlert;
    this.carInspectionIcon = carInspectionIcon;
    this.carInspectionText = carInspectionText;
    this.divH1 = divH1;
    this.divH2 = divH2;
    this.divV1 = divV1;
    this.divV2 = divV2;
    this.divV3 = divV3;
    this.fuelFeeRecordHint = fuelFeeRecordHint;
    this.fuelFeeRecordIcon = fuelFeeRecordIcon;
    this.fuelFeeRecordText = fuelFeeRecordText;
    this.infoBirthStub = infoBirthStub;
    this.infoLayout = infoLayout;
    this.infoNormalStub = infoNormalStub;
    this.licStatusAlert = licStatusAlert;
    this.licStatusIcon = licStatusIcon;
    this.licStatusText = licStatusText;
    this.memberInfoAlert = memberInfoAlert;
    this.memberInfoIcon = memberInfoIcon;
    this.memberInfoText = memberInfoText;
    this.messageCountHint = messageCountHint;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
    this.penaltyRecordIcon = penaltyRecordIcon;
    this.penaltyRecordText = penaltyRecordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root; bind then receives that
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_personal_service_main, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalServiceMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still held in "id".
    int id;
    missingId: {
      // Lookups follow alphabetical order of resource name, so when several views are missing the
      // earliest name is reported: lacking both messageIcon and penaltyRecordText gives an error
      // about messageIcon.
      id = R.id.bottomSpace;
      // Searches only the descendants of rootView; a root that is not a ViewGroup yields null and
      // ends at the exception for bottomSpace.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.carInspectionAlert;
      ImageView carInspectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionAlert == null) {
        break missingId;
      }

      id = R.id.carInspectionIcon;
      ImageView carInspectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionIcon == null) {
        break missingId;
      }

      id = R.id.carInspectionText;
      TextView carInspectionText = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionText == null) {
        break missingId;
      }

      // The id resources use underscores while the five div fields use their camelCase form, so
      // search the layout for div_h_1, not divH1.
      id = R.id.div_h_1;
      View divH1 = ViewBindings.findChildViewById(rootView, id);
      if (divH1 == null) {
        break missingId;
      }

      id = R.id.div_h_2;
      View divH2 = ViewBindings.findChildViewById(rootView, id);
      if (divH2 == null) {
        break missingId;
      }

      id = R.id.div_v_1;
      View divV1 = ViewBindings.findChildViewById(rootView, id);
      if (divV1 == null) {
        break missingId;
      }

      id = R.id.div_v_2;
      View divV2 = ViewBindings.findChildViewById(rootView, id);
      if (divV2 == null) {
        break missingId;
      }

      id = R.id.div_v_3;
      View divV3 = ViewBindings.findChildViewById(rootView, id);
      if (divV3 == null) {
        break missingId;
      }

      id = R.id.fuelFeeRecordHint;
      ImageView fuelFeeRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeRecordHint == null) {
        break missingId;
      }

      id = R.id.fuelFeeRecordIcon;
      ImageView fuelFeeRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeRecordIcon == null) {
        break missingId;
      }

      id = R.id.fuelFeeRecordText;
      TextView fuelFeeRecordText = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeRecordText == null) {
        break missingId;
      }

      // A ViewStub can be found only before it is inflated, since inflation removes it from the
      // hierarchy; bind must therefore run on a root whose stubs are still in place, or this
      // lookup throws.
      id = R.id.infoBirthStub;
      ViewStub infoBirthStub = ViewBindings.findChildViewById(rootView, id);
      if (infoBirthStub == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // The generic result is cast at assignment, so a view of an unrelated class under this id
      // throws ClassCastException rather than taking the missing-view path.
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoNormalStub;
      ViewStub infoNormalStub = ViewBindings.findChildViewById(rootView, id);
      if (infoNormalStub == null) {
        break missingId;
      }

      id = R.id.licStatusAlert;
      ImageView licStatusAlert = ViewBindings.findChildViewById(rootView, id);
      if (licStatusAlert == null) {
        break missingId;
      }

      id = R.id.licStatusIcon;
      ImageView licStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (licStatusIcon == null) {
        break missingId;
      }

      id = R.id.licStatusText;
      TextView licStatusText = ViewBindings.findChildViewById(rootView, id);
      if (licStatusText == null) {
        break missingId;
      }

      id = R.id.memberInfoAlert;
      ImageView memberInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoAlert == null) {
        break missingId;
      }

      id = R.id.memberInfoIcon;
      ImageView memberInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoIcon == null) {
        break missingId;
      }

      id = R.id.memberInfoText;
      TextView memberInfoText = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoText == null) {
        break missingId;
      }

      id = R.id.messageCountHint;
      TextView messageCountHint = ViewBindings.findChildViewById(rootView, id);
      if (messageCountHint == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.penaltyRecordIcon;
      ImageView penaltyRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (penaltyRecordIcon == null) {
        break missingId;
      }

      id = R.id.penaltyRecordText;
      TextView penaltyRecordText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyRecordText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentPersonalServiceMainBinding((ConstraintLayout) rootView, bottomSpace,
          carInspectionAlert, carInspectionIcon, carInspectionText, divH1, divH2, divV1, divV2,
          divV3, fuelFeeRecordHint, fuelFeeRecordIcon, fuelFeeRecordText, infoBirthStub, infoLayout,
          infoNormalStub, licStatusAlert, licStatusIcon, licStatusText, memberInfoAlert,
          memberInfoIcon, memberInfoText, messageCountHint, messageIcon, messageText,
          penaltyRecordIcon, penaltyRecordText);
    }
    // Reached only through a break; id still holds the resource id of the failing lookup, and
    // getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing bottomSpace, for example, the message ends with the full resource name whose
    // entry part is bottomSpace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the adapter_personal_car_insp_stat layout to typed fields. inflate builds the
 * layout and passes the new root to bind. bind looks up each of the eleven required children in a
 * fixed order, then returns a complete instance or throws naming the first id it could not find.
 * getRoot gives back the outer ConstraintLayout.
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

public final class AdapterPersonalCarInspStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final TextView factoryAddrText;

  @NonNull
  public final TextView factoryNameText;

  @NonNull
  public final TextView factoryNameTitle;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final Barrier inspTimeBarrier;

  @NonNull
  public final TextView inspTimeText;

  @NonNull
  public final TextView inspTimeTitle;

  /**
   * Only bind calls this constructor, and the argument order there must match this list; several
   * parameters share a type, so a swap would still compile.
   */
  private AdapterPersonalCarInspStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull View div1, @NonNull View div2,
      @NonNull View dividerV33, @NonNull TextView factoryAddrText,
      @NonNull TextView factoryNameText, @NonNull TextView factoryNameTitle,
      @NonNull ConstraintLayout infoLayout, @NonNull Barrier inspTimeBarrier,
      @NonNull TextView inspTimeText, @NonNull TextView inspTimeTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.div1 = div1;
    this.div2 = div2;
    this.dividerV33 = dividerV33;
    this.factoryAddrText = factoryAddrText;
    this.factoryNameText = factoryNameText;
    this.factoryNameTitle = factoryNameTitle;
    this.infoLayout = infoLayout;
    this.inspTimeBarrier = inspTimeBarrier;
    this.inspTimeText = inspTimeText;
    this.inspTimeTitle = inspTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalCarInspStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalCarInspStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that bind receives the inflated root rather than
    // parent; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_personal_car_insp_stat, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalCarInspStatBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // On success the return inside the block exits the method. Falling out of the block means a
    // break happened, and id then names the view that was not found.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      // The id is divider_v_33, so a failure here reports that name rather than dividerV33.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.factoryAddrText;
      TextView factoryAddrText = ViewBindings.findChildViewById(rootView, id);
      if (factoryAddrText == null) {
        break missingId;
      }

      id = R.id.factoryNameText;
      TextView factoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (factoryNameText == null) {
        break missingId;
      }

      id = R.id.factoryNameTitle;
      TextView factoryNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (factoryNameTitle == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.inspTimeBarrier;
      // The generic lookup casts to Barrier at this assignment; a view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      Barrier inspTimeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inspTimeBarrier == null) {
        break missingId;
      }

      id = R.id.inspTimeText;
      TextView inspTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inspTimeText == null) {
        break missingId;
      }

      id = R.id.inspTimeTitle;
      TextView inspTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspTimeTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new AdapterPersonalCarInspStatBinding((ConstraintLayout) rootView, cancelBtn, div1,
          div2, dividerV33, factoryAddrText, factoryNameText, factoryNameTitle, infoLayout,
          inspTimeBarrier, inspTimeText, inspTimeTitle);
    }
    // Example: cancelBtn, div1 and div2 are found but divider_v_33 is not. id still holds
    // R.id.divider_v_33, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

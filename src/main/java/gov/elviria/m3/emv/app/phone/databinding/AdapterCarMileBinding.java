/*
 * Wraps an inflated layout.adapter_car_mile view tree, holding its ConstraintLayout root, the
 * carMileText and inspDateText TextViews, and the plain div view. bind looks the three children up
 * in field order and builds the wrapper only when all are present, so a constructed instance never
 * holds a null field.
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

public final class AdapterCarMileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carMileText;

  @NonNull
  public final View div;

  @NonNull
  public final TextView inspDateText;

  private AdapterCarMileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carMileText,
      @NonNull View div, @NonNull TextView inspDateText) {
    this.rootView = rootView;
    this.carMileText = carMileText;
    this.div = div;
    this.inspDateText = inspDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarMileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_car_mile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarMileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. If carMileText is found but div is not, id still holds
    // R.id.div when the block is left, so the message names div and inspDateText is never
    // searched.
    missingId: {
      id = R.id.carMileText;
      TextView carMileText = ViewBindings.findChildViewById(rootView, id);
      if (carMileText == null) {
        break missingId;
      }

      id = R.id.div;
      // The field is typed as a plain View, so any widget with this id satisfies the check.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.inspDateText;
      TextView inspDateText = ViewBindings.findChildViewById(rootView, id);
      if (inspDateText == null) {
        break missingId;
      }

      // All three references are fixed here for the life of the binding; binding another view tree
      // needs a new call to bind.
      return new AdapterCarMileBinding((ConstraintLayout) rootView, carMileText, div, inspDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two TextViews of the adapter_near_dmv_grid_item layout, numText and processNameText,
 * to fields of an immutable binding. inflate creates the views and bind finds them, failing if
 * either is absent.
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

public final class AdapterNearDmvGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView processNameText;

  private AdapterNearDmvGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numText, @NonNull TextView processNameText) {
    this.rootView = rootView;
    this.numText = numText;
    this.processNameText = processNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearDmvGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearDmvGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_near_dmv_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearDmvGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, numText first and then processNameText. If numText is
    // found but processNameText is not, id is left as R.id.processNameText and the message below
    // names that view.
    missingId: {
      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.processNameText;
      TextView processNameText = ViewBindings.findChildViewById(rootView, id);
      if (processNameText == null) {
        break missingId;
      }

      return new AdapterNearDmvGridItemBinding((ConstraintLayout) rootView, numText,
          processNameText);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer id, so
    // a mismatch between the layout and this binding is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

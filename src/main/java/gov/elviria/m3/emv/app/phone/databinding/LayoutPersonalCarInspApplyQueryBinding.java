/*
 * Binds the views of the query layout to typed fields, so callers reach the scroll root, one
 * RecyclerView and eight TextViews without their own lookups. A binding comes from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a view that is already
 * inflated; the constructor is private. bind looks up each id in turn and stops at the first one
 * that is absent, throwing a NullPointerException that names it, so a binding exists only when all
 * nine children were found. The root must be a NestedScrollView because bind casts it.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutPersonalCarInspApplyQueryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView inspDataRecyclerView;

  @NonNull
  public final TextView inspDataTitle;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final TextView ownerNameTitle;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull
  public final TextView vehicleTypeTitle;

  private LayoutPersonalCarInspApplyQueryBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView inspDataRecyclerView, @NonNull TextView inspDataTitle,
      @NonNull TextView noDataText, @NonNull TextView ownerNameText,
      @NonNull TextView ownerNameTitle, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleNoTitle, @NonNull TextView vehicleTypeText,
      @NonNull TextView vehicleTypeTitle) {
    this.rootView = rootView;
    this.inspDataRecyclerView = inspDataRecyclerView;
    this.inspDataTitle = inspDataTitle;
    this.noDataText = noDataText;
    this.ownerNameText = ownerNameText;
    this.ownerNameTitle = ownerNameTitle;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vehicleTypeText = vehicleTypeText;
    this.vehicleTypeTitle = vehicleTypeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalCarInspApplyQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalCarInspApplyQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand below, so root is the
    // layout's own root; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_personal_car_insp_apply_query, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalCarInspApplyQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path below; only a run that finds every view
    // reaches the constructor.
    missingId: {
      id = R.id.inspDataRecyclerView;
      RecyclerView inspDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inspDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.inspDataTitle;
      TextView inspDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspDataTitle == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.ownerNameText;
      TextView ownerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameText == null) {
        break missingId;
      }

      id = R.id.ownerNameTitle;
      TextView ownerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTitle == null) {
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

      id = R.id.vehicleTypeText;
      TextView vehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTitle;
      TextView vehicleTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTitle == null) {
        break missingId;
      }

      // If the layout root is not a NestedScrollView this cast throws ClassCastException, not the
      // missing-view error.
      return new LayoutPersonalCarInspApplyQueryBinding((NestedScrollView) rootView,
          inspDataRecyclerView, inspDataTitle, noDataText, ownerNameText, ownerNameTitle,
          vehicleNoText, vehicleNoTitle, vehicleTypeText, vehicleTypeTitle);
    }
    // getResourceName gives the full package:type/entry name for the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

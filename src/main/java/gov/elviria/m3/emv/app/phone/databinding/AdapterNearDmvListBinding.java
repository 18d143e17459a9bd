/*
 * Binds the adapter_near_dmv_list layout to nine public fields: five TextViews, two ImageViews, a
 * plain divider View and a nested RecyclerView. inflate produces the tree and passes its root to
 * bind. bind resolves the children one by one and returns a binding only when all nine exist. The
 * RecyclerView is exposed as found; this class sets neither its adapter nor its layout manager.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class AdapterNearDmvListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dmvNameText;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView locDistText;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final TextView serviceTimeText;

  @NonNull
  public final ImageView telIcon;

  @NonNull
  public final TextView telText;

  private AdapterNearDmvListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView dmvNameText, @NonNull RecyclerView gridRecyclerView,
      @NonNull TextView listTitle, @NonNull TextView locDistText, @NonNull ImageView locIcon,
      @NonNull TextView serviceTimeText, @NonNull ImageView telIcon, @NonNull TextView telText) {
    this.rootView = rootView;
    this.divider = divider;
    this.dmvNameText = dmvNameText;
    this.gridRecyclerView = gridRecyclerView;
    this.listTitle = listTitle;
    this.locDistText = locDistText;
    this.locIcon = locIcon;
    this.serviceTimeText = serviceTimeText;
    this.telIcon = telIcon;
    this.telText = telText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearDmvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearDmvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned. A non-null parent
    // still gives the root layout params, and a true attachToParent needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_near_dmv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearDmvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing, and
    // the search stops at the first miss. Example: if every view through locIcon exists but
    // serviceTimeText does not, id ends as R.id.serviceTimeText, and telIcon and telText are never
    // looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dmvNameText;
      TextView dmvNameText = ViewBindings.findChildViewById(rootView, id);
      if (dmvNameText == null) {
        break missingId;
      }

      id = R.id.gridRecyclerView;
      // findChildViewById returns the found view typed to the declared variable, so a view with
      // this id but of another class fails with a cast error rather than yielding null.
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.locDistText;
      TextView locDistText = ViewBindings.findChildViewById(rootView, id);
      if (locDistText == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.serviceTimeText;
      TextView serviceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeText == null) {
        break missingId;
      }

      id = R.id.telIcon;
      ImageView telIcon = ViewBindings.findChildViewById(rootView, id);
      if (telIcon == null) {
        break missingId;
      }

      id = R.id.telText;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed, so every field of the returned binding is
      // non-null.
      return new AdapterNearDmvListBinding((ConstraintLayout) rootView, divider, dmvNameText,
          gridRecyclerView, listTitle, locDistText, locIcon, serviceTimeText, telIcon, telText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

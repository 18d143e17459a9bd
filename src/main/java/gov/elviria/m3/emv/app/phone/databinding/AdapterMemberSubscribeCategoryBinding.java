/*
 * Binds the adapter_member_subscribe_category layout, a ConstraintLayout root holding one TextView
 * and five ImageViews, to public final fields. inflate builds the tree and forwards the root to
 * bind. bind looks each child up in a fixed order and either returns a binding holding all six or
 * throws as soon as one is absent. No field is null in a returned binding, so callers can use the
 * fields without checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class AdapterMemberSubscribeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView dashedHalfVertical;

  @NonNull
  public final ImageView dashedHorizontal;

  @NonNull
  public final ImageView dashedVertical;

  /**
   * Bound to the resource id icon_1, not icon1; icon2 likewise maps to icon_2.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  private AdapterMemberSubscribeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull ImageView dashedHalfVertical,
      @NonNull ImageView dashedHorizontal, @NonNull ImageView dashedVertical,
      @NonNull ImageView icon1, @NonNull ImageView icon2) {
    this.rootView = rootView;
    this.category = category;
    this.dashedHalfVertical = dashedHalfVertical;
    this.dashedHorizontal = dashedHorizontal;
    this.dashedVertical = dashedVertical;
    this.icon1 = icon1;
    this.icon2 = icon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberSubscribeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberSubscribeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_member_subscribe_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberSubscribeCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so breaking out of this block tells the code
    // below which view was missing. Example: if category and dashedHalfVertical are found but
    // dashedHorizontal is not, id is R.id.dashedHorizontal when the break happens, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.dashedHalfVertical;
      ImageView dashedHalfVertical = ViewBindings.findChildViewById(rootView, id);
      if (dashedHalfVertical == null) {
        break missingId;
      }

      id = R.id.dashedHorizontal;
      ImageView dashedHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dashedHorizontal == null) {
        break missingId;
      }

      id = R.id.dashedVertical;
      ImageView dashedVertical = ViewBindings.findChildViewById(rootView, id);
      if (dashedVertical == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      return new AdapterMemberSubscribeCategoryBinding((ConstraintLayout) rootView, category,
          dashedHalfVertical, dashedHorizontal, dashedVertical, icon1, icon2);
    }
    // getResourceName turns the numeric id back into its full package:id/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

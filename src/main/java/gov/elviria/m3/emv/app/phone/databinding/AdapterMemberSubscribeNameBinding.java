/*
 * Binds the adapter_member_subscribe_name layout, a ConstraintLayout with two ImageViews, two
 * plain Views and one TextView, to public final fields. inflate creates the tree and forwards its
 * root to bind. bind fetches each child in declaration order and throws on the first absent one
 * rather than returning a partly filled binding.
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

public final class AdapterMemberSubscribeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dashedVertical;

  @NonNull
  public final ImageView icon;

  /**
   * lineBottom and lineTop are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView name;

  private AdapterMemberSubscribeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dashedVertical, @NonNull ImageView icon, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView name) {
    this.rootView = rootView;
    this.dashedVertical = dashedVertical;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberSubscribeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberSubscribeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching. Parent, if given, only shapes its layout
    // params before the explicit addView.
    View root = inflater.inflate(R.layout.adapter_member_subscribe_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberSubscribeNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, and a null result breaks to the error path with
    // id still naming the missing view. Example: with icon absent, dashedVertical is found, id
    // becomes R.id.icon, the lookup returns null, and lineBottom, lineTop and name are never
    // searched.
    missingId: {
      id = R.id.dashedVertical;
      ImageView dashedVertical = ViewBindings.findChildViewById(rootView, id);
      if (dashedVertical == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new AdapterMemberSubscribeNameBinding((ConstraintLayout) rootView, dashedVertical, icon,
          lineBottom, lineTop, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two TextViews and one ImageView of the adapter_news_list layout to fields of an
 * immutable binding. inflate builds the tree from the layout and forwards the root to bind. bind
 * finds publishTimeText, timeIcon and titleText in that order and throws if any is absent.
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

public final class AdapterNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView titleText;

  private AdapterNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publishTimeText, @NonNull ImageView timeIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.publishTimeText = publishTimeText;
    this.timeIcon = timeIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and survives the break, so the error below names the first view
    // not found. Example: if publishTimeText exists but timeIcon does not, id is R.id.timeIcon and
    // titleText is not searched.
    missingId: {
      id = R.id.publishTimeText;
      TextView publishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeText == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterNewsListBinding((ConstraintLayout) rootView, publishTimeText, timeIcon,
          titleText);
    }
    // The message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

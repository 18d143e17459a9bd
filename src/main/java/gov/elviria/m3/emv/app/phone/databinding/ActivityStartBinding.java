/*
 * Wraps an inflated layout.activity_start view tree so callers reach its RelativeLayout root and
 * the start_version TextView through typed final fields instead of repeated lookups. Both inflate
 * overloads lead into bind, which looks the child up once and then either builds the wrapper or
 * throws an exception naming the missing id.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView startVersion;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView startVersion) {
    this.rootView = rootView;
    this.startVersion = startVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while
    // parent still supplies layout params. Attaching is done separately so that bind receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.start_version;
      TextView startVersion = ViewBindings.findChildViewById(rootView, id);
      if (startVersion == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root class fails here with
      // ClassCastException.
      return new ActivityStartBinding((RelativeLayout) rootView, startVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

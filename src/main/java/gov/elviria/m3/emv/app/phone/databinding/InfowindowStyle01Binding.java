/*
 * Binds the infowindow_style_01 layout, whose root LinearLayout is also exposed as stationLayout,
 * to typed references. bind needs only one lookup, for the text child, and throws with its
 * resource name when it is missing.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class InfowindowStyle01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so getRoot and stationLayout always
   * return one view.
   */
  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final TextView text;

  private InfowindowStyle01Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stationLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.stationLayout = stationLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowStyle01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowStyle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment follows the flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.infowindow_style_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowStyle01Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID below.
    int id;
    missingId: {
      // No lookup or null check is needed because this is the root itself; a root that is not a
      // LinearLayout fails this cast with ClassCastException instead of the missing-view error.
      LinearLayout stationLayout = (LinearLayout) rootView;
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new InfowindowStyle01Binding((LinearLayout) rootView, stationLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

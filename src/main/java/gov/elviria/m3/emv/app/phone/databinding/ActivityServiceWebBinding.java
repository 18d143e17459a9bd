/*
 * Binds the service web screen, the smallest of these layouts: a close button, a toolbar
 * background and title, and a WebView. inflate builds R.layout.activity_service_web, and bind
 * looks up the four children in order. It returns a binding only when all four exist and otherwise
 * throws with the first missing id.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityServiceWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final WebView webView;

  private ActivityServiceWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull View toolBarBg, @NonNull TextView toolBarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.toolBarBg = toolBarBg;
    this.toolBarTitle = toolBarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent supplies layout params while the root stays
    // detached; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_service_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, if
    // toolBarTitle is absent, webView is never searched for.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityServiceWebBinding((ConstraintLayout) rootView, closeBtn, toolBarBg,
          toolBarTitle, webView);
    }
    // getResourceName gives a readable name such as package:id/closeBtn, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

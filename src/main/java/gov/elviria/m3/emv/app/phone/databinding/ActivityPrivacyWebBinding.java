/*
 * Binds the privacy web screen. inflate builds R.layout.activity_privacy_web, and bind finds nine
 * required children: a confirm area with cancel and confirm text views and a checkbox, toolbar
 * views, a NestedScrollView, and the app's ObservableWebView. Because the webView field is typed
 * ObservableWebView, the layout's view with that id must be of that class. Binding either returns
 * a fully populated instance or throws naming the first missing id.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.util.ObservableWebView;

public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final TextView hintConfirmBtn;

  @NonNull
  public final AppCompatCheckBox rememberCB;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final NestedScrollView webTextScrollView;

  /**
   * Typed as ObservableWebView rather than WebView, so callers can use it without casting.
   */
  @NonNull
  public final ObservableWebView webView;

  private ActivityPrivacyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ConstraintLayout confirmLayout,
      @NonNull TextView hintConfirmBtn, @NonNull AppCompatCheckBox rememberCB,
      @NonNull View toolBarBg, @NonNull View toolBarSpace, @NonNull TextView toolBarTitle,
      @NonNull NestedScrollView webTextScrollView, @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmLayout = confirmLayout;
    this.hintConfirmBtn = hintConfirmBtn;
    this.rememberCB = rememberCB;
    this.toolBarBg = toolBarBg;
    this.toolBarSpace = toolBarSpace;
    this.toolBarTitle = toolBarTitle;
    this.webTextScrollView = webTextScrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent supplies layout params; attaching happens through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found. Reaching
    // the return means all nine children exist.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This is a ConstraintLayout child of the root and a separate object from the root, which
      // has the same type.
      id = R.id.confirmLayout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.hintConfirmBtn;
      TextView hintConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintConfirmBtn == null) {
        break missingId;
      }

      id = R.id.rememberCB;
      AppCompatCheckBox rememberCB = ViewBindings.findChildViewById(rootView, id);
      if (rememberCB == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarSpace;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.webTextScrollView;
      NestedScrollView webTextScrollView = ViewBindings.findChildViewById(rootView, id);
      if (webTextScrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic lookup returns the type it is assigned to. A view with this id that is not an
      // ObservableWebView throws ClassCastException here instead of reaching the missing-view
      // message.
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-ConstraintLayout root throws ClassCastException
      // here.
      return new ActivityPrivacyWebBinding((ConstraintLayout) rootView, cancelBtn, confirmLayout,
          hintConfirmBtn, rememberCB, toolBarBg, toolBarSpace, toolBarTitle, webTextScrollView,
          webView);
    }
    // The numeric id becomes a name of the form package:id/webView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the exam web screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_lic_exam_web, and bind walks that tree for nine required child views. The
 * fields are final and set once in the private constructor, so a caller gets either a fully
 * populated instance or an exception, never a partial one. getRoot returns the ConstraintLayout
 * root that holds them all.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityLicExamWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ImageView webBack;

  @NonNull
  public final ImageView webExpand;

  @NonNull
  public final ImageView webNext;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityLicExamWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeBtn, @NonNull ImageView refresh,
      @NonNull View toolBarBg, @NonNull TextView toolBarTitle, @NonNull ImageView webBack,
      @NonNull ImageView webExpand, @NonNull ImageView webNext, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeBtn = closeBtn;
    this.refresh = refresh;
    this.toolBarBg = toolBarBg;
    this.toolBarTitle = toolBarTitle;
    this.webBack = webBack;
    this.webExpand = webExpand;
    this.webNext = webNext;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicExamWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicExamWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is set: the parent still supplies
    // layout params, but the call returns the inflated root rather than the parent. Attaching,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_lic_exam_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicExamWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found, and reaching the return means all nine were present. The lookups run in field order:
    // if both refresh and webView are absent, the error names refresh.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.webBack;
      ImageView webBack = ViewBindings.findChildViewById(rootView, id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.webExpand;
      ImageView webExpand = ViewBindings.findChildViewById(rootView, id);
      if (webExpand == null) {
        break missingId;
      }

      id = R.id.webNext;
      ImageView webNext = ViewBindings.findChildViewById(rootView, id);
      if (webNext == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLicExamWebBinding((ConstraintLayout) rootView, bottomLayout, closeBtn,
          refresh, toolBarBg, toolBarTitle, webBack, webExpand, webNext, webView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/refresh for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

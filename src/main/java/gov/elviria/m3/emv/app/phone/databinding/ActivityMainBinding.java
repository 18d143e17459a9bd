/*
 * Binds the main drawer screen. inflate builds R.layout.activity_main, and bind collects the
 * toolbar, status-bar, news, content and navigation views into final fields. The root is itself
 * the DrawerLayout, so it fills both rootView and mDrawerLayout. The included right-side
 * navigation layout is found as a plain view and wrapped in its own RightNavLayoutBinding, nesting
 * that binding inside this one. Any required view that is absent stops binding with a
 * NullPointerException that names its id.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as mDrawerLayout; this field backs getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView devText;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView newsBtn;

  @NonNull
  public final View newsDot;

  @NonNull
  public final FrameLayout pageContent;

  /**
   * A nested binding for the included layout; the views inside that layout are reached through
   * this object's fields.
   */
  @NonNull
  public final RightNavLayoutBinding rightNavLayout;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final View tbShadow;

  @NonNull
  public final ImageView toolBarBackBtn;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final ImageView toolBarMenuBtn;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ImageView toolbarNavTitleImg;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView devText,
      @NonNull DrawerLayout mDrawerLayout, @NonNull NavigationView navView,
      @NonNull ImageView newsBtn, @NonNull View newsDot, @NonNull FrameLayout pageContent,
      @NonNull RightNavLayoutBinding rightNavLayout, @NonNull View statusBarBg,
      @NonNull View tbShadow, @NonNull ImageView toolBarBackBtn, @NonNull View toolBarBg,
      @NonNull ImageView toolBarMenuBtn, @NonNull TextView toolBarTitle,
      @NonNull ImageView toolbarNavTitleImg) {
    this.rootView = rootView;
    this.devText = devText;
    this.mDrawerLayout = mDrawerLayout;
    this.navView = navView;
    this.newsBtn = newsBtn;
    this.newsDot = newsDot;
    this.pageContent = pageContent;
    this.rightNavLayout = rightNavLayout;
    this.statusBarBg = statusBarBg;
    this.tbShadow = tbShadow;
    this.toolBarBackBtn = toolBarBackBtn;
    this.toolBarBg = toolBarBg;
    this.toolBarMenuBtn = toolBarMenuBtn;
    this.toolBarTitle = toolBarTitle;
    this.toolbarNavTitleImg = toolbarNavTitleImg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent supplies layout params while the root stays
    // detached. addView attaches it only when asked, and bind then runs on the inflated root, not
    // on the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view that was not found.
    // The order of the lookups below decides which id is reported when several are missing.
    missingId: {
      id = R.id.devText;
      TextView devText = ViewBindings.findChildViewById(rootView, id);
      if (devText == null) {
        break missingId;
      }

      // The drawer is the root itself, so it comes from a cast with no lookup and can never be the
      // id in the error. A root that is not a DrawerLayout throws ClassCastException here, before
      // any later lookup.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      // The resource id is nav_view, while the field is navView; the lookup must use the id
      // exactly as the layout spells it.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.newsBtn;
      ImageView newsBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsBtn == null) {
        break missingId;
      }

      id = R.id.newsDot;
      View newsDot = ViewBindings.findChildViewById(rootView, id);
      if (newsDot == null) {
        break missingId;
      }

      id = R.id.pageContent;
      FrameLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      // Only the container id of the included layout is checked here. The views inside it are
      // handled by RightNavLayoutBinding.bind on the next line.
      id = R.id.right_nav_layout;
      View rightNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightNavLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws happens before statusBarBg and
      // the later ids are checked.
      RightNavLayoutBinding binding_rightNavLayout = RightNavLayoutBinding.bind(rightNavLayout);

      id = R.id.statusBarBg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.tbShadow;
      View tbShadow = ViewBindings.findChildViewById(rootView, id);
      if (tbShadow == null) {
        break missingId;
      }

      id = R.id.toolBarBackBtn;
      ImageView toolBarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBackBtn == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarMenuBtn;
      ImageView toolBarMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenuBtn == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarNavTitleImg;
      ImageView toolbarNavTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavTitleImg == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and mDrawerLayout end up holding the same
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, devText, mDrawerLayout, navView,
          newsBtn, newsDot, pageContent, binding_rightNavLayout, statusBarBg, tbShadow,
          toolBarBackBtn, toolBarBg, toolBarMenuBtn, toolBarTitle, toolbarNavTitleImg);
    }
    // The numeric id becomes a name of the form package:id/newsDot, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login bottom-sheet layout: a title area, a close button, two tab groups (tabMember and
 * tabNonMember views) and two included login layouts. inflate builds
 * R.layout.activity_member_login_bs, and bind resolves fourteen child views in field order. It
 * wraps memberLayout and nonMemberLayout in nested LayoutMemberLoginBinding and
 * LayoutNonMemberLoginBinding objects. Each tab group has a layout, a shadow view and a text view
 * as separate fields. Binding either completes with every field set or throws with the first
 * missing id.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityMemberLoginBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A Guideline is a ConstraintLayout helper view; it is bound like any other child, so it must be
   * present in the layout.
   */
  @NonNull
  public final Guideline guidelineV50;

  /**
   * A nested binding for an included layout; its own fields expose the views inside it, and this
   * class never searches for those views itself.
   */
  @NonNull
  public final LayoutMemberLoginBinding memberLayout;

  @NonNull
  public final LayoutNonMemberLoginBinding nonMemberLayout;

  @NonNull
  public final RelativeLayout tabMemberLayout;

  @NonNull
  public final View tabMemberShadow;

  @NonNull
  public final TextView tabMemberText;

  @NonNull
  public final RelativeLayout tabNonMemberLayout;

  @NonNull
  public final View tabNonMemberShadow;

  @NonNull
  public final TextView tabNonMemberText;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final View titleSpace;

  @NonNull
  public final TextView titleText;

  private ActivityMemberLoginBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView closeBtn,
      @NonNull Guideline guidelineV50, @NonNull LayoutMemberLoginBinding memberLayout,
      @NonNull LayoutNonMemberLoginBinding nonMemberLayout,
      @NonNull RelativeLayout tabMemberLayout, @NonNull View tabMemberShadow,
      @NonNull TextView tabMemberText, @NonNull RelativeLayout tabNonMemberLayout,
      @NonNull View tabNonMemberShadow, @NonNull TextView tabNonMemberText,
      @NonNull ImageView titleBg, @NonNull View titleSpace, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeBtn = closeBtn;
    this.guidelineV50 = guidelineV50;
    this.memberLayout = memberLayout;
    this.nonMemberLayout = nonMemberLayout;
    this.tabMemberLayout = tabMemberLayout;
    this.tabMemberShadow = tabMemberShadow;
    this.tabMemberText = tabMemberText;
    this.tabNonMemberLayout = tabNonMemberLayout;
    this.tabNonMemberShadow = tabNonMemberShadow;
    this.tabNonMemberText = tabNonMemberText;
    this.titleBg = titleBg;
    this.titleSpace = titleSpace;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberLoginBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberLoginBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent supplies layout params while the root stays
    // detached; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_login_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberLoginBsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found. For
    // example, if closeBtn and titleText are both absent, the exception names closeBtn.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The lookup uses guideline_v_50, while the field is guidelineV50; the id must match the
      // layout exactly as spelled.
      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      View memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }
      // Wrapped right after its container is found, so the member layout's contents are bound
      // before the nonMemberLayout lookup runs.
      LayoutMemberLoginBinding binding_memberLayout = LayoutMemberLoginBinding.bind(memberLayout);

      id = R.id.nonMemberLayout;
      View nonMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberLayout == null) {
        break missingId;
      }
      // Same pattern as memberLayout: the lookup checks only the container id, and the nested
      // binding handles the views inside it.
      LayoutNonMemberLoginBinding binding_nonMemberLayout = LayoutNonMemberLoginBinding.bind(nonMemberLayout);

      id = R.id.tabMemberLayout;
      RelativeLayout tabMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMemberLayout == null) {
        break missingId;
      }

      // This id is snake case (tab_member_shadow), while its counterpart below is
      // tabNonMemberShadow; each lookup must use the exact id from the layout.
      id = R.id.tab_member_shadow;
      View tabMemberShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabMemberShadow == null) {
        break missingId;
      }

      id = R.id.tabMemberText;
      TextView tabMemberText = ViewBindings.findChildViewById(rootView, id);
      if (tabMemberText == null) {
        break missingId;
      }

      id = R.id.tabNonMemberLayout;
      RelativeLayout tabNonMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabNonMemberLayout == null) {
        break missingId;
      }

      id = R.id.tabNonMemberShadow;
      View tabNonMemberShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabNonMemberShadow == null) {
        break missingId;
      }

      id = R.id.tabNonMemberText;
      TextView tabNonMemberText = ViewBindings.findChildViewById(rootView, id);
      if (tabNonMemberText == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleSpace;
      View titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityMemberLoginBsBinding((ConstraintLayout) rootView, bottomSheet, closeBtn,
          guidelineV50, binding_memberLayout, binding_nonMemberLayout, tabMemberLayout,
          tabMemberShadow, tabMemberText, tabNonMemberLayout, tabNonMemberShadow, tabNonMemberText,
          titleBg, titleSpace, titleText);
    }
    // The numeric id becomes a name of the form package:id/titleBg for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_member_login_change layout, which has two parallel sets of a RelativeLayout,
 * a View and a TextView, plus two included sub-layouts. The included sub-layouts are exposed as
 * their own binding objects rather than as raw views, so callers reach their children through
 * memberLayout and nonMemberLayout. As in the other bindings, both inflate methods end in bind,
 * which looks up each id in order and throws a NullPointerException naming the first missing one.
 * A returned binding therefore has every field set.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentMemberLoginChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views in the ConstraintLayout and is never drawn. It is still
   * a required lookup, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineV50;

  /**
   * Holds the binding built from the included view, not the View found under the memberLayout id.
   */
  @NonNull
  public final LayoutMemberLoginChangeBinding memberLayout;

  @NonNull
  public final LayoutNonMemberLoginChangeBinding nonMemberLayout;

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

  private FragmentMemberLoginChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV50, @NonNull LayoutMemberLoginChangeBinding memberLayout,
      @NonNull LayoutNonMemberLoginChangeBinding nonMemberLayout,
      @NonNull RelativeLayout tabMemberLayout, @NonNull View tabMemberShadow,
      @NonNull TextView tabMemberText, @NonNull RelativeLayout tabNonMemberLayout,
      @NonNull View tabNonMemberShadow, @NonNull TextView tabNonMemberText) {
    this.rootView = rootView;
    this.guidelineV50 = guidelineV50;
    this.memberLayout = memberLayout;
    this.nonMemberLayout = nonMemberLayout;
    this.tabMemberLayout = tabMemberLayout;
    this.tabMemberShadow = tabMemberShadow;
    this.tabMemberText = tabMemberText;
    this.tabNonMemberLayout = tabNonMemberLayout;
    this.tabNonMemberShadow = tabNonMemberShadow;
    this.tabNonMemberText = tabNonMemberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberLoginChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberLoginChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_login_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberLoginChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      // Found as a plain View because its concrete class comes from the included layout. The
      // nested binding's bind then receives it.
      View memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. It is therefore created even
      // when a later id turns out to be missing and bind throws.
      LayoutMemberLoginChangeBinding binding_memberLayout = LayoutMemberLoginChangeBinding.bind(memberLayout);

      id = R.id.nonMemberLayout;
      View nonMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberLayout == null) {
        break missingId;
      }
      LayoutNonMemberLoginChangeBinding binding_nonMemberLayout = LayoutNonMemberLoginChangeBinding.bind(nonMemberLayout);

      id = R.id.tabMemberLayout;
      RelativeLayout tabMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMemberLayout == null) {
        break missingId;
      }

      // This id is underscored as tab_member_shadow, while its counterpart below is
      // tabNonMemberShadow. The field names look alike only because underscores become camel case.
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

      // The cast requires the root to be a ConstraintLayout. The constructor receives the two
      // nested bindings, not the included root views.
      return new FragmentMemberLoginChangeBinding((ConstraintLayout) rootView, guidelineV50,
          binding_memberLayout, binding_nonMemberLayout, tabMemberLayout, tabMemberShadow,
          tabMemberText, tabNonMemberLayout, tabNonMemberShadow, tabNonMemberText);
    }
    // The id reported can belong to any lookup above, including memberLayout or nonMemberLayout
    // when an included view itself is absent from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

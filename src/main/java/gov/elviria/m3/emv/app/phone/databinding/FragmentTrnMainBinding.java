/*
 * Connects the fragment_trn_main layout to typed references: the two inflate methods create the
 * view tree and hand it to bind, which looks up each required child by ID and stops with the
 * resource name of the first one it cannot find. Four children are included sub-layouts, so bind
 * delegates them to their own binding classes and keeps those nested bindings instead of the raw
 * views. Once constructed the object only holds fixed references, reached through getRoot and the
 * public fields.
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

public final class FragmentTrnMainBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; bind casts the supplied view to ConstraintLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; its own bind already ran over the included view, so
   * that layout's children were checked as well.
   */
  @NonNull
  public final LayoutTrnMustKnowBinding classHintLayout;

  @NonNull
  public final LayoutTrnClassSelectBinding classSelectLayout;

  @NonNull
  public final LayoutTrnClassSignUpBinding classSignUpLayout;

  /**
   * A guideline only positions other views, yet bind requires it to be present like every other
   * entry.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final LayoutTrnClassInquiryBinding inquiryLayout;

  @NonNull
  public final RelativeLayout tabApplyLayout;

  @NonNull
  public final View tabApplyShadow;

  @NonNull
  public final TextView tabApplyText;

  @NonNull
  public final RelativeLayout tabInquiryLayout;

  @NonNull
  public final View tabInquiryShadow;

  @NonNull
  public final TextView tabInquiryText;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private FragmentTrnMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTrnMustKnowBinding classHintLayout,
      @NonNull LayoutTrnClassSelectBinding classSelectLayout,
      @NonNull LayoutTrnClassSignUpBinding classSignUpLayout, @NonNull Guideline guidelineV50,
      @NonNull LayoutTrnClassInquiryBinding inquiryLayout, @NonNull RelativeLayout tabApplyLayout,
      @NonNull View tabApplyShadow, @NonNull TextView tabApplyText,
      @NonNull RelativeLayout tabInquiryLayout, @NonNull View tabInquiryShadow,
      @NonNull TextView tabInquiryText) {
    this.rootView = rootView;
    this.classHintLayout = classHintLayout;
    this.classSelectLayout = classSelectLayout;
    this.classSignUpLayout = classSignUpLayout;
    this.guidelineV50 = guidelineV50;
    this.inquiryLayout = inquiryLayout;
    this.tabApplyLayout = tabApplyLayout;
    this.tabApplyShadow = tabApplyShadow;
    this.tabApplyText = tabApplyText;
    this.tabInquiryLayout = tabInquiryLayout;
    this.tabInquiryShadow = tabInquiryShadow;
    this.tabInquiryText = tabInquiryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrnMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params from a container, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the flag below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trn_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrnMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing view;
      // lookups run in field order and stop at the first failure.
      id = R.id.classHintLayout;
      View classHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (classHintLayout == null) {
        break missingId;
      }
      // The nested bind can itself throw for a child missing inside the included layout, before
      // the remaining views here are checked.
      LayoutTrnMustKnowBinding binding_classHintLayout = LayoutTrnMustKnowBinding.bind(classHintLayout);

      id = R.id.classSelectLayout;
      View classSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSelectLayout == null) {
        break missingId;
      }
      LayoutTrnClassSelectBinding binding_classSelectLayout = LayoutTrnClassSelectBinding.bind(classSelectLayout);

      id = R.id.classSignUpLayout;
      View classSignUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSignUpLayout == null) {
        break missingId;
      }
      LayoutTrnClassSignUpBinding binding_classSignUpLayout = LayoutTrnClassSignUpBinding.bind(classSignUpLayout);

      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.inquiryLayout;
      View inquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLayout == null) {
        break missingId;
      }
      LayoutTrnClassInquiryBinding binding_inquiryLayout = LayoutTrnClassInquiryBinding.bind(inquiryLayout);

      id = R.id.tabApplyLayout;
      RelativeLayout tabApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyLayout == null) {
        break missingId;
      }

      id = R.id.tabApplyShadow;
      View tabApplyShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyShadow == null) {
        break missingId;
      }

      id = R.id.tabApplyText;
      TextView tabApplyText = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyText == null) {
        break missingId;
      }

      id = R.id.tabInquiryLayout;
      RelativeLayout tabInquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabInquiryLayout == null) {
        break missingId;
      }

      id = R.id.tabInquiryShadow;
      View tabInquiryShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabInquiryShadow == null) {
        break missingId;
      }

      id = R.id.tabInquiryText;
      TextView tabInquiryText = ViewBindings.findChildViewById(rootView, id);
      if (tabInquiryText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast makes a root of any other type
      // fail here.
      return new FragmentTrnMainBinding((ConstraintLayout) rootView, binding_classHintLayout,
          binding_classSelectLayout, binding_classSignUpLayout, guidelineV50, binding_inquiryLayout,
          tabApplyLayout, tabApplyShadow, tabApplyText, tabInquiryLayout, tabInquiryShadow,
          tabInquiryText);
    }
    // Turns the numeric ID into its resource name, so a missing tabApplyText is reported by the
    // name of R.id.tabApplyText instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

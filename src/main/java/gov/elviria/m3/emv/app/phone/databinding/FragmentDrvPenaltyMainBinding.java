/*
 * Wraps the fragment_drv_penalty_main layout: two tabs, each made of a container, a text and a
 * shadow view, plus a guideline and two included sections. bind wraps each included section in its
 * own LayoutDrvPenaltyMotorBinding. So the holder combines plain views and nested bindings, and
 * both nested bindings are built from the same class. inflate builds the tree and calls bind,
 * which either returns a fully populated holder or throws on the first missing view.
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

public final class FragmentDrvPenaltyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. Its included root is reached through carLayout.getRoot().
   */
  @NonNull
  public final LayoutDrvPenaltyMotorBinding carLayout;

  /**
   * A layout-only helper; it is kept here only because its id appears in the layout.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final LayoutDrvPenaltyMotorBinding motorLayout;

  @NonNull
  public final RelativeLayout tabCarLayout;

  @NonNull
  public final View tabCarShadow;

  @NonNull
  public final TextView tabCarText;

  @NonNull
  public final RelativeLayout tabMotorLayout;

  @NonNull
  public final View tabMotorShadow;

  @NonNull
  public final TextView tabMotorText;

  private FragmentDrvPenaltyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDrvPenaltyMotorBinding carLayout, @NonNull Guideline guidelineV50,
      @NonNull LayoutDrvPenaltyMotorBinding motorLayout, @NonNull RelativeLayout tabCarLayout,
      @NonNull View tabCarShadow, @NonNull TextView tabCarText,
      @NonNull RelativeLayout tabMotorLayout, @NonNull View tabMotorShadow,
      @NonNull TextView tabMotorText) {
    this.rootView = rootView;
    this.carLayout = carLayout;
    this.guidelineV50 = guidelineV50;
    this.motorLayout = motorLayout;
    this.tabCarLayout = tabCarLayout;
    this.tabCarShadow = tabCarShadow;
    this.tabCarText = tabCarText;
    this.tabMotorLayout = tabMotorLayout;
    this.tabMotorShadow = tabMotorShadow;
    this.tabMotorText = tabMotorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrvPenaltyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrvPenaltyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; bind always gets this layout's own root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drv_penalty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrvPenaltyMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.carLayout;
      // Found as a plain View, because only its children matter, and they are resolved by the
      // nested bind below.
      View carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the included car section throws
      // from that bind, with its own message, before guideline_v_50 or any later id here is
      // checked.
      LayoutDrvPenaltyMotorBinding binding_carLayout = LayoutDrvPenaltyMotorBinding.bind(carLayout);

      // The resource id guideline_v_50 feeds the field guidelineV50.
      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.motorLayout;
      View motorLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorLayout == null) {
        break missingId;
      }
      // Uses the same binding class as the car section, so the motor section's included tree must
      // contain the same set of ids, or this call throws.
      LayoutDrvPenaltyMotorBinding binding_motorLayout = LayoutDrvPenaltyMotorBinding.bind(motorLayout);

      id = R.id.tabCarLayout;
      RelativeLayout tabCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCarLayout == null) {
        break missingId;
      }

      id = R.id.tabCarShadow;
      View tabCarShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabCarShadow == null) {
        break missingId;
      }

      id = R.id.tabCarText;
      TextView tabCarText = ViewBindings.findChildViewById(rootView, id);
      if (tabCarText == null) {
        break missingId;
      }

      id = R.id.tabMotorLayout;
      RelativeLayout tabMotorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMotorLayout == null) {
        break missingId;
      }

      id = R.id.tabMotorShadow;
      View tabMotorShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabMotorShadow == null) {
        break missingId;
      }

      id = R.id.tabMotorText;
      TextView tabMotorText = ViewBindings.findChildViewById(rootView, id);
      if (tabMotorText == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views. The root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentDrvPenaltyMainBinding((ConstraintLayout) rootView, binding_carLayout,
          guidelineV50, binding_motorLayout, tabCarLayout, tabCarShadow, tabCarText,
          tabMotorLayout, tabMotorShadow, tabMotorText);
    }
    // Reports only ids looked up directly here. Missing views inside an included section are
    // reported by that section's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

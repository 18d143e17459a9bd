/*
 * Binds the fragment_personal_drv_lic_info layout, rooted in a ConstraintLayout, to typed fields,
 * two of which are nested bindings rather than views. bind finds each child by id in a fixed
 * order. For carLayout and motorLayout it passes the view it found to
 * LayoutPersonalDrvLicMotorBinding.bind, so both sections share that one binding type. The first
 * id that finds nothing ends binding with a NullPointerException naming it.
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

/**
 * Created only by bind, since the constructor is private; inflate reaches the same bind.
 */
public final class FragmentPersonalDrvLicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, of the same type as motorLayout, so both sections expose
   * the same set of fields.
   */
  @NonNull
  public final LayoutPersonalDrvLicMotorBinding carLayout;

  /**
   * Bound from R.id.guideline_v_50; the field name is the camel-cased form of that id.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final LayoutPersonalDrvLicMotorBinding motorLayout;

  /**
   * Each tab has a RelativeLayout, a plain View typed as shadow and a TextView; the car and motor
   * sets mirror each other.
   */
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

  /**
   * Stores the nested bindings and views exactly as bind passes them.
   */
  private FragmentPersonalDrvLicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPersonalDrvLicMotorBinding carLayout, @NonNull Guideline guidelineV50,
      @NonNull LayoutPersonalDrvLicMotorBinding motorLayout,
      @NonNull RelativeLayout tabCarLayout, @NonNull View tabCarShadow,
      @NonNull TextView tabCarText, @NonNull RelativeLayout tabMotorLayout,
      @NonNull View tabMotorShadow, @NonNull TextView tabMotorText) {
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

  /**
   * Returns the root as a ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDrvLicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDrvLicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply to the root, while
    // attaching stays with the addView below.
    View root = inflater.inflate(R.layout.fragment_personal_drv_lic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDrvLicInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Every break from this block jumps to the throw after it; the return inside is reached only
    // once all lookups and both nested binds have finished.
    missingId: {
      id = R.id.carLayout;
      // Found as a plain View because it is handed straight to the nested bind rather than stored.
      View carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it raises propagates out
      // of this method before those lookups run.
      LayoutPersonalDrvLicMotorBinding binding_carLayout = LayoutPersonalDrvLicMotorBinding.bind(carLayout);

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
      // The second call to the same nested bind, this time on the view found under motorLayout.
      LayoutPersonalDrvLicMotorBinding binding_motorLayout = LayoutPersonalDrvLicMotorBinding.bind(motorLayout);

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

      // The nested bindings, not the raw section views, go to the constructor; the root is cast
      // only at this last step.
      return new FragmentPersonalDrvLicInfoBinding((ConstraintLayout) rootView, binding_carLayout,
          guidelineV50, binding_motorLayout, tabCarLayout, tabCarShadow, tabCarText, tabMotorLayout,
          tabMotorShadow, tabMotorText);
    }
    // Names the last id tried, which after a break is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

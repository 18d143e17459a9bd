/*
 * Binds R.layout.fragment_learning_lic_inquiry, rooted at a ConstraintLayout, to nine required
 * fields. Two of them, carLayout and motorLayout, are not views but nested
 * LayoutLearningLicCarBinding objects, each bound over the separate view found under its own id.
 * The other seven are plain views: a Guideline, two RelativeLayouts, and a View and a TextView for
 * each of them. bind resolves ids in a fixed order, builds each nested binding as soon as its view
 * is found, and throws for the first id that is absent.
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
 * A view binding class for the {@link ViewBinding} object for {@code R.layout.fragment_learning_lic_inquiry} layout.
 * <p>
 * This class provides access to all the child views of the root layout XML file
 * by their IDs. It simplifies view access and avoids using
 * {@link Activity#findViewById(int)} in activities,
 * or {@link View#findViewById(int)} in fragments.
 */
public final class FragmentLearningLicInquiryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a view. bind builds it from the view found under
     * R.id.carLayout.
     */
    @NonNull
    public final LayoutLearningLicCarBinding carLayout;

    /**
     * Filled from the view whose id is guideline_v_50. The field name and the id differ in form,
     * so search by the id when editing the layout.
     */
    @NonNull
    public final Guideline guidelineV50;

    /**
     * Built with the same binding class as carLayout, but from the separate view found under
     * R.id.motorLayout.
     */
    @NonNull
    public final LayoutLearningLicCarBinding motorLayout;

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
     * Receives the two nested bindings already built by bind, not the raw views they were made
     * from.
     */
    private FragmentLearningLicInquiryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLearningLicCarBinding carLayout, @NonNull Guideline guidelineV50,
            @NonNull LayoutLearningLicCarBinding motorLayout, @NonNull RelativeLayout tabCarLayout,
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

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static FragmentLearningLicInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningLicInquiryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only for layout params. Attaching here would return the
        // parent instead of the ConstraintLayout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_learning_lic_inquiry, parent, false);
        // addView is called on parent unchecked, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningLicInquiryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Any break skips the return and falls through to the throw after this block.
        missingId: {
            id = R.id.carLayout;
            // Looked up as a plain View, since only its presence is checked here. Its contents are
            // handled by the nested bind on the next step.
            View carLayout = ViewBindings.findChildViewById(rootView, id);
            if (carLayout == null) {
                break missingId;
            }
            // Runs as soon as the carLayout view is found, before the remaining ids are checked.
            // Anything this nested bind throws surfaces ahead of a missing-id error from this
            // method.
            LayoutLearningLicCarBinding binding_carLayout = LayoutLearningLicCarBinding.bind(carLayout);

            id = R.id.guideline_v_50;
            // The found view is cast to Guideline on assignment, so another class under
            // guideline_v_50 throws ClassCastException here.
            Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV50 == null) {
                break missingId;
            }

            id = R.id.motorLayout;
            View motorLayout = ViewBindings.findChildViewById(rootView, id);
            if (motorLayout == null) {
                break missingId;
            }
            // Built from its own view, separately from binding_carLayout, even though both use the
            // same binding class.
            LayoutLearningLicCarBinding binding_motorLayout = LayoutLearningLicCarBinding.bind(motorLayout);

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

            // Passes the nested bindings, not the carLayout and motorLayout views, because the
            // fields hold bindings. The root must be a ConstraintLayout for the cast.
            return new FragmentLearningLicInquiryBinding((ConstraintLayout) rootView, binding_carLayout,
                    guidelineV50, binding_motorLayout, tabCarLayout, tabCarShadow, tabCarText, tabMotorLayout,
                    tabMotorShadow, tabMotorText);
        }
        // The message names only the first failing id. For example, with both carLayout and
        // tabMotorText absent, the block breaks at carLayout and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

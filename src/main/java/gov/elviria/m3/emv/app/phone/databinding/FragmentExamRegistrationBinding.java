/*
 * Binds the fragment_exam_registration layout to typed, final references: a ConstraintLayout root,
 * eight included sub-layouts each wrapped in its own binding object, one guideline, and two tabs
 * made of a container, a shadow view and a label. Control runs from inflate to bind to the private
 * constructor. bind looks up every id in a fixed order and wraps each included view with that
 * layout's own bind. It builds the object only when all fifteen lookups succeed, and otherwise
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragmentExamRegistrationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the found root to ConstraintLayout, so
     * this field always holds that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each included sub-layout is kept as its own binding object rather than a bare View, so its
     * children are reached through that object's fields; bind builds it from the view that carries
     * the same id in this layout.
     */
    @NonNull
    public final ActivityExamDrunkConfirmBinding examDrunkLayout;

    @NonNull
    public final LayoutLicenseExamHintBinding examHintLayout;

    @NonNull
    public final LayoutExamHptEnInputBinding examHptEnInputLayout;

    @NonNull
    public final ActivityExamHptHintBinding examHptHintLayout;

    @NonNull
    public final ActivityExamOtpInputBinding examOtpLayout;

    @NonNull
    public final LayoutLicenseExamSelectBinding examSelectLayout;

    @NonNull
    public final FragmentLicenseExamSignUpBinding examSignUpLayout;

    /**
     * A ConstraintLayout helper view; its layout id is guideline_v_50, which differs from this
     * field's name.
     */
    @NonNull
    public final Guideline guidelineV50;

    @NonNull
    public final LayoutLicenseExamInquiryBinding inquiryLayout;

    /**
     * The six tab fields form two groups of container, shadow and label; bind requires every one
     * of them, so none is ever null.
     */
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

    private FragmentExamRegistrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActivityExamDrunkConfirmBinding examDrunkLayout,
            @NonNull LayoutLicenseExamHintBinding examHintLayout,
            @NonNull LayoutExamHptEnInputBinding examHptEnInputLayout,
            @NonNull ActivityExamHptHintBinding examHptHintLayout,
            @NonNull ActivityExamOtpInputBinding examOtpLayout,
            @NonNull LayoutLicenseExamSelectBinding examSelectLayout,
            @NonNull FragmentLicenseExamSignUpBinding examSignUpLayout,
            @NonNull Guideline guidelineV50, @NonNull LayoutLicenseExamInquiryBinding inquiryLayout,
            @NonNull RelativeLayout tabApplyLayout, @NonNull View tabApplyShadow,
            @NonNull TextView tabApplyText, @NonNull RelativeLayout tabInquiryLayout,
            @NonNull View tabInquiryShadow, @NonNull TextView tabInquiryText) {
        this.rootView = rootView;
        this.examDrunkLayout = examDrunkLayout;
        this.examHintLayout = examHintLayout;
        this.examHptEnInputLayout = examHptEnInputLayout;
        this.examHptHintLayout = examHptHintLayout;
        this.examOtpLayout = examOtpLayout;
        this.examSelectLayout = examSelectLayout;
        this.examSignUpLayout = examSignUpLayout;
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

    /**
     * With no parent, the inflated root gets no LayoutParams from a parent and is attached to
     * nothing.
     */
    @NonNull
    public static FragmentExamRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExamRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, while a non-null parent still supplies LayoutParams; when attachToParent is
        // true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_exam_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the layout's ConstraintLayout root, since the final step casts it; a
     * root of another class raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentExamRegistrationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.examDrunkLayout;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, which here sends control to the error
            // path with this first id.
            View examDrunkLayout = ViewBindings.findChildViewById(rootView, id);
            if (examDrunkLayout == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so a view missing inside the included
            // layout throws from that nested bind, naming the child's id, before any later id here
            // is checked.
            ActivityExamDrunkConfirmBinding binding_examDrunkLayout = ActivityExamDrunkConfirmBinding.bind(examDrunkLayout);

            id = R.id.examHintLayout;
            View examHintLayout = ViewBindings.findChildViewById(rootView, id);
            if (examHintLayout == null) {
                break missingId;
            }
            LayoutLicenseExamHintBinding binding_examHintLayout = LayoutLicenseExamHintBinding.bind(examHintLayout);

            id = R.id.examHptEnInputLayout;
            View examHptEnInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (examHptEnInputLayout == null) {
                break missingId;
            }
            LayoutExamHptEnInputBinding binding_examHptEnInputLayout = LayoutExamHptEnInputBinding.bind(examHptEnInputLayout);

            id = R.id.examHptHintLayout;
            View examHptHintLayout = ViewBindings.findChildViewById(rootView, id);
            if (examHptHintLayout == null) {
                break missingId;
            }
            ActivityExamHptHintBinding binding_examHptHintLayout = ActivityExamHptHintBinding.bind(examHptHintLayout);

            id = R.id.examOtpLayout;
            View examOtpLayout = ViewBindings.findChildViewById(rootView, id);
            if (examOtpLayout == null) {
                break missingId;
            }
            ActivityExamOtpInputBinding binding_examOtpLayout = ActivityExamOtpInputBinding.bind(examOtpLayout);

            id = R.id.examSelectLayout;
            View examSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (examSelectLayout == null) {
                break missingId;
            }
            LayoutLicenseExamSelectBinding binding_examSelectLayout = LayoutLicenseExamSelectBinding.bind(examSelectLayout);

            id = R.id.examSignUpLayout;
            View examSignUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (examSignUpLayout == null) {
                break missingId;
            }
            FragmentLicenseExamSignUpBinding binding_examSignUpLayout = FragmentLicenseExamSignUpBinding.bind(examSignUpLayout);

            id = R.id.guideline_v_50;
            // The generic lookup result is assigned straight to Guideline, so a view of another
            // class under this id fails here with ClassCastException rather than the missing-view
            // error.
            Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV50 == null) {
                break missingId;
            }

            id = R.id.inquiryLayout;
            View inquiryLayout = ViewBindings.findChildViewById(rootView, id);
            if (inquiryLayout == null) {
                break missingId;
            }
            LayoutLicenseExamInquiryBinding binding_inquiryLayout = LayoutLicenseExamInquiryBinding.bind(inquiryLayout);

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

            // Reached only when all fifteen lookups found a view; nothing after this block runs on
            // success.
            return new FragmentExamRegistrationBinding((ConstraintLayout) rootView,
                    binding_examDrunkLayout, binding_examHintLayout, binding_examHptEnInputLayout,
                    binding_examHptHintLayout, binding_examOtpLayout, binding_examSelectLayout,
                    binding_examSignUpLayout, guidelineV50, binding_inquiryLayout, tabApplyLayout,
                    tabApplyShadow, tabApplyText, tabInquiryLayout, tabInquiryShadow,
                    tabInquiryText);
        }
        // For example, if examDrunkLayout is found but examHintLayout is not, id still holds
        // R.id.examHintLayout when the block is left, so getResourceName returns the full
        // package:id/examHintLayout name and the message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

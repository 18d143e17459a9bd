/*
 * Binds the fragment_fine_penalty_main layout to typed, final references: a ConstraintLayout root,
 * one guideline, five included sub-layouts each wrapped in its own binding object, and two tabs
 * each made of a container, a shadow view and a label. Callers go through inflate, which hands the
 * new view tree to bind. bind resolves all twelve ids in a fixed order, starting with the
 * guideline, and calls the private constructor only when every one resolves. Otherwise it throws a
 * NullPointerException that names the first id missing from the tree.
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

public final class FragmentFinePenaltyMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its layout id is guideline_v_50, not the field name; bind checks it before any other view.
     */
    @NonNull
    public final Guideline guidelineV50;

    /**
     * The five included sub-layouts are held as binding objects, each built in bind from the view
     * with the matching id, so their children are reached through these objects.
     */
    @NonNull
    public final LayoutFinePenaltyNotPayableQueryBinding notPayableLayout;

    @NonNull
    public final LayoutFinePenaltyPayablePaymentBinding payablePaymentLayout;

    @NonNull
    public final LayoutFinePenaltyPayablePreviewBinding payablePreviewLayout;

    @NonNull
    public final LayoutFinePenaltyPayableQueryBinding payableQueryLayout;

    @NonNull
    public final LayoutFinePenaltyPayableResultBinding payableResultLayout;

    /**
     * Two tab groups of container, shadow and label; bind requires all six views, so a layout
     * without either tab cannot be bound.
     */
    @NonNull
    public final RelativeLayout tabNotPayableLayout;

    @NonNull
    public final View tabNotPayableShadow;

    @NonNull
    public final TextView tabNotPayableText;

    @NonNull
    public final RelativeLayout tabPayableLayout;

    @NonNull
    public final View tabPayableShadow;

    @NonNull
    public final TextView tabPayableText;

    /**
     * Only bind calls this, after all twelve lookups succeed, so no field is ever null.
     */
    private FragmentFinePenaltyMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineV50,
            @NonNull LayoutFinePenaltyNotPayableQueryBinding notPayableLayout,
            @NonNull LayoutFinePenaltyPayablePaymentBinding payablePaymentLayout,
            @NonNull LayoutFinePenaltyPayablePreviewBinding payablePreviewLayout,
            @NonNull LayoutFinePenaltyPayableQueryBinding payableQueryLayout,
            @NonNull LayoutFinePenaltyPayableResultBinding payableResultLayout,
            @NonNull RelativeLayout tabNotPayableLayout, @NonNull View tabNotPayableShadow,
            @NonNull TextView tabNotPayableText, @NonNull RelativeLayout tabPayableLayout,
            @NonNull View tabPayableShadow, @NonNull TextView tabPayableText) {
        this.rootView = rootView;
        this.guidelineV50 = guidelineV50;
        this.notPayableLayout = notPayableLayout;
        this.payablePaymentLayout = payablePaymentLayout;
        this.payablePreviewLayout = payablePreviewLayout;
        this.payableQueryLayout = payableQueryLayout;
        this.payableResultLayout = payableResultLayout;
        this.tabNotPayableLayout = tabNotPayableLayout;
        this.tabNotPayableShadow = tabNotPayableShadow;
        this.tabNotPayableText = tabNotPayableText;
        this.tabPayableLayout = tabPayableLayout;
        this.tabPayableShadow = tabPayableShadow;
        this.tabPayableText = tabPayableText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no parent LayoutParams and stays detached; callers attach it
     * themselves.
     */
    @NonNull
    public static FragmentFinePenaltyMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinePenaltyMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; when attachToParent is
        // true, parent must be non-null because addView is called on it, and the view is added
        // before bind checks its children.
        View root = inflater.inflate(R.layout.fragment_fine_penalty_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts rootView to ConstraintLayout at the end, so it must be this layout's root; any other
     * class raises ClassCastException.
     */
    @NonNull
    public static FragmentFinePenaltyMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.guideline_v_50;
            // Because the guideline is looked up first, a tree missing it is reported with that id
            // even if every other view is missing too.
            Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV50 == null) {
                break missingId;
            }

            id = R.id.notPayableLayout;
            View notPayableLayout = ViewBindings.findChildViewById(rootView, id);
            if (notPayableLayout == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children at once, so a gap inside
            // it throws from there, naming that child's id, before the remaining ids here are
            // looked up.
            LayoutFinePenaltyNotPayableQueryBinding binding_notPayableLayout = LayoutFinePenaltyNotPayableQueryBinding.bind(notPayableLayout);

            id = R.id.payablePaymentLayout;
            View payablePaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (payablePaymentLayout == null) {
                break missingId;
            }
            LayoutFinePenaltyPayablePaymentBinding binding_payablePaymentLayout = LayoutFinePenaltyPayablePaymentBinding.bind(payablePaymentLayout);

            id = R.id.payablePreviewLayout;
            View payablePreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (payablePreviewLayout == null) {
                break missingId;
            }
            LayoutFinePenaltyPayablePreviewBinding binding_payablePreviewLayout = LayoutFinePenaltyPayablePreviewBinding.bind(payablePreviewLayout);

            id = R.id.payableQueryLayout;
            View payableQueryLayout = ViewBindings.findChildViewById(rootView, id);
            if (payableQueryLayout == null) {
                break missingId;
            }
            LayoutFinePenaltyPayableQueryBinding binding_payableQueryLayout = LayoutFinePenaltyPayableQueryBinding.bind(payableQueryLayout);

            id = R.id.payableResultLayout;
            View payableResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (payableResultLayout == null) {
                break missingId;
            }
            LayoutFinePenaltyPayableResultBinding binding_payableResultLayout = LayoutFinePenaltyPayableResultBinding.bind(payableResultLayout);

            id = R.id.tabNotPayableLayout;
            RelativeLayout tabNotPayableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabNotPayableLayout == null) {
                break missingId;
            }

            id = R.id.tabNotPayableShadow;
            View tabNotPayableShadow = ViewBindings.findChildViewById(rootView, id);
            if (tabNotPayableShadow == null) {
                break missingId;
            }

            id = R.id.tabNotPayableText;
            TextView tabNotPayableText = ViewBindings.findChildViewById(rootView, id);
            if (tabNotPayableText == null) {
                break missingId;
            }

            id = R.id.tabPayableLayout;
            RelativeLayout tabPayableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabPayableLayout == null) {
                break missingId;
            }

            id = R.id.tabPayableShadow;
            View tabPayableShadow = ViewBindings.findChildViewById(rootView, id);
            if (tabPayableShadow == null) {
                break missingId;
            }

            id = R.id.tabPayableText;
            TextView tabPayableText = ViewBindings.findChildViewById(rootView, id);
            if (tabPayableText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view; the cast here relies on the
            // root being a ConstraintLayout.
            return new FragmentFinePenaltyMainBinding((ConstraintLayout) rootView, guidelineV50,
                    binding_notPayableLayout, binding_payablePaymentLayout,
                    binding_payablePreviewLayout, binding_payableQueryLayout,
                    binding_payableResultLayout, tabNotPayableLayout, tabNotPayableShadow,
                    tabNotPayableText, tabPayableLayout, tabPayableShadow, tabPayableText);
        }
        // For example, if the guideline and notPayableLayout resolve but payablePaymentLayout does
        // not, id holds R.id.payablePaymentLayout on leaving the block, and its full resource name
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_ff_penalty_fee_result layout to thirteen required child views, among them an
 * error group (errorLayout, errorTitle, errorText, errorDividerV33) and a LinearLayout hintLayout.
 * Both inflate overloads create the view tree detached and delegate to bind, which looks up each
 * child by ID in a fixed order and constructs the object only if every one exists, otherwise
 * throwing with the first missing ID's resource name. The root must be a ConstraintLayout, which
 * bind checks by a cast only after all lookups succeed.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Instances are immutable holders for one inflated view tree; every field is set once in the
 * private constructor.
 */
public final class LayoutFfPenaltyFeeResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView birthText;

    @NonNull
    public final TextView birthTitle;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView displayUidText;

    /**
     * Bound to the id error_divider_v_33; the field name drops the underscores and capitalises
     * what follows.
     */
    @NonNull
    public final View errorDividerV33;

    /**
     * The error views must exist even when there is no error to show; this class changes no
     * visibility, so showing or hiding them is up to the caller.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView errorTitle;

    /**
     * A LinearLayout, unlike the other containers, so the view with id hintLayout must be a
     * LinearLayout in the XML.
     */
    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final TextView paymentFeeTitle;

    /**
     * bind sets no adapter or layout manager here; the caller provides both before rows appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resultHint;

    @NonNull
    public final TextView uidTitle;

    private LayoutFfPenaltyFeeResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView birthText, @NonNull TextView birthTitle,
            @NonNull TextView confirmBtn, @NonNull TextView displayUidText,
            @NonNull View errorDividerV33, @NonNull ConstraintLayout errorLayout,
            @NonNull TextView errorText, @NonNull TextView errorTitle,
            @NonNull LinearLayout hintLayout, @NonNull TextView paymentFeeTitle,
            @NonNull RecyclerView recyclerView, @NonNull TextView resultHint,
            @NonNull TextView uidTitle) {
        this.rootView = rootView;
        this.birthText = birthText;
        this.birthTitle = birthTitle;
        this.confirmBtn = confirmBtn;
        this.displayUidText = displayUidText;
        this.errorDividerV33 = errorDividerV33;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.errorTitle = errorTitle;
        this.hintLayout = hintLayout;
        this.paymentFeeTitle = paymentFeeTitle;
        this.recyclerView = recyclerView;
        this.resultHint = resultHint;
        this.uidTitle = uidTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFfPenaltyFeeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: root layout parameters from the XML are ignored and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFfPenaltyFeeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root that bind expects; parent,
        // when given, only provides layout parameters.
        View root = inflater.inflate(R.layout.layout_ff_penalty_fee_result, parent, false);
        // A null parent with attachToParent true fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFfPenaltyFeeResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the lookup that failed.
        int id;
        // Only a full set of views reaches the return inside this block. Lookups run in written
        // order, so if confirmBtn and resultHint are both missing, the error names confirmBtn.
        missingId: {
            id = R.id.birthText;
            TextView birthText = ViewBindings.findChildViewById(rootView, id);
            if (birthText == null) {
                break missingId;
            }

            id = R.id.birthTitle;
            TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
            if (birthTitle == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.displayUidText;
            TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
            if (displayUidText == null) {
                break missingId;
            }

            id = R.id.error_divider_v_33;
            View errorDividerV33 = ViewBindings.findChildViewById(rootView, id);
            if (errorDividerV33 == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.hintLayout;
            // The generic lookup result is cast to LinearLayout on assignment; a view of another
            // type with this id throws ClassCastException rather than reaching the null check.
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.paymentFeeTitle;
            TextView paymentFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentFeeTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.resultHint;
            TextView resultHint = ViewBindings.findChildViewById(rootView, id);
            if (resultHint == null) {
                break missingId;
            }

            id = R.id.uidTitle;
            TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
            if (uidTitle == null) {
                break missingId;
            }

            // rootView is cast only after all thirteen lookups pass, so a wrong root type surfaces
            // as ClassCastException here.
            return new LayoutFfPenaltyFeeResultBinding((ConstraintLayout) rootView, birthText,
                    birthTitle, confirmBtn, displayUidText, errorDividerV33, errorLayout, errorText,
                    errorTitle, hintLayout, paymentFeeTitle, recyclerView, resultHint, uidTitle);
        }
        // getResourceName gives the package:type/entry form of the failed id for the message, or
        // throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_ff_penalty_fee_query layout, whose root must be a ConstraintLayout, to nine
 * required child views kept in public final fields. Both inflate overloads inflate the layout
 * detached and hand its root to bind, which looks each child up by ID in a fixed order and builds
 * the instance only when all nine are present. Otherwise bind throws with the missing child's
 * resource name, so a returned binding never holds a null view.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * 未繳費用-查詢
 */
public final class LayoutFfPenaltyFeeQueryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView birthText;

    @NonNull
    public final TextView birthTitle;

    @NonNull
    public final TextView displayUidText;

    @NonNull
    public final TextView moreBtn;

    @NonNull
    public final TextView onlinePayBtn;

    /**
     * Required like every other child: bind throws if the layout lacks it, and nothing here
     * chooses between showing it or recyclerView; visibility is left to the caller.
     */
    @NonNull
    public final TextView paymentFeeNoData;

    @NonNull
    public final TextView paymentFeeTitle;

    /**
     * bind sets no adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView uidTitle;

    private LayoutFfPenaltyFeeQueryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView birthText, @NonNull TextView birthTitle,
            @NonNull TextView displayUidText, @NonNull TextView moreBtn,
            @NonNull TextView onlinePayBtn, @NonNull TextView paymentFeeNoData,
            @NonNull TextView paymentFeeTitle, @NonNull RecyclerView recyclerView,
            @NonNull TextView uidTitle) {
        this.rootView = rootView;
        this.birthText = birthText;
        this.birthTitle = birthTitle;
        this.displayUidText = displayUidText;
        this.moreBtn = moreBtn;
        this.onlinePayBtn = onlinePayBtn;
        this.paymentFeeNoData = paymentFeeNoData;
        this.paymentFeeTitle = paymentFeeTitle;
        this.recyclerView = recyclerView;
        this.uidTitle = uidTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFfPenaltyFeeQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unused; the caller adds getRoot to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFfPenaltyFeeQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here so inflate returns the new root rather than parent; parent, if given,
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_ff_penalty_fee_query, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFfPenaltyFeeQueryBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failing id survives the break.
        int id;
        // The first missing view in lookup order wins: if moreBtn and uidTitle are both absent,
        // the message names moreBtn.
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

            id = R.id.displayUidText;
            TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
            if (displayUidText == null) {
                break missingId;
            }

            id = R.id.moreBtn;
            TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.onlinePayBtn;
            TextView onlinePayBtn = ViewBindings.findChildViewById(rootView, id);
            if (onlinePayBtn == null) {
                break missingId;
            }

            id = R.id.paymentFeeNoData;
            TextView paymentFeeNoData = ViewBindings.findChildViewById(rootView, id);
            if (paymentFeeNoData == null) {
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

            id = R.id.uidTitle;
            TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
            if (uidTitle == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds; a root of another type
            // throws ClassCastException.
            return new LayoutFfPenaltyFeeQueryBinding((ConstraintLayout) rootView, birthText,
                    birthTitle, displayUidText, moreBtn, onlinePayBtn, paymentFeeNoData,
                    paymentFeeTitle, recyclerView, uidTitle);
        }
        // Converts the failed id to its full resource name for the message; an id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the fuel fee record layout, whose root is a NestedScrollView, and exposes its ten required
 * child views as public final fields. A binding is obtained either through one of the two inflate
 * methods, which inflate the layout and pass the root to bind, or by calling bind directly on a
 * root that was inflated elsewhere. bind resolves every id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when all ten views are found
 * does it call the private constructor, so an instance never holds a null field.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * A view binding class for the {@link ViewBinding} object for {@code R.layout.fragment_fuel_fee_record} layout.
 * <p>
 * This class provides access to all the child views of the root layout XML file
 * by their IDs. It simplifies view access and avoids using
 * {@link Activity#findViewById(int)} in activities,
 * or {@link View#findViewById(int)} in fragments.
 */
public final class FragmentFuelFeeRecordBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot to meet the ViewBinding contract. Its type is fixed by
     * the cast in bind, so a root of any other class fails at that cast rather than here.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final TextView displayBirthText;

    @NonNull
    public final TextView displayBirthTitle;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final TextView mainInfoTitle;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView ownerUidText;

    @NonNull
    public final TextView ownerUidTitle;

    @NonNull
    public final TextView payYearText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only caller and runs its null checks first. The constructor itself
     * only stores references and validates nothing.
     */
    private FragmentFuelFeeRecordBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow1,
            @NonNull TextView displayBirthText, @NonNull TextView displayBirthTitle,
            @NonNull LinearLayout hintLayout, @NonNull TextView mainInfoTitle, @NonNull TextView noDataText,
            @NonNull TextView ownerUidText, @NonNull TextView ownerUidTitle, @NonNull TextView payYearText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.displayBirthText = displayBirthText;
        this.displayBirthTitle = displayBirthTitle;
        this.hintLayout = hintLayout;
        this.mainInfoTitle = mainInfoTitle;
        this.noDataText = noDataText;
        this.ownerUidText = ownerUidText;
        this.ownerUidTitle = ownerUidTitle;
        this.payYearText = payYearText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached. Because there is no container, the
     * root gets no layout params from one.
     */
    @NonNull
    public static FragmentFuelFeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFuelFeeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it.
        // Passing false keeps the return value equal to the layout's own root; attaching inside
        // inflate would return the parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_fuel_fee_record, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFuelFeeRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Every break leaves this block and skips the return, so the throw below is reached only
        // when a lookup came back null.
        missingId: {
            id = R.id.arrow1;
            // findChildViewById searches the root's descendants, not the root itself. The result
            // is cast to ImageView on assignment, so a view of another class under this id throws
            // ClassCastException here instead of reaching the null check.
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.displayBirthText;
            TextView displayBirthText = ViewBindings.findChildViewById(rootView, id);
            if (displayBirthText == null) {
                break missingId;
            }

            id = R.id.displayBirthTitle;
            TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
            if (displayBirthTitle == null) {
                break missingId;
            }

            id = R.id.hintLayout;
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.mainInfoTitle;
            TextView mainInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainInfoTitle == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.ownerUidText;
            TextView ownerUidText = ViewBindings.findChildViewById(rootView, id);
            if (ownerUidText == null) {
                break missingId;
            }

            id = R.id.ownerUidTitle;
            TextView ownerUidTitle = ViewBindings.findChildViewById(rootView, id);
            if (ownerUidTitle == null) {
                break missingId;
            }

            id = R.id.payYearText;
            TextView payYearText = ViewBindings.findChildViewById(rootView, id);
            if (payYearText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The RecyclerView is handed over as it is found; the binding sets no adapter or
            // layout manager on it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All ten lookups succeeded at this point. The cast still requires the inflated root
            // to be a NestedScrollView or a subclass of it.
            return new FragmentFuelFeeRecordBinding((NestedScrollView) rootView, arrow1, displayBirthText,
                    displayBirthTitle, hintLayout, mainInfoTitle, noDataText, ownerUidText, ownerUidTitle,
                    payYearText, recyclerView);
        }
        // id holds the first id that failed, in lookup order. For example, if payYearText and
        // recyclerView are both absent, the loop breaks at payYearText and recyclerView is never
        // checked, so only payYearText is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

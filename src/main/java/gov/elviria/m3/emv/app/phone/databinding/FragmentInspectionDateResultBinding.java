/*
 * Binds the inspection date result layout, rooted at a ConstraintLayout, to five required
 * TextViews. inflate and bind follow a single path: inflate the layout detached, attach it only on
 * request, then resolve every id and either build the binding or throw for the first id not found.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * A view binding class for the {@link ViewBinding} object for {@code R.layout.fragment_inspection_date_result} layout.
 * <p>
 * This class provides access to all the child views of the root layout XML file
 * by their IDs. It simplifies view access and avoids using
 * {@link Activity#findViewById(int)} in activities,
 * or {@link View#findViewById(int)} in fragments.
 */
public final class FragmentInspectionDateResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TextView field, so any view of TextView class or a subclass, Button included, passes the
     * cast in bind.
     */
    @NonNull
    public final TextView backBtn;

    @NonNull
    public final TextView inspDateText;

    @NonNull
    public final TextView inspDateTitle;

    @NonNull
    public final TextView vehicleNoText;

    @NonNull
    public final TextView vehicleNoTitle;

    /**
     * Private; the sole caller is bind, which has already rejected any null view.
     */
    private FragmentInspectionDateResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView backBtn, @NonNull TextView inspDateText,
            @NonNull TextView inspDateTitle, @NonNull TextView vehicleNoText,
            @NonNull TextView vehicleNoTitle) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.inspDateText = inspDateText;
        this.inspDateTitle = inspDateTitle;
        this.vehicleNoText = vehicleNoText;
        this.vehicleNoTitle = vehicleNoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the returned root is detached and has no layout params from a
     * container.
     */
    @NonNull
    public static FragmentInspectionDateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectionDateResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value equal to the inflated root rather than the parent,
        // which bind relies on.
        View root = inflater.inflate(R.layout.fragment_inspection_date_result, parent, false);
        // A true flag requires a non-null parent, because addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectionDateResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A break from any of the five checks jumps to the throw; the return inside this block is
        // the only other exit.
        missingId: {
            id = R.id.backBtn;
            // The result is cast to TextView on assignment, so a non-TextView under this id throws
            // ClassCastException here.
            TextView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.inspDateText;
            TextView inspDateText = ViewBindings.findChildViewById(rootView, id);
            if (inspDateText == null) {
                break missingId;
            }

            id = R.id.inspDateTitle;
            TextView inspDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (inspDateTitle == null) {
                break missingId;
            }

            id = R.id.vehicleNoText;
            TextView vehicleNoText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNoText == null) {
                break missingId;
            }

            id = R.id.vehicleNoTitle;
            TextView vehicleNoTitle = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNoTitle == null) {
                break missingId;
            }

            // All five children are present, and the root must be a ConstraintLayout for this cast
            // to succeed.
            return new FragmentInspectionDateResultBinding((ConstraintLayout) rootView, backBtn,
                    inspDateText, inspDateTitle, vehicleNoText, vehicleNoTitle);
        }
        // Because checks run top to bottom, if backBtn and vehicleNoTitle are both absent, the
        // message names backBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the inspection date inquiry layout, rooted at a ConstraintLayout, to seven required child
 * views: one EditText, four TextViews and two ImageViews. inflate produces the root detached and
 * delegates to bind. bind finds each id in turn and throws for the first one that is absent,
 * naming it by resource name. The private constructor only stores what bind has already checked,
 * so every field of an instance is non-null.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * A view binding class for the {@link ViewBinding} object for {@code R.layout.fragment_inspection_date_inquiry} layout.
 * <p>
 * This class provides access to all the child views of the root layout XML file
 * by their IDs. It simplifies view access and avoids using
 * {@link Activity#findViewById(int)} in activities,
 * or {@link View#findViewById(int)} in fragments.
 */
public final class FragmentInspectionDateInquiryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow1;

    /**
     * Typed TextView, so a Button under this id also passes the cast in bind, since Button extends
     * TextView.
     */
    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView typeTitle;

    @NonNull
    public final ImageView vehicleNumClearBtn;

    /**
     * The single EditText in the layout. bind requires that class or a subclass under this id.
     */
    @NonNull
    public final EditText vehicleNumET;

    @NonNull
    public final TextView vehicleNumTitle;

    /**
     * Only bind calls this, and only after all seven lookups are non-null.
     */
    private FragmentInspectionDateInquiryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow1, @NonNull TextView confirmBtn, @NonNull TextView typeText,
            @NonNull TextView typeTitle, @NonNull ImageView vehicleNumClearBtn,
            @NonNull EditText vehicleNumET, @NonNull TextView vehicleNumTitle) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.confirmBtn = confirmBtn;
        this.typeText = typeText;
        this.typeTitle = typeTitle;
        this.vehicleNumClearBtn = vehicleNumClearBtn;
        this.vehicleNumET = vehicleNumET;
        this.vehicleNumTitle = vehicleNumTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with no parent and no attachment.
     */
    @NonNull
    public static FragmentInspectionDateInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectionDateInquiryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent but not attached, so the returned view is the
        // ConstraintLayout root itself, which bind needs.
        View root = inflater.inflate(R.layout.fragment_inspection_date_inquiry, parent, false);
        // addView runs on parent without a null check, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectionDateInquiryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Leaving this block by break skips the return and reaches the throw; leaving it by return
        // never does.
        missingId: {
            id = R.id.arrow1;
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.typeText;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.typeTitle;
            TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }

            id = R.id.vehicleNumClearBtn;
            ImageView vehicleNumClearBtn = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNumClearBtn == null) {
                break missingId;
            }

            id = R.id.vehicleNumET;
            // Assigning to EditText casts the found view, so a plain TextView under this id throws
            // ClassCastException rather than counting as missing.
            EditText vehicleNumET = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNumET == null) {
                break missingId;
            }

            id = R.id.vehicleNumTitle;
            TextView vehicleNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNumTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed, even after all seven
            // children were found.
            return new FragmentInspectionDateInquiryBinding((ConstraintLayout) rootView, arrow1, confirmBtn,
                    typeText, typeTitle, vehicleNumClearBtn, vehicleNumET, vehicleNumTitle);
        }
        // Ids are checked in declaration order. For example, if typeTitle and vehicleNumET are
        // both absent, the message names typeTitle and vehicleNumET is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

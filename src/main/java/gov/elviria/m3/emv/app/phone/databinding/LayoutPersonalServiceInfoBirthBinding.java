/*
 * Gives typed, final references to the eight required child views of the
 * layout_personal_service_info_birth layout. inflate builds the tree and passes its root to bind.
 * bind looks each child up by id and casts it to TextView or ImageView. Only when all eight are
 * found does it pass them with the root to the private constructor; any missing child ends in an
 * exception instead of a binding.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutPersonalServiceInfoBirthBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of two ImageView fields, with infoBg; bind casts both, so a view of another type under
     * either id throws ClassCastException.
     */
    @NonNull
    public final ImageView birthImgTop;

    @NonNull
    public final TextView driverPenaltyText;

    @NonNull
    public final TextView driverPenaltyTitle;

    @NonNull
    public final TextView fuelFeeText;

    @NonNull
    public final TextView fuelFeeTitle;

    @NonNull
    public final ImageView infoBg;

    @NonNull
    public final TextView penaltyText;

    @NonNull
    public final TextView penaltyTitle;

    /**
     * Parameter order matches the call in bind. Six parameters are TextView, so swapped arguments
     * still compile but point fields at the wrong views.
     */
    private LayoutPersonalServiceInfoBirthBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView birthImgTop,
            @NonNull TextView driverPenaltyText,
            @NonNull TextView driverPenaltyTitle,
            @NonNull TextView fuelFeeText,
            @NonNull TextView fuelFeeTitle,
            @NonNull ImageView infoBg,
            @NonNull TextView penaltyText,
            @NonNull TextView penaltyTitle) {
        this.rootView = rootView;
        this.birthImgTop = birthImgTop;
        this.driverPenaltyText = driverPenaltyText;
        this.driverPenaltyTitle = driverPenaltyTitle;
        this.fuelFeeText = fuelFeeText;
        this.fuelFeeTitle = fuelFeeTitle;
        this.infoBg = infoBg;
        this.penaltyText = penaltyText;
        this.penaltyTitle = penaltyTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPersonalServiceInfoBirthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPersonalServiceInfoBirthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the layout root rather than parent, which bind requires;
        // parent, if given, only informs inflation.
        View root = inflater.inflate(R.layout.layout_personal_service_info_birth, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException; if bind then throws, the view remains attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPersonalServiceInfoBirthBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. For example, if driver_penalty_title is absent,
        // the block exits with id equal to R.id.driver_penalty_title, and that resource name goes
        // into the message.
        int id;

        _find: {
            id = R.id.birthImgTop;
            ImageView birthImgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (birthImgTop == null) break _find;
            // Ids use underscores while fields are camelCase, so driver_penalty_text maps to
            // driverPenaltyText; search the layout by the underscored form.
            id = R.id.driver_penalty_text;
            TextView driverPenaltyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (driverPenaltyText == null) break _find;
            id = R.id.driver_penalty_title;
            TextView driverPenaltyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (driverPenaltyTitle == null) break _find;
            id = R.id.fuel_fee_text;
            TextView fuelFeeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fuelFeeText == null) break _find;
            id = R.id.fuel_fee_title;
            TextView fuelFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fuelFeeTitle == null) break _find;
            id = R.id.infoBg;
            ImageView infoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoBg == null) break _find;
            id = R.id.penalty_text;
            TextView penaltyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (penaltyText == null) break _find;
            id = R.id.penalty_title;
            TextView penaltyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (penaltyTitle == null) break _find;
            // Only reached after all eight lookups succeed; rootView must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new LayoutPersonalServiceInfoBirthBinding((ConstraintLayout) rootView, birthImgTop, driverPenaltyText,
                    driverPenaltyTitle, fuelFeeText, fuelFeeTitle, infoBg, penaltyText, penaltyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for the first missing view only; a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed, final references to the eight required views of the
 * layout_personal_service_info_normal layout. It binds the same penalty, driver-penalty, fuel-fee
 * and infoBg ids as LayoutPersonalServiceInfoBirthBinding, but it requires helloText where that
 * class requires birthImgTop. inflate builds the tree and hands its root to bind. bind finds and
 * casts each child, and calls the private constructor only when all were found.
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

public final class LayoutPersonalServiceInfoNormalBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView driverPenaltyText;

    @NonNull
    public final TextView driverPenaltyTitle;

    @NonNull
    public final TextView fuelFeeText;

    @NonNull
    public final TextView fuelFeeTitle;

    /**
     * Required by this binding but not by LayoutPersonalServiceInfoBirthBinding, so a root lacking
     * helloText fails here even if every other id is present.
     */
    @NonNull
    public final TextView helloText;

    /**
     * The only ImageView here; the other seven children are TextView.
     */
    @NonNull
    public final ImageView infoBg;

    @NonNull
    public final TextView penaltyText;

    @NonNull
    public final TextView penaltyTitle;

    /**
     * Parameters follow the argument order of the call in bind, which is alphabetical by id. With
     * seven TextView parameters, a swap compiles silently.
     */
    private LayoutPersonalServiceInfoNormalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView driverPenaltyText,
            @NonNull TextView driverPenaltyTitle,
            @NonNull TextView fuelFeeText,
            @NonNull TextView fuelFeeTitle,
            @NonNull TextView helloText,
            @NonNull ImageView infoBg,
            @NonNull TextView penaltyText,
            @NonNull TextView penaltyTitle) {
        this.rootView = rootView;
        this.driverPenaltyText = driverPenaltyText;
        this.driverPenaltyTitle = driverPenaltyTitle;
        this.fuelFeeText = fuelFeeText;
        this.fuelFeeTitle = fuelFeeTitle;
        this.helloText = helloText;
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
    public static LayoutPersonalServiceInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPersonalServiceInfoNormalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects, not parent.
        View root = inflater.inflate(R.layout.layout_personal_service_info_normal, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the addView happens before
            // bind, so a later bind failure leaves the view attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPersonalServiceInfoNormalBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the failing view; for example, with
        // the first four found and helloText absent, id ends as R.id.helloText.
        int id;

        _find: {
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
            id = R.id.helloText;
            TextView helloText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helloText == null) break _find;
            id = R.id.infoBg;
            ImageView infoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoBg == null) break _find;
            id = R.id.penalty_text;
            TextView penaltyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (penaltyText == null) break _find;
            id = R.id.penalty_title;
            TextView penaltyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (penaltyTitle == null) break _find;
            // The single success path, taken only after all eight lookups returned views; the cast
            // throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutPersonalServiceInfoNormalBinding((ConstraintLayout) rootView, driverPenaltyText,
                    driverPenaltyTitle, fuelFeeText, fuelFeeTitle, helloText, infoBg, penaltyText, penaltyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view ends here with NullPointerException naming that id, so callers never
        // receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

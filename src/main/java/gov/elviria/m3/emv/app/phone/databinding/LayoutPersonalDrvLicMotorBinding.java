/*
 * Gives typed, final references to the views of the layout_personal_drv_lic_motor layout, so
 * callers need no lookups of their own. Either inflate overload builds the view tree with the
 * given LayoutInflater and passes its root to bind. bind finds each of the 33 required children by
 * id, casts those that are not plain View, and hands them with the root to the private
 * constructor. A root inflated elsewhere can go straight to bind. Nothing changes after
 * construction: every field is final and set once, and getRoot returns the root that bind was
 * given.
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

/**
 * The constructor is private, so an instance can only come from inflate or bind, and therefore
 * exists only after every required view was found.
 */
public final class LayoutPersonalDrvLicMotorBinding implements ViewBinding {

    /**
     * The view that bind received, cast to ConstraintLayout only after every child lookup
     * succeeded; it is private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are declared in a different order from the constructor parameters and bind's lookups,
     * which both follow alphabetical id order; adding a view means updating the field, the
     * parameter, the assignment, the lookup and the constructor call together.
     */
    @NonNull
    public final TextView uidTitle;
    @NonNull
    public final TextView displayUidText;
    @NonNull
    public final View div1;
    @NonNull
    public final TextView birthTitle;
    @NonNull
    public final TextView birthText;
    @NonNull
    public final View div2;
    @NonNull
    public final TextView licStatusTitle;
    @NonNull
    public final TextView licStatusText;
    @NonNull
    public final View div3;
    @NonNull
    public final TextView issueDateText;
    @NonNull
    public final TextView hintTitle;
    @NonNull
    public final TextView hintContent;
    @NonNull
    public final TextView hintContent2;
    @NonNull
    public final TextView hintContent3;
    @NonNull
    public final TextView hintContent4;
    /**
     * Typed as plain View, so bind casts nothing for it: any view class carrying this id is
     * accepted, and only View methods are available without a cast. The same holds for div1, div2,
     * div3, dividerV33, hintSpace, stLicHintBg and stLicHintSpace.
     */
    @NonNull
    public final View hintBg;
    @NonNull
    public final View hintSpace;
    @NonNull
    public final TextView stLicHintTitle;
    @NonNull
    public final TextView stLicHintContent;
    @NonNull
    public final TextView examInfoTitle;
    @NonNull
    public final TextView examNoData;
    @NonNull
    public final TextView dlStudyLicBtn;
    @NonNull
    public final TextView studyLicBtn;
    /**
     * A nested container typed as ConstraintLayout; bind casts whatever it finds under this id, so
     * a different container type there fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView licTypeText;
    @NonNull
    public final View dividerV33;
    @NonNull
    public final TextView effectDateText;
    @NonNull
    public final ConstraintLayout studyLicLayout;
    /**
     * The only ImageView in this binding; bind casts it the same way it casts the TextView fields.
     */
    @NonNull
    public final ImageView stLicHintIcon;
    @NonNull
    public final View stLicHintBg;
    @NonNull
    public final View stLicHintSpace;
    @NonNull
    public final ConstraintLayout hintLayout;
    @NonNull
    public final TextView dlStudyLicBackBtn;

    /**
     * Parameters run in alphabetical id order to match the single call in bind, not the field
     * order. Most are TextView, so two swapped arguments still compile and silently wire a field
     * to the wrong view; keep this list and that call in step.
     */
    private LayoutPersonalDrvLicMotorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView birthText,
            @NonNull TextView birthTitle,
            @NonNull TextView displayUidText,
            @NonNull View div1,
            @NonNull View div2,
            @NonNull View div3,
            @NonNull View dividerV33,
            @NonNull TextView dlStudyLicBackBtn,
            @NonNull TextView dlStudyLicBtn,
            @NonNull TextView effectDateText,
            @NonNull TextView examInfoTitle,
            @NonNull TextView examNoData,
            @NonNull View hintBg,
            @NonNull TextView hintContent,
            @NonNull TextView hintContent2,
            @NonNull TextView hintContent3,
            @NonNull TextView hintContent4,
            @NonNull ConstraintLayout hintLayout,
            @NonNull View hintSpace,
            @NonNull TextView hintTitle,
            @NonNull ConstraintLayout infoLayout,
            @NonNull TextView issueDateText,
            @NonNull TextView licStatusText,
            @NonNull TextView licStatusTitle,
            @NonNull TextView licTypeText,
            @NonNull View stLicHintBg,
            @NonNull TextView stLicHintContent,
            @NonNull ImageView stLicHintIcon,
            @NonNull View stLicHintSpace,
            @NonNull TextView stLicHintTitle,
            @NonNull TextView studyLicBtn,
            @NonNull ConstraintLayout studyLicLayout,
            @NonNull TextView uidTitle) {
        // Plain assignments with no checks: the non-null guarantee comes from bind, which calls
        // this only after every lookup returned a view.
        this.rootView = rootView;
        this.uidTitle = uidTitle;
        this.displayUidText = displayUidText;
        this.div1 = div1;
        this.birthTitle = birthTitle;
        this.birthText = birthText;
        this.div2 = div2;
        this.licStatusTitle = licStatusTitle;
        this.licStatusText = licStatusText;
        this.div3 = div3;
        this.issueDateText = issueDateText;
        this.examInfoTitle = examInfoTitle;
        this.examNoData = examNoData;
        this.dlStudyLicBtn = dlStudyLicBtn;
        this.studyLicBtn = studyLicBtn;
        this.infoLayout = infoLayout;
        this.licTypeText = licTypeText;
        this.dividerV33 = dividerV33;
        this.effectDateText = effectDateText;
        this.studyLicLayout = studyLicLayout;
        this.stLicHintTitle = stLicHintTitle;
        this.stLicHintContent = stLicHintContent;
        this.stLicHintIcon = stLicHintIcon;
        this.stLicHintBg = stLicHintBg;
        this.stLicHintSpace = stLicHintSpace;
        this.hintTitle = hintTitle;
        this.hintContent = hintContent;
        this.hintContent2 = hintContent2;
        this.hintContent3 = hintContent3;
        this.hintContent4 = hintContent4;
        this.hintBg = hintBg;
        this.hintSpace = hintSpace;
        this.hintLayout = hintLayout;
        this.dlStudyLicBackBtn = dlStudyLicBackBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root itself, the same object on every call, so any change made
        // through it shows in the live view tree.
        return rootView;
    }

    @NonNull
    public static LayoutPersonalDrvLicMotorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to build layout params for the root
        // from, and the result stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly and a null parent throws NullPointerException. A non-null parent with false only
     * informs inflation and leaves the view detached.
     */
    @NonNull
    public static LayoutPersonalDrvLicMotorBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Always false here, even when attaching, so the inflater returns the layout's own root
        // instead of parent. bind needs that root; with true it would receive parent, search
        // parent's tree and cast parent to ConstraintLayout.
        View view = inflater.inflate(R.layout.layout_personal_drv_lic_motor, parent, false);
        if (attachToParent) {
            // The one-argument addView appends the root after parent's existing children.
            parent.addView(view);
        }
        // If bind throws here, the root has already been added to parent and stays there.
        return bind(view);
    }

    /**
     * Works on any root, whether it came from inflate or was inflated elsewhere. rootView must be
     * a ConstraintLayout, but that cast happens only in the return statement. With a root of
     * another type, a missing child is still reported first, and the ClassCastException follows
     * only when all children exist.
     */
    @NonNull
    public static LayoutPersonalDrvLicMotorBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the id that failed.
        // For example, with birthText present and birthTitle absent, the block exits with id equal
        // to R.id.birthTitle.
        int id;

        // Each required view is looked up in turn; the first missing one is reported below
        _find: {
            // The lookup order decides the message when several views are absent: if div2 and
            // uidTitle are both missing, only div2 is named.
            id = R.id.birthText;
            // A view that exists under this id but is not a TextView throws ClassCastException
            // here, not the missing-view NullPointerException.
            TextView birthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthText == null) break _find;
            id = R.id.birthTitle;
            TextView birthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthTitle == null) break _find;
            id = R.id.displayUidText;
            TextView displayUidText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (displayUidText == null) break _find;
            id = R.id.div1;
            // No cast for View-typed lookups, so only absence can stop the block at this step.
            View div1 = ViewBindings.findChildViewById(rootView, id);
            if (div1 == null) break _find;
            id = R.id.div2;
            View div2 = ViewBindings.findChildViewById(rootView, id);
            if (div2 == null) break _find;
            id = R.id.div3;
            View div3 = ViewBindings.findChildViewById(rootView, id);
            if (div3 == null) break _find;
            // The resource id is divider_v_33 while the field is dividerV33; search the layout for
            // the underscored name.
            id = R.id.divider_v_33;
            View dividerV33 = ViewBindings.findChildViewById(rootView, id);
            if (dividerV33 == null) break _find;
            id = R.id.dlStudyLicBackBtn;
            TextView dlStudyLicBackBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dlStudyLicBackBtn == null) break _find;
            id = R.id.dlStudyLicBtn;
            TextView dlStudyLicBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dlStudyLicBtn == null) break _find;
            id = R.id.effectDateText;
            TextView effectDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (effectDateText == null) break _find;
            id = R.id.examInfoTitle;
            TextView examInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (examInfoTitle == null) break _find;
            id = R.id.examNoData;
            TextView examNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (examNoData == null) break _find;
            id = R.id.hintBg;
            View hintBg = ViewBindings.findChildViewById(rootView, id);
            if (hintBg == null) break _find;
            id = R.id.hintContent;
            TextView hintContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintContent == null) break _find;
            id = R.id.hintContent2;
            TextView hintContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintContent2 == null) break _find;
            id = R.id.hintContent3;
            TextView hintContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintContent3 == null) break _find;
            id = R.id.hintContent4;
            TextView hintContent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintContent4 == null) break _find;
            id = R.id.hintLayout;
            // hintLayout is itself required, and like every view here it is searched from
            // rootView; it is never used as the base for other lookups.
            ConstraintLayout hintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) break _find;
            id = R.id.hintSpace;
            View hintSpace = ViewBindings.findChildViewById(rootView, id);
            if (hintSpace == null) break _find;
            id = R.id.hintTitle;
            TextView hintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintTitle == null) break _find;
            id = R.id.infoLayout;
            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) break _find;
            id = R.id.issueDateText;
            TextView issueDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (issueDateText == null) break _find;
            id = R.id.licStatusText;
            TextView licStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (licStatusText == null) break _find;
            id = R.id.licStatusTitle;
            TextView licStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (licStatusTitle == null) break _find;
            id = R.id.licTypeText;
            TextView licTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (licTypeText == null) break _find;
            id = R.id.stLicHintBg;
            View stLicHintBg = ViewBindings.findChildViewById(rootView, id);
            if (stLicHintBg == null) break _find;
            id = R.id.stLicHintContent;
            TextView stLicHintContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stLicHintContent == null) break _find;
            id = R.id.stLicHintIcon;
            ImageView stLicHintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stLicHintIcon == null) break _find;
            id = R.id.stLicHintSpace;
            View stLicHintSpace = ViewBindings.findChildViewById(rootView, id);
            if (stLicHintSpace == null) break _find;
            id = R.id.stLicHintTitle;
            TextView stLicHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stLicHintTitle == null) break _find;
            id = R.id.studyLicBtn;
            TextView studyLicBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (studyLicBtn == null) break _find;
            id = R.id.studyLicLayout;
            ConstraintLayout studyLicLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (studyLicLayout == null) break _find;
            id = R.id.uidTitle;
            TextView uidTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (uidTitle == null) break _find;

            // Reached only when all 33 lookups returned non-null, so the returned binding has no
            // null field; the root cast here throws ClassCastException if rootView is not a
            // ConstraintLayout.
            return new LayoutPersonalDrvLicMotorBinding((ConstraintLayout) rootView, birthText, birthTitle,
                    displayUidText, div1, div2, div3, dividerV33, dlStudyLicBackBtn, dlStudyLicBtn,
                    effectDateText, examInfoTitle, examNoData, hintBg, hintContent, hintContent2,
                    hintContent3, hintContent4, hintLayout, hintSpace, hintTitle, infoLayout,
                    issueDateText, licStatusText, licStatusTitle, licTypeText, stLicHintBg,
                    stLicHintContent, stLicHintIcon, stLicHintSpace, stLicHintTitle, studyLicBtn,
                    studyLicLayout, uidTitle);
        }
        // Turns the numeric id into a readable name such as
        // gov.elviria.m3.emv.app.phone:id/birthText for the message. An id unknown to these
        // resources would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned: every failed lookup ends in this exception,
        // whose type is NullPointerException even though nothing null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

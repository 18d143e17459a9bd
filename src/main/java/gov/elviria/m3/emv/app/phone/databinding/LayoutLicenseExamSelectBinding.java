/*
 * Wraps an inflated layout_license_exam_select view tree in an object that exposes its 22 required
 * child views as typed final fields. Both inflate overloads build the tree from that layout
 * resource and pass it to bind. bind looks up each child by id under the root in one fixed
 * sequence and builds the binding only when every lookup succeeds. A missing child stops the chain
 * and ends in a NullPointerException naming that id, so a returned binding never holds a null
 * field. The class sets no listeners, text or adapters; callers do that through the fields.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Instances come only from bind, because the constructor is private; each one is tied to a single
 * inflated tree, and its final fields never point elsewhere.
 */
public final class LayoutLicenseExamSelectBinding implements ViewBinding {
    /**
     * The top of the tree, handed out through getRoot; bind requires it to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The public fields below are assigned once in the constructor and never reassigned. They
     * reference views inside rootView, so they only matter while that tree is in use.
     */
    public final ImageView arrow1;
    public final ImageView arrow2;
    public final ImageView arrow3;
    public final ImageView arrow4;
    public final TextView availDateTitle;
    public final TextView confirmBtn;
    public final TextView examAreaText;
    /**
     * Only looked up here; nothing in this class gives it an adapter or a layout manager, so the
     * caller must set both before it can show items.
     */
    public final RecyclerView examDateRecyclerView;
    public final TextView examDateText;
    public final TextView examDateTitle;
    public final TextView examDmvText;
    public final TextView examVenueTitle;
    public final TextView examineeBirthText;
    public final TextView examineeBirthTitle;
    public final TextView examineeIdText;
    public final TextView examineeIdTitle;
    public final TextView licTypeText;
    public final TextView licTypeTitle;
    /**
     * Declared as AppCompatCheckBox, so the view with this id in the layout must be that class or
     * a subclass, or the cast in bind fails.
     */
    public final AppCompatCheckBox openOnHolidayCB;
    public final TextView openOnHolidayHint;
    public final TextView overageTitle;
    /**
     * A second ConstraintLayout found inside the tree, separate from rootView.
     */
    public final ConstraintLayout searchResultLayout;

    /**
     * Stores the references exactly as bind passes them and does no null checks of its own; bind
     * is its only caller and has already rejected every missing view.
     */
    private LayoutLicenseExamSelectBinding(ConstraintLayout rootView, ImageView arrow1,
            ImageView arrow2, ImageView arrow3, ImageView arrow4, TextView availDateTitle,
            TextView confirmBtn, TextView examAreaText, RecyclerView examDateRecyclerView, TextView examDateText,
            TextView examDateTitle, TextView examDmvText, TextView examVenueTitle, TextView examineeBirthText,
            TextView examineeBirthTitle, TextView examineeIdText, TextView examineeIdTitle, TextView licTypeText,
            TextView licTypeTitle, AppCompatCheckBox openOnHolidayCB, TextView openOnHolidayHint, TextView overageTitle,
            ConstraintLayout searchResultLayout) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.availDateTitle = availDateTitle;
        this.confirmBtn = confirmBtn;
        this.examAreaText = examAreaText;
        this.examDateRecyclerView = examDateRecyclerView;
        this.examDateText = examDateText;
        this.examDateTitle = examDateTitle;
        this.examDmvText = examDmvText;
        this.examVenueTitle = examVenueTitle;
        this.examineeBirthText = examineeBirthText;
        this.examineeBirthTitle = examineeBirthTitle;
        this.examineeIdText = examineeIdText;
        this.examineeIdTitle = examineeIdTitle;
        this.licTypeText = licTypeText;
        this.licTypeTitle = licTypeTitle;
        this.openOnHolidayCB = openOnHolidayCB;
        this.openOnHolidayHint = openOnHolidayHint;
        this.overageTitle = overageTitle;
        this.searchResultLayout = searchResultLayout;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
     * without a cast; this is the view a caller attaches to the screen.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
     * a container, and the caller must attach getRoot() itself.
     */
    public static LayoutLicenseExamSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced directly.
     */
    public static LayoutLicenseExamSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true, so the call returns the
        // layout's own root rather than parent. A non-null parent still lets the inflater build
        // layout params for that root from its width and height attributes.
        View root = inflater.inflate(R.layout.layout_license_exam_select, parent, false);
        // Attaching by hand keeps root pointing at the layout's top view, which is what bind must
        // receive; the view is added after parent's existing children.
        if (attachToParent) parent.addView(root);
        // Binding runs after attaching, so if a view is missing, the exception is thrown with the
        // root already inside parent.
        return bind(root);
    }

    /**
     * Public entry point for a tree inflated elsewhere. Every id below must exist somewhere under
     * rootView's children, or this method throws.
     */
    public static LayoutLicenseExamSelectBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each step sets id before its lookup and nests the next step inside the non-null branch,
        // so control falls through to the throw with id equal to the first missing view. For
        // example, if arrow1 to arrow4 are found but availDateTitle is not, id is
        // R.id.availDateTitle at the throw, and the later ids are never checked.
        id = R.id.arrow1;
        // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup and
        // otherwise searches the subtrees of its children, so the root's own id is never matched.
        // The cast throws ClassCastException, not the missing-view error, if the id belongs to a
        // view of a different type.
        ImageView arrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrow1 != null) {
            id = R.id.arrow2;
            ImageView arrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow2 != null) {
                id = R.id.arrow3;
                ImageView arrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (arrow3 != null) {
                    id = R.id.arrow4;
                    ImageView arrow4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (arrow4 != null) {
                        id = R.id.availDateTitle;
                        TextView availDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (availDateTitle != null) {
                            id = R.id.confirmBtn;
                            TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (confirmBtn != null) {
                                id = R.id.examAreaText;
                                TextView examAreaText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (examAreaText != null) {
                                    id = R.id.examDateRecyclerView;
                                    RecyclerView examDateRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (examDateRecyclerView != null) {
                                        id = R.id.examDateText;
                                        TextView examDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (examDateText != null) {
                                            id = R.id.examDateTitle;
                                            TextView examDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (examDateTitle != null) {
                                                id = R.id.examDmvText;
                                                TextView examDmvText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (examDmvText != null) {
                                                    id = R.id.examVenueTitle;
                                                    TextView examVenueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (examVenueTitle != null) {
                                                        id = R.id.examineeBirthText;
                                                        TextView examineeBirthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (examineeBirthText != null) {
                                                            id = R.id.examineeBirthTitle;
                                                            TextView examineeBirthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (examineeBirthTitle != null) {
                                                                id = R.id.examineeIdText;
                                                                TextView examineeIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (examineeIdText != null) {
                                                                    id = R.id.examineeIdTitle;
                                                                    TextView examineeIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (examineeIdTitle != null) {
                                                                        id = R.id.licTypeText;
                                                                        TextView licTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (licTypeText != null) {
                                                                            id = R.id.licTypeTitle;
                                                                            TextView licTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (licTypeTitle != null) {
                                                                                id = R.id.openOnHolidayCB;
                                                                                AppCompatCheckBox openOnHolidayCB = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                                                if (openOnHolidayCB != null) {
                                                                                    id = R.id.openOnHolidayHint;
                                                                                    TextView openOnHolidayHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (openOnHolidayHint != null) {
                                                                                        id = R.id.overageTitle;
                                                                                        TextView overageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (overageTitle != null) {
                                                                                            id = R.id.searchResultLayout;
                                                                                            // Last lookup in the chain; control reaches the
                                                                                            // constructor only when this one also succeeds.
                                                                                            ConstraintLayout searchResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (searchResultLayout != null) {
                                                                                                // rootView is cast here rather than at entry, so a
                                                                                                // root that is not a ConstraintLayout but has all 22
                                                                                                // children throws ClassCastException instead of the
                                                                                                // missing-view NullPointerException.
                                                                                                return new LayoutLicenseExamSelectBinding((ConstraintLayout) rootView,
                                                                                                        arrow1, arrow2, arrow3, arrow4, availDateTitle, confirmBtn, examAreaText, examDateRecyclerView, examDateText, examDateTitle, examDmvText, examVenueTitle, examineeBirthText, examineeBirthTitle, examineeIdText, examineeIdTitle, licTypeText, licTypeTitle, openOnHolidayCB, openOnHolidayHint, overageTitle, searchResultLayout);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into a
        // name of the form package:type/name, so in the example above the message ends in
        // id/availDateTitle. Throwing instead of returning null means no caller ever holds a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the nine required child views of layout_member_info_change_mail to typed final fields,
 * with a ScrollView rather than a ConstraintLayout as the root. inflate creates the tree from that
 * resource and forwards it to bind. bind finds each id in a fixed order and returns a binding only
 * when every one exists. If any is absent, the chain ends in a NullPointerException naming the
 * first missing id. The binding only holds references; any click or text handling is left to the
 * caller.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutMemberInfoChangeMailBinding implements ViewBinding {
    /**
     * Typed as ScrollView, which getRoot returns directly; bind therefore needs a ScrollView root.
     */
    private final ScrollView rootView;

    public final TextView cancelBtn;
    public final TextView changeConfirmBtn;
    /**
     * Two ImageViews and two EditTexts sit among five TextViews. Each field's declared type must
     * match its view in the layout for the casts in bind to succeed.
     */
    public final ImageView clearMailBtn;
    public final ImageView clearPhoneBtn;
    public final EditText mailET;
    public final TextView mailTitle;
    public final TextView mainInfoTitle;
    public final EditText phoneET;
    public final TextView phoneTitle;

    private LayoutMemberInfoChangeMailBinding(ScrollView rootView, TextView cancelBtn,
            TextView changeConfirmBtn, ImageView clearMailBtn, ImageView clearPhoneBtn, EditText mailET,
            TextView mailTitle, TextView mainInfoTitle, EditText phoneET, TextView phoneTitle) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.changeConfirmBtn = changeConfirmBtn;
        this.clearMailBtn = clearMailBtn;
        this.clearPhoneBtn = clearPhoneBtn;
        this.mailET = mailET;
        this.mailTitle = mailTitle;
        this.mainInfoTitle = mainInfoTitle;
        this.phoneET = phoneET;
        this.phoneTitle = phoneTitle;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static LayoutMemberInfoChangeMailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The inflater always gets false, so
     * root stays the ScrollView, and a non-null parent only supplies layout params for it.
     */
    public static LayoutMemberInfoChangeMailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_member_info_change_mail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * findChildViewById searches the subtrees under rootView's children, so the nine views are
     * found inside the ScrollView's content, and the root itself is never matched.
     */
    public static LayoutMemberInfoChangeMailBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Order matters only for the error report. With cancelBtn, changeConfirmBtn and
        // clearMailBtn found but clearPhoneBtn missing, id is R.id.clearPhoneBtn and the later ids
        // are never checked.
        id = R.id.cancelBtn;
        TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn != null) {
            id = R.id.changeConfirmBtn;
            TextView changeConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeConfirmBtn != null) {
                id = R.id.clearMailBtn;
                ImageView clearMailBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (clearMailBtn != null) {
                    id = R.id.clearPhoneBtn;
                    ImageView clearPhoneBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (clearPhoneBtn != null) {
                        id = R.id.mailET;
                        EditText mailET = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (mailET != null) {
                            id = R.id.mailTitle;
                            TextView mailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (mailTitle != null) {
                                id = R.id.mainInfoTitle;
                                TextView mainInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (mainInfoTitle != null) {
                                    id = R.id.phoneET;
                                    EditText phoneET = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (phoneET != null) {
                                        id = R.id.phoneTitle;
                                        TextView phoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (phoneTitle != null) {
                                            // The ScrollView cast runs only after all nine lookups
                                            // pass, so a wrong root type gives a
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            return new LayoutMemberInfoChangeMailBinding((ScrollView) rootView,
                                                    cancelBtn, changeConfirmBtn, clearMailBtn, clearPhoneBtn, mailET, mailTitle, mainInfoTitle, phoneET, phoneTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands id into its full resource name, so the message identifies the
        // view without anyone having to look up a number.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

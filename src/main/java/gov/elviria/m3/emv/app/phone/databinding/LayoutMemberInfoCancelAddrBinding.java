/*
 * Binds the six required child views of layout_member_info_cancel_addr, under a ConstraintLayout
 * root, to typed final fields. inflate builds the tree from that layout and hands it to bind. bind
 * looks the views up one by one and returns a binding only if all six are present; otherwise it
 * throws a NullPointerException naming the first missing id. Callers reach the root through
 * getRoot and wire up the fields themselves.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutMemberInfoCancelAddrBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView cancelAddrBtn;
    public final TextView cancelBtn;
    /**
     * The binding stores only this view reference, so any entered text has to be read from
     * reasonET itself when it is needed.
     */
    public final EditText reasonET;
    public final TextView reasonInputTitle;
    public final TextView reasonSelectText;
    public final TextView reasonSelectTitle;

    private LayoutMemberInfoCancelAddrBinding(ConstraintLayout rootView, TextView cancelAddrBtn,
            TextView cancelBtn, EditText reasonET, TextView reasonInputTitle, TextView reasonSelectText,
            TextView reasonSelectTitle) {
        this.rootView = rootView;
        this.cancelAddrBtn = cancelAddrBtn;
        this.cancelBtn = cancelBtn;
        this.reasonET = reasonET;
        this.reasonInputTitle = reasonInputTitle;
        this.reasonSelectText = reasonSelectText;
        this.reasonSelectTitle = reasonSelectTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutMemberInfoCancelAddrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The inflater gets false either way, so
     * the returned root is the layout's top view and not parent.
     */
    public static LayoutMemberInfoCancelAddrBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_member_info_cancel_addr, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in the order written. For example, if cancelAddrBtn and cancelBtn exist but
     * reasonET does not, id is R.id.reasonET at the throw. The root is cast to ConstraintLayout
     * only after all six are found.
     */
    public static LayoutMemberInfoCancelAddrBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        id = R.id.cancelAddrBtn;
        TextView cancelAddrBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelAddrBtn != null) {
            id = R.id.cancelBtn;
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn != null) {
                id = R.id.reasonET;
                EditText reasonET = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (reasonET != null) {
                    id = R.id.reasonInputTitle;
                    TextView reasonInputTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (reasonInputTitle != null) {
                        id = R.id.reasonSelectText;
                        TextView reasonSelectText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (reasonSelectText != null) {
                            id = R.id.reasonSelectTitle;
                            TextView reasonSelectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (reasonSelectTitle != null) {
                                return new LayoutMemberInfoCancelAddrBinding((ConstraintLayout) rootView,
                                        cancelAddrBtn, cancelBtn, reasonET, reasonInputTitle, reasonSelectText, reasonSelectTitle);
                            }
                        }
                    }
                }
            }
        }
        // Thrown instead of returning null, so no caller ever holds a binding with a missing
        // field.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

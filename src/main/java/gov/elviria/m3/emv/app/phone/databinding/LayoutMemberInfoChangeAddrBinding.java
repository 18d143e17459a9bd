/*
 * Binds the nine required child views of layout_member_info_change_addr, under a ConstraintLayout
 * root, to typed final fields. Either inflate overload builds the tree from that resource and
 * passes it to bind. bind checks each id in a fixed chain and constructs the binding only when all
 * nine are found. The first missing id ends the chain in a NullPointerException carrying its
 * resource name, so a returned binding never has a null field. Nothing here sets text, listeners
 * or input rules on the views.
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

/**
 * Holds no state beyond the view references, so one instance per inflated tree is enough; binding
 * the same tree again only repeats the lookups.
 */
public final class LayoutMemberInfoChangeAddrBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * addrET is the only EditText; the other eight fields are TextViews. Each field's declared
     * type must match the view class in the layout, or the casts in bind fail.
     */
    public final EditText addrET;
    public final TextView cancelAddrBtn;
    public final TextView cancelBtn;
    public final TextView changeConfirmBtn;
    public final TextView citySelectText;
    public final TextView mainInfoTitle;
    public final TextView remark2;
    public final TextView remark3;
    public final TextView townSelectText;

    private LayoutMemberInfoChangeAddrBinding(ConstraintLayout rootView, EditText addrET,
            TextView cancelAddrBtn, TextView cancelBtn, TextView changeConfirmBtn, TextView citySelectText,
            TextView mainInfoTitle, TextView remark2, TextView remark3, TextView townSelectText) {
        this.rootView = rootView;
        this.addrET = addrET;
        this.cancelAddrBtn = cancelAddrBtn;
        this.cancelBtn = cancelBtn;
        this.changeConfirmBtn = changeConfirmBtn;
        this.citySelectText = citySelectText;
        this.mainInfoTitle = mainInfoTitle;
        this.remark2 = remark2;
        this.remark3 = remark3;
        this.townSelectText = townSelectText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent gives the root's width and height attributes no container to build layout
     * params from; the caller attaches getRoot() itself.
     */
    public static LayoutMemberInfoChangeAddrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMemberInfoChangeAddrBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_member_info_change_addr, parent, false);
        // Adding the root manually keeps root as the inflated layout's top view, which bind needs;
        // passing true to the inflater would return parent instead.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutMemberInfoChangeAddrBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each lookup records its id first, so when one returns null the throw reports exactly
        // that view. For example, with addrET through citySelectText present but mainInfoTitle
        // missing, the message names mainInfoTitle.
        id = R.id.addrET;
        EditText addrET = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (addrET != null) {
            id = R.id.cancelAddrBtn;
            TextView cancelAddrBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelAddrBtn != null) {
                id = R.id.cancelBtn;
                TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (cancelBtn != null) {
                    id = R.id.changeConfirmBtn;
                    TextView changeConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (changeConfirmBtn != null) {
                        id = R.id.citySelectText;
                        TextView citySelectText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (citySelectText != null) {
                            id = R.id.mainInfoTitle;
                            TextView mainInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (mainInfoTitle != null) {
                                id = R.id.remark2;
                                TextView remark2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (remark2 != null) {
                                    id = R.id.remark3;
                                    TextView remark3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (remark3 != null) {
                                        id = R.id.townSelectText;
                                        TextView townSelectText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (townSelectText != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // cast of rootView here throws ClassCastException if
                                            // the root is not a ConstraintLayout.
                                            return new LayoutMemberInfoChangeAddrBinding((ConstraintLayout) rootView,
                                                    addrET, cancelAddrBtn, cancelBtn, changeConfirmBtn, citySelectText, mainInfoTitle, remark2, remark3, townSelectText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Gives typed, final references to the eight required views of the layout_setting_payment_acct
 * layout, including the EditText bankAcctET and the TextViews clearBtn and confirmBtn. inflate
 * builds the tree and passes the root to bind. bind finds each child by id, casts it to its
 * declared type and constructs the binding only when all exist. The binding attaches no listeners
 * and reads no input; callers do that through the public fields.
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

public final class LayoutSettingPaymentAcctBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow1;

    /**
     * The only EditText here; bind casts the view under bankAcctET to EditText, so a plain
     * TextView with that id throws ClassCastException.
     */
    @NonNull
    public final EditText bankAcctET;

    @NonNull
    public final TextView bankAcctTitle;

    @NonNull
    public final TextView bankInstNameText;

    @NonNull
    public final TextView bankInstText;

    @NonNull
    public final TextView bankInstTitle;

    @NonNull
    public final TextView clearBtn;

    @NonNull
    public final TextView confirmBtn;

    /**
     * Parameters are in the same alphabetical id order as the call in bind; five TextView
     * parameters mean swapped arguments compile unnoticed.
     */
    private LayoutSettingPaymentAcctBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow1,
            @NonNull EditText bankAcctET,
            @NonNull TextView bankAcctTitle,
            @NonNull TextView bankInstNameText,
            @NonNull TextView bankInstText,
            @NonNull TextView bankInstTitle,
            @NonNull TextView clearBtn,
            @NonNull TextView confirmBtn) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.bankAcctET = bankAcctET;
        this.bankAcctTitle = bankAcctTitle;
        this.bankInstNameText = bankInstNameText;
        this.bankInstText = bankInstText;
        this.bankInstTitle = bankInstTitle;
        this.clearBtn = clearBtn;
        this.confirmBtn = confirmBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingPaymentAcctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingPaymentAcctBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's root rather than parent; parent
        // only informs inflation.
        View root = inflater.inflate(R.layout.layout_setting_payment_acct, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the view is added before
            // bind runs and stays added if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingPaymentAcctBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it names the failing view; with arrow1
        // found and bankAcctET absent, id ends as R.id.bankAcctET.
        int id;

        _find: {
            id = R.id.arrow1;
            ImageView arrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) break _find;
            id = R.id.bankAcctET;
            EditText bankAcctET = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (bankAcctET == null) break _find;
            id = R.id.bankAcctTitle;
            TextView bankAcctTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankAcctTitle == null) break _find;
            id = R.id.bankInstNameText;
            TextView bankInstNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankInstNameText == null) break _find;
            id = R.id.bankInstText;
            TextView bankInstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankInstText == null) break _find;
            id = R.id.bankInstTitle;
            TextView bankInstTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankInstTitle == null) break _find;
            id = R.id.clearBtn;
            TextView clearBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) break _find;
            id = R.id.confirmBtn;
            TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) break _find;
            // Reached only when all eight lookups succeeded; rootView must be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new LayoutSettingPaymentAcctBinding((ConstraintLayout) rootView, arrow1, bankAcctET, bankAcctTitle,
                    bankInstNameText, bankInstText, bankInstTitle, clearBtn, confirmBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, and no partly filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the home layout, rooted at a ScrollView, to eighteen required child views that callers
 * read through public final fields. inflate builds the view tree detached, optionally adds it to a
 * parent, and passes the root to bind. bind can also be called on a root inflated elsewhere. It
 * resolves the ids one at a time in declaration order and either builds the binding with all of
 * them or throws naming the first id it could not find. Five fields (applyBtn, driverBtn,
 * memberBtn, payBtn and stripImageSpace) are typed plain View, so any widget class under those ids
 * is accepted.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * A view binding class for the {@link ViewBinding} object for {@code R.layout.fragment_home} layout.
 * <p>
 * This class provides access to all the child views of the root layout XML file
 * by their IDs. It simplifies view access and avoids using
 * {@link Activity#findViewById(int)} in activities,
 * or {@link View#findViewById(int)} in fragments.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned through getRoot. bind casts the incoming root to ScrollView, so a layout whose root
     * is another class fails there.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Declared as View rather than a widget subclass, so bind accepts whatever class the layout
     * places under this id. The lookup can fail only by returning null.
     */
    @NonNull
    public final View applyBtn;

    @NonNull
    public final TextView applyText;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final View driverBtn;

    @NonNull
    public final TextView driverText;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final View memberBtn;

    @NonNull
    public final TextView memberText;

    @NonNull
    public final ImageView menuImg;

    /**
     * Declared with the androidx ConstraintLayout class, so the view under this id must be that
     * class or a subclass; the framework-free RelativeLayout or LinearLayout would fail the cast
     * in bind.
     */
    @NonNull
    public final ConstraintLayout menuLayout;

    /**
     * Unlike applyBtn, driverBtn, memberBtn and payBtn, this field is typed ImageView, so bind
     * requires an ImageView under this id and throws ClassCastException for anything else.
     */
    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final View payBtn;

    @NonNull
    public final TextView payText;

    @NonNull
    public final ImageView stripImage;

    /**
     * Another plain View. Only its presence is checked, never its class.
     */
    @NonNull
    public final View stripImageSpace;

    /**
     * Reached only from bind after all eighteen lookups are non-null. Arguments are stored in the
     * same order they are declared, which is also the order bind resolves them.
     */
    private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull View applyBtn,
            @NonNull TextView applyText, @NonNull ImageView carImage, @NonNull View driverBtn,
            @NonNull TextView driverText, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ImageView img4, @NonNull View memberBtn,
            @NonNull TextView memberText, @NonNull ImageView menuImg, @NonNull ConstraintLayout menuLayout,
            @NonNull ImageView moreBtn, @NonNull View payBtn, @NonNull TextView payText,
            @NonNull ImageView stripImage, @NonNull View stripImageSpace) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.applyText = applyText;
        this.carImage = carImage;
        this.driverBtn = driverBtn;
        this.driverText = driverText;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.memberBtn = memberBtn;
        this.memberText = memberText;
        this.menuImg = menuImg;
        this.menuLayout = menuLayout;
        this.moreBtn = moreBtn;
        this.payBtn = payBtn;
        this.payText = payText;
        this.stripImage = stripImage;
        this.stripImageSpace = stripImageSpace;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the root is neither attached nor given layout
     * params from a container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent for layout params but never attached here.
        // Attaching inside inflate would make it return the parent rather than the ScrollView that
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true flag with a null parent fails at addView, so callers that ask for attachment must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Each break jumps past the return below, so falling out of this block always means some
        // lookup returned null.
        missingId: {
            id = R.id.applyBtn;
            // Typed View, so no cast can fail here; a null result is the only way this lookup
            // rejects the layout.
            View applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.applyText;
            TextView applyText = ViewBindings.findChildViewById(rootView, id);
            if (applyText == null) {
                break missingId;
            }

            id = R.id.carImage;
            // The found view is cast to ImageView on assignment. A different widget under carImage
            // throws ClassCastException here rather than being reported as missing.
            ImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.driverBtn;
            View driverBtn = ViewBindings.findChildViewById(rootView, id);
            if (driverBtn == null) {
                break missingId;
            }

            id = R.id.driverText;
            TextView driverText = ViewBindings.findChildViewById(rootView, id);
            if (driverText == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.memberBtn;
            View memberBtn = ViewBindings.findChildViewById(rootView, id);
            if (memberBtn == null) {
                break missingId;
            }

            id = R.id.memberText;
            TextView memberText = ViewBindings.findChildViewById(rootView, id);
            if (memberText == null) {
                break missingId;
            }

            id = R.id.menuImg;
            ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
            if (menuImg == null) {
                break missingId;
            }

            id = R.id.menuLayout;
            // The cast to the androidx ConstraintLayout happens on this assignment, before the
            // null check runs.
            ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.moreBtn;
            ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.payBtn;
            View payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.payText;
            TextView payText = ViewBindings.findChildViewById(rootView, id);
            if (payText == null) {
                break missingId;
            }

            id = R.id.stripImage;
            ImageView stripImage = ViewBindings.findChildViewById(rootView, id);
            if (stripImage == null) {
                break missingId;
            }

            id = R.id.stripImageSpace;
            View stripImageSpace = ViewBindings.findChildViewById(rootView, id);
            if (stripImageSpace == null) {
                break missingId;
            }

            // The ScrollView cast is applied only after every child lookup has passed, so a wrong
            // root class is reported after the children are checked.
            return new FragmentHomeBinding((ScrollView) rootView, applyBtn, applyText, carImage, driverBtn,
                    driverText, img1, img2, img3, img4, memberBtn, memberText, menuImg, menuLayout, moreBtn,
                    payBtn, payText, stripImage, stripImageSpace);
        }
        // The name comes from the id that broke the block. For example, if img2 and img3 are both
        // absent, the loop stops at img2 and the message names img2 only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat((missingId)));
    }
}

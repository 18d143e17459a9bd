/*
 * Extends the material bottom sheet behavior so one flag gates touch interception, touch handling
 * and the start of nested scrolls. When the flag is false, each override returns false without
 * calling the parent class. from returns the behavior attached to a CoordinatorLayout child.
 */
package gov.elviria.m3.emv.app.phone.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A BottomSheetBehavior whose dragging can be switched off.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Starts true, so the sheet drags normally until setSwipeEnabled(false) is called.
     */
    private boolean swipeEnabled = true;

    public LockableBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** The sheet's behavior, which its layout declares. */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> LockableBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        // The cast is checked only against the class: a view declaring a different behavior throws
        // ClassCastException, and a view with no behavior returns null.
        return (LockableBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // && short-circuits, so while the sheet is locked the parent class never sees the event.
        return swipeEnabled && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return swipeEnabled && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}

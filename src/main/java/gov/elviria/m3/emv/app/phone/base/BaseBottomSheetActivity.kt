package gov.elviria.m3.emv.app.phone.base

import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BaseBottomSheetActivity : DetectScActivity() {

    protected lateinit var mBottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    protected lateinit var mBottomSheetLayout: RelativeLayout

    /**
     * Both lateinit fields must be assigned before this is called, or a property access exception
     * is thrown.
     */
    fun initBottomSheet() {
        // A peek height of 0 makes the collapsed state show nothing, so collapsing acts as
        // dismissing.
        mBottomSheetBehavior.peekHeight = 0
        // Expanding waits for the first layout pass, when the sheet has a measured height; the
        // listener removes itself so it fires once.
        mBottomSheetLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBottomSheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down to collapsed or hidden closes the whole activity.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if(view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

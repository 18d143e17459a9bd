package gov.elviria.m3.emv.app.phone.util

import android.os.SystemClock
import android.view.View

/**
 * Guards against a second tap on the same view within a short window.
 */
object ClickUtil {
    private var lastView = 0
    private var lastClickTime = 0L

    /** True when the same view was tapped again within [ms] milliseconds. */
    fun isFastDoubleClick(view: View?, ms: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val key = System.identityHashCode(view)
        val fast = key == lastView && now - lastClickTime < ms
        lastView = key
        lastClickTime = now
        return fast
    }
}

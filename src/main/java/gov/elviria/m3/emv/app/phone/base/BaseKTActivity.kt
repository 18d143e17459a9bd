/*
 * Base activity that turns on edge-to-edge drawing at creation and lets subclasses push their root
 * view above the system bars.
 */
package gov.elviria.m3.emv.app.phone.base

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.draranix.lite.base.BaseActivity

open class BaseKTActivity : BaseActivity() {

    override fun doOnCreate() {
        super.doOnCreate()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { //14
            enableEdgeToEdge()
        }
    }

    fun setInsetsPadding() {
        //強制螢幕邊界到系統UI之後的適配
        val mainView: ViewGroup? = findViewById(android.R.id.content)
        // Does nothing when the content frame has no child yet, so it only has effect after
        // setContentView.
        if (mainView != null && mainView.getChildAt(0) != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mainView.getChildAt(0)) { v: View, insets: WindowInsetsCompat ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The root's layout params must be MarginLayoutParams or this cast throws; a 48 px
                // navigation bar gives a 48 px bottom margin, and CONSUMED keeps the insets from
                // reaching child views.
                val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
                mlp.bottomMargin = systemBars.bottom
                v.layoutParams = mlp
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}

/*
 * Base activity that hosts fragments in R.id.pageContent on a named back stack and shows a hint
 * when a screenshot is taken. Screenshot watching follows the lifecycle: on API 34 and up a system
 * capture callback is registered in onStart and removed in onStop. Below that, a ScreenShotManager
 * is obtained in onStart, and its observer is started in onResume and stopped in onPause.
 * addStackFragments pushes fragments under names that backFragment can later pop back to, while
 * popFragment removes entries according to mBackStackMode.
 */
package gov.elviria.m3.emv.app.phone.base

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.draranix.lite.base.BasePermissionActivity
import com.draranix.lite.util.ILog
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import tw.gov.jaldavel.twtraffic.util.ScreenShotManager
import java.util.concurrent.Executor

open class BaseStackControlActivity : BasePermissionActivity() {

    private var scm: ScreenShotManager? = null
    private lateinit var scCallback: Activity.ScreenCaptureCallback

    /**
     * Modes read by popFragment; POP_MODE_CLEAR_ALL has no case of its own and falls to the else
     * branch, as would any other value.
     */
    companion object {
        val POP_MODE_CLEAR_ALL = 0
        val POP_MODE_FILO = 1
        val POP_MODE_TO_SPECIFIC = 2
    }

    protected var mBackStackMode = POP_MODE_FILO
    /**
     * Used only by POP_MODE_TO_SPECIFIC to work out how many entries popFragment removes.
     */
    var toSpecificPageNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCheckAtStart = false
    }

    override fun onStart() {
        super.onStart()
        // Android 14+ has a native screen capture callback; older versions watch for screenshot files
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Assigned here and only on API 34+, so the unregister in onStop relies on onStart
            // having run first on that path.
            scCallback = Activity.ScreenCaptureCallback {
                AlertUtil.showHint(this@BaseStackControlActivity, R.string.screenshot_msg)
            }

            // An executor on the main looper runs the callback on the UI thread, so the hint is
            // shown from there.
            val executor: Executor = HandlerExecutor(Looper.getMainLooper())
            registerScreenCaptureCallback(executor, scCallback)
        } else {
            scm = ScreenShotManager.getInstance(this)
            scm?.setOnScreenListener(object : ScreenShotManager.OnScreenShotListener {
                override fun onFinish() {
                    AlertUtil.showHint(this@BaseStackControlActivity, R.string.screenshot_msg)
                }
            })
        }
    }

    fun setInsetsPadding() {
        //強制螢幕邊界到系統UI之後的適配
        val mainView: ViewGroup? = findViewById(android.R.id.content)
        if (mainView != null && mainView.getChildAt(0) != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mainView.getChildAt(0)) { v: View, insets: WindowInsetsCompat ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
                mlp.bottomMargin = systemBars.bottom
                v.layoutParams = mlp
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            scm?.startScreenshotObserver()
        }
    }

    override fun onPause() {
        super.onPause()
        // On older versions the file observer runs from onResume until onPause.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            scm?.stopScreenshotObserver()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            unregisterScreenCaptureCallback(scCallback)
        }
    }

    fun addStackFragments(fg: Fragment, name: String) {
        ILog.i("iisi", "addStackFragments : $name")
        // A fragment that is already added is ignored, so the same instance is not pushed twice;
        // name serves as both the tag and the back stack entry name that backFragment matches.
        if (!fg.isAdded) {
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.pageContent, fg, name)
            ft.show(fg)
            ft.addToBackStack(name)
            // commitAllowingStateLoss also commits after the activity state is saved, but this
            // transaction can be lost if that state is later restored.
            ft.commitAllowingStateLoss()
        }
    }

    override fun getRequiredPermissions(): MutableList<String> {
        val permisson: MutableList<String> = ArrayList()
        permisson.add(Manifest.permission.ACCESS_FINE_LOCATION)
        return permisson
    }

    protected fun popFragment() {
        val count = supportFragmentManager.backStackEntryCount
        if (count >= 1) {
            ILog.i("iisi", "BackStack count : " + supportFragmentManager.backStackEntryCount)
            when (mBackStackMode) {
                POP_MODE_FILO -> {
                    supportFragmentManager.popBackStackImmediate()
                }
                POP_MODE_TO_SPECIFIC -> {
                    // The loop runs pops - 1 times: with 5 entries and toSpecificPageNum 2, pops
                    // is 3, so two entries are popped and three remain; a pops value of 1 or less
                    // pops nothing.
                    var pops = count - toSpecificPageNum
                    for (i in 1..<pops) {
                        supportFragmentManager.popBackStackImmediate()
                    }
                }
                else -> {
                    // Pops count - 1 entries and keeps the bottom one: 4 entries lead to 3 pops.
                    for (i in 1..<count) {
                        supportFragmentManager.popBackStackImmediate()
                    }
                }
            }
        }
    }

    protected fun popAllFragment() {
        val count = supportFragmentManager.backStackEntryCount
        if (count >= 1) {
            // Works like the clear-all branch of popFragment, so the first entry pushed stays.
            for (i in 1..<count) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    protected fun backHomeBeforeMenuClick() {
        val count = supportFragmentManager.backStackEntryCount
        // Only acts when something is stacked above the first entry.
        if (count > 1) {
            backFragment("HomeFragment")
        }
    }

    protected fun backFragment(name: String) {
        val count = supportFragmentManager.backStackEntryCount
        if (count >= 1) {
            // Flag 0 pops everything above the newest entry called name and keeps that entry; if
            // no entry has that name, nothing is popped.
            supportFragmentManager.popBackStackImmediate(name, 0)
        }
    }
}

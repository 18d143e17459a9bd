/*
 * Shows a bundled disclaimer page in a WebView and only reveals the confirm bar once the user has
 * scrolled to the bottom. Both the surrounding NestedScrollView and the ObservableWebView scroll
 * callback toggle that same bar, so the last scroll event decides whether it is shown. Confirming
 * can store a remember flag and can open MainActivity before this screen closes. Cancelling quits
 * the app.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.base.BaseKTActivity
import gov.elviria.m3.emv.app.phone.databinding.ActivityPrivacyWebBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.ObservableWebView
import java.util.Locale
import kotlin.system.exitProcess

class PrivacyWebActivity : BaseKTActivity() {

    private lateinit var mBd: ActivityPrivacyWebBinding
    /**
     * Defaults to true. Only an extras Boolean "backHome" set to false stops confirm from
     * launching MainActivity.
     */
    private var backHome: Boolean = true

    override fun doOnCreate() {
        super.doOnCreate()
        mBd = ActivityPrivacyWebBinding.inflate(layoutInflater)
        setContentView(mBd.root)
        setStatusBarColor(0, true)
        setInsetsPadding()
        initWebView()
        // Only an exact Locale.TRADITIONAL_CHINESE match loads the Chinese asset. Every other
        // locale, including other Chinese variants, gets the English page.
        val fileName = if (uiLocale == Locale.TRADITIONAL_CHINESE) "disclaimer.html" else "disclaimer-en.html"
        mBd.webView.loadUrl("file:///android_asset/$fileName")
        val bundle = intent.extras
        if (bundle != null) {
            backHome = bundle.getBoolean("backHome", true)
        }
        mBd.hintConfirmBtn.setOnClickListener {
            // The flag is written only when the box is checked. Leaving it unchecked does not
            // clear a "true" stored earlier.
            if (mBd.rememberCB.isChecked) {
                SpUtil.getInstance(this@PrivacyWebActivity)
                        .setStr("SPKEY_REMEMBER_PRIVACY", "true")
            }
            if (backHome){
                val intent = Intent(this@PrivacyWebActivity, MainActivity::class.java)
                startActivity(intent)
            }
            finish()
        }
        mBd.cancelBtn.setOnClickListener { v ->
            if (ClickUtil.isFastDoubleClick(v, 500)) return@setOnClickListener
            // finishAffinity closes this task's activities and exitProcess(0) then ends the
            // process. Declining therefore quits the app, and the 500 ms guard drops a second
            // quick tap.
            finishAffinity()
            exitProcess(0)
        }
        // The bar stays hidden while the view can still scroll downward (direction 1), so it
        // appears only at the bottom.
        mBd.webTextScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            mBd.confirmLayout.visibility = if (v.canScrollVertically(1)) View.GONE else View.VISIBLE
        }
    }

    private fun initWebView() {
        val webSettings = mBd.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        //设置支持缩放
        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        mBd.webView.requestFocus(View.FOCUS_DOWN)
        mBd.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        mBd.webView.setBackgroundColor(Color.WHITE)
        webSettings.allowFileAccess = true
        mBd.webView.webViewClient = object : WebViewClient() {
            // On a load error the WebView is simply hidden. No other error handling happens here.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                mBd.webView.visibility = View.GONE
            }
        }
        mBd.webView.setOnScrollChangedCallback(object : ObservableWebView.OnScrollChangedCallback {
            override fun onScroll(l: Int, t: Int, atBottom: Boolean) {
                // This follows the same bottom rule as the NestedScrollView listener, but driven
                // by the WebView's own atBottom flag.
                mBd.confirmLayout.visibility = if (atBottom) View.VISIBLE else View.GONE
            }
        })
    }
}

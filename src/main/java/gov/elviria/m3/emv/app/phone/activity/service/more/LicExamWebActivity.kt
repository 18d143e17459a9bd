/*
 * Shows a web page in an in-app WebView with back, forward, refresh, close and open-externally
 * controls. doOnCreate inflates the binding and calls initWebView before loading url, so the
 * settings and client already apply to the first page. The WebViewClient redraws the back and
 * forward arrows each time a page starts loading, based on the WebView history. The buttons act
 * directly on the WebView held in the shared binding mBd.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.draranix.lite.base.BaseActivity
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.databinding.ActivityLicExamWebBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil

@Deprecated("not used")
class LicExamWebActivity : BaseActivity() {
    /**
     * This is assigned in doOnCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBd : ActivityLicExamWebBinding
    /**
     * Loaded as the first page and also handed to the expand button. That button therefore always
     * opens this starting address, not the page currently shown.
     */
    private var url = "https://www.elviria.gov.tw/m3-simulator-drv/"

    override fun doOnCreate() {
        mBd = ActivityLicExamWebBinding.inflate(layoutInflater)
        setContentView(mBd.root)
        setStatusBarColor(ContextCompat.getColor(this, R.color.blue_bar), true)
        // This must run before loadUrl so that JavaScript, DOM storage and the client callbacks
        // are in place for the first load.
        initWebView()
        mBd.webView.loadUrl(url)
        mBd.closeBtn.setOnClickListener {
            // finish runs only when isFastDoubleClick returns false for this view with the 500L
            // argument.
            if(!ClickUtil.isFastDoubleClick(it, 500L)) {
                finish()
            }
        }
    }

    private fun initWebView() {
        mBd.webView.settings.javaScriptEnabled = true
        mBd.webView.settings.domStorageEnabled = true
        mBd.webView.settings.databaseEnabled = true
        mBd.webView.settings.pluginState = WebSettings.PluginState.ON
        mBd.webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        mBd.webView.settings.setSupportZoom(false)
        mBd.webView.settings.builtInZoomControls = true
        mBd.webView.settings.loadWithOverviewMode = true
        mBd.webView.settings.useWideViewPort = true
        mBd.webView.settings.allowFileAccess = true
        mBd.webView.setWebViewClient(object : WebViewClient() {
            // Update the back/forward arrow icons to reflect the navigation history
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Icons are refreshed only at page start. The selected arrow is shown when history
                // allows that direction, and the gray arrow otherwise.
                if (mBd.webView.canGoBack()) {
                    mBd.webBack.setImageResource(R.drawable.arrow_left_selected_2)
                } else {
                    mBd.webBack.setImageResource(R.drawable.back_gray_arrow)
                }
                if (mBd.webView.canGoForward()) {
                    mBd.webNext.setImageResource(R.drawable.arrow_right_selected_2)
                } else {
                    mBd.webNext.setImageResource(R.drawable.forward_gray_arrow)
                }
            }
        })

        mBd.webBack.setOnClickListener {
            mBd.webView.goBack()
        }

        mBd.webNext.setOnClickListener {
            mBd.webView.goForward()
        }

        mBd.refresh.setOnClickListener {
            // Reloads by loading the current URL again. The elvis operator passes an empty string
            // when url is null.
            mBd.webView.loadUrl(mBd.webView.url?:"")
        }

        mBd.webExpand.setOnClickListener {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}

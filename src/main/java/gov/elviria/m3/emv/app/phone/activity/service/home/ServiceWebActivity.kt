/*
 * Shows a chatbot page in a WebView inside this activity, with a close button that finishes the
 * activity. The WebView is configured before the first load, and its client decides per navigation
 * whether a link stays in the WebView or, after the user confirms in a dialog, is handed to
 * another app through an ACTION_VIEW intent.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.base.BaseKTActivity
import gov.elviria.m3.emv.app.phone.databinding.ActivityServiceWebBinding

class ServiceWebActivity : BaseKTActivity() {

    private lateinit var mBd: ActivityServiceWebBinding

    override fun doOnCreate() {
        mBd = ActivityServiceWebBinding.inflate(layoutInflater)
        setContentView(mBd.root)
        setStatusBarColor(ContextCompat.getColor(this, R.color.blue_bar), true)
        setInsetsPadding()

        initWebView()
        // The load comes after initWebView so the page's first request already runs with
        // JavaScript, storage and the custom client in place.
        mBd.webView.loadUrl("https://chatbot.service.example/Webhook")

        //關閉按鈕
        mBd.closeBtn.setOnClickListener{
            finish()
        }

    }

    private fun initWebView(){

        mBd.webView.settings.javaScriptEnabled = true
        mBd.webView.settings.domStorageEnabled = true
        mBd.webView.settings.databaseEnabled = true
        mBd.webView.settings.pluginState = WebSettings.PluginState.ON
        // FAR starts the page zoomed out; with wide viewport and overview mode set below, the page
        // fits the screen width.
        mBd.webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        mBd.webView.settings.displayZoomControls = false //隱藏設備縮放的控件
        mBd.webView.settings.setSupportZoom(true) //支援縮放
        mBd.webView.settings.builtInZoomControls = true
        mBd.webView.requestFocus(View.FOCUS_DOWN)
        mBd.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mBd.webView.settings.loadWithOverviewMode = true //縮放至網頁自適應螢幕寬度大小
        mBd.webView.settings.useWideViewPort = true //網頁自適應螢幕大小縮放
        mBd.webView.setBackgroundColor(Color.WHITE) //背景色為白色
        mBd.webView.settings.allowFileAccess = true

        mBd.webView.webViewClient = object : WebViewClient() {
            // Any error reported through this callback hides the whole WebView, and nothing in
            // this class makes it visible again.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                mBd.webView.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                if (request?.url != null) {
                    val uri = request.url.toString() //請求中的URL
                    val host = request.url.host
                    // Any URL whose host is "chatbot.service.example" or one of its subdomains loads inside this WebView.
                    // Every other link is held back and only opens in an external app after the
                    // user confirms.
                    if (host != null && (host.equals("chatbot.service.example", ignoreCase = true) ||
                                host.endsWith(".chatbot.service.example", ignoreCase = true))) {
                        // Returning false lets the WebView load the URL itself.
                        return false
                    } else {
                        //警告用戶是否要離開 APP，開啟瀏覽器瀏覽內容

                        AlertDialog.Builder(this@ServiceWebActivity)
                            .setTitle(R.string.alert_msg)
                            .setMessage(String.format(getString(R.string.alert_open_link), request.url.toString()))
                            .setPositiveButton(R.string.action_confirm) { _, _ ->
                                val intent = Intent(Intent.ACTION_VIEW)
                                // With the BROWSABLE category, only activities that accept links
                                // opened from a browser can receive the intent.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.data = request.url
                                startActivity(intent)
                            }
                            .setNegativeButton(R.string.action_cancel) { _, _ -> }
                            .create().show()

                        // Returning true cancels the navigation in the WebView. The dialog does
                        // not block, so the link opens only if the user later taps confirm.
                        return true
                    }
                }

                // When there is no request or URL, the WebView handles the navigation by default.
                return false
            }
        }

    }

}

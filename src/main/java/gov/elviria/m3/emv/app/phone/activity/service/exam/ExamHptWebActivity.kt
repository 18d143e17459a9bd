/*
 * Opens the address given in the "hptUrl" extra in a WebView and watches each finished page for a
 * return address. When a finished URL contains "backToM3", any text after "token=" is returned to
 * the caller as "returnTk" with RESULT_OK, and the activity closes. initWebView runs before
 * loadUrl, so its settings and client already apply to the first page. The close button finishes
 * without setting a result.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.draranix.fcm.FirebaseAnalyticsMgr
import com.draranix.lite.base.BaseActivity
import com.draranix.lite.util.ILog
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.databinding.ActivityExamHptWebBinding

@Deprecated(message = "not used")
class ExamHptWebActivity : BaseActivity() {

	private lateinit var mBd: ActivityExamHptWebBinding
	/**
	 * Stays empty when the return URL carries no "token=" part, and an empty string is still sent
	 * back.
	 */
	private var returnTk: String = ""

	override fun doOnCreate() {
		mBd = ActivityExamHptWebBinding.inflate(layoutInflater)
		setContentView(mBd.root)

		// statusBar
		setStatusBarColor(ContextCompat.getColor(this, R.color.blue_bar), true)
		initWebView()

		intent?.extras?.let {
			// A missing extra gives an empty address.
			val hptUrl = it.getString("hptUrl", "")
			mBd.webView.loadUrl(hptUrl)
		}

		mBd.closeBtn.setOnClickListener {
			finish()
		}
	}

	override fun onResume() {
		super.onResume()

		// Records the screen name on every resume, not just on first open.
		FirebaseAnalyticsMgr.setCurrentScreen(this,
				"機車危險感知平台", "StartActivity")
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun initWebView() {
		with(mBd) {
			webView.settings.javaScriptEnabled = true
			webView.settings.domStorageEnabled = true
			webView.settings.databaseEnabled = true
			webView.settings.pluginState = WebSettings.PluginState.ON
			webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
			webView.settings.displayZoomControls = false
			webView.settings.setSupportZoom(true)
			webView.settings.builtInZoomControls = true
			webView.requestFocus(View.FOCUS_DOWN)

			webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
			webView.settings.loadWithOverviewMode = true
			webView.settings.useWideViewPort = true
			webView.setBackgroundColor(Color.WHITE)
			webView.settings.setAllowFileAccess(true)

			webView.setWebViewClient(object : WebViewClient() {
				override fun onReceivedError(
						view: WebView?,
						errorCode: Int,
						description: String?,
						failingUrl: String?
				) {
					// A load error hides the page but leaves the activity open.
					webView.visibility = View.GONE
				}

				override fun onPageFinished(view: WebView?, url: String?) {
					super.onPageFinished(view, url)
					ILog.i("HPT onPageFinished", url ?: "url")
					url?.let {
						if (url.contains("backToM3")) {
							if (url.contains("token=")) {
								// For "…/backToM3?token=abc" this gives ["…/backToM3?", "abc"], so
								// returnTk is "abc". If "token=" appears twice, only the text
								// between the two occurrences is kept.
								val urlTemp = url.split("token=")
								returnTk = urlTemp[1]
							}
							val intent = Intent().apply {
								putExtra("returnTk", returnTk)
							}
							setResult(Activity.RESULT_OK, intent)
							finish()
						}
					}
				}
			}
			)
		}
	}
}

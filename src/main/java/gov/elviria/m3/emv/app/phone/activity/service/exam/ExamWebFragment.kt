/*
 * Shows a web page whose URL and optional toolbar title come from the fragment arguments, and lets
 * that page hand links back to the app. onViewCreated posts the toolbar setting to the
 * activity-scoped HomeViewModel, configures the WebView, loads the URL and registers this fragment
 * as the page object "jsObj". When script calls getHtmlData with a string starting with "http", a
 * confirmation dialog appears, and confirming opens the link with an ACTION_VIEW intent. A load
 * error hides the WebView.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.draranix.lite.util.ILog

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentWebBinding

class ExamWebFragment : Fragment() {
    lateinit var mBd : FragmentWebBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Defaults to empty, and stays empty when the arguments have no "url".
     */
    private var url = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentWebBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java] //拿共享ViewModel

        //get data
        arguments?.let {
            // All setup happens inside arguments?.let, so with no arguments the toolbar is not
            // posted and nothing is loaded.
            val toolBarSetting = ToolBarSetting()

            // The title is set only when given; otherwise ToolBarSetting's own default stays.
            if(it.containsKey("title")){
                toolBarSetting.title = it.getString("title","")
            }
            url = it.getString("url","")

            toolBarSetting.color = "blue"
            toolBarSetting.showBackBtn = true
            homeViewModel.toolBarBg.postValue(toolBarSetting)

            initWebView()
            mBd.webView.loadUrl(url)
            // "jsObj" is the name page scripts use to reach getHtmlData on this fragment.
            mBd.webView.addJavascriptInterface(this, "jsObj")
        }
    }

    private fun initWebView(){
        mBd.webView.settings.javaScriptEnabled = true                             //設定支援JavaScript
        mBd.webView.settings.domStorageEnabled = true                             //開啟 DOM storage API 功能
        mBd.webView.settings.databaseEnabled = true                               //開啟 database storage API 功能
        mBd.webView.settings.pluginState = WebSettings.PluginState.ON             //是否使用外掛程式
        mBd.webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR            //放大比例
        mBd.webView.settings.setDisplayZoomControls(false)                        //是否顯示縮放按鈕
        mBd.webView.settings.setSupportZoom(true)                                 //是否支援螢幕縮放
        mBd.webView.settings.builtInZoomControls = true                           //設置內建的縮放控制
        mBd.webView.requestFocus(View.FOCUS_DOWN)                                 //請求獲取手機按鍵之類的焦點事件
        mBd.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY               //滾動條覆蓋於內容區內
        mBd.webView.settings.loadWithOverviewMode = true                          //載入網頁自適應螢幕大小
        mBd.webView.settings.useWideViewPort = true                               //網頁太寬自適應螢幕大小
        mBd.webView.setBackgroundColor(Color.WHITE)                               //背景色
        mBd.webView.settings.allowFileAccess = true                               //允許在WebView使用File協定

        //當WebView接收http請求報錯的情況下被調用
        mBd.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?, errorCode: Int,
                description: String?, failingUrl: String?
            ) {
                // The WebView is only hidden; nothing reloads it, so the fragment stays blank
                // until it is recreated.
                mBd.webView.visibility = View.GONE
            }
        }
    }

    //點到連結
    @JavascriptInterface
    fun getHtmlData(data: String) {
        // WebView calls interface methods off the main thread, so the dialog is built inside
        // runOnUiThread. Strings not starting with "http" are only logged, and nothing happens
        // once the fragment is detached (activity is null).
        ILog.i("web data", data)
        if (data.startsWith("http")) activity?.runOnUiThread {
            // The link text is inserted into the alert_open_link message through String.format.
            AlertDialog.Builder(activity as Context)
                .setTitle(R.string.alert_msg)
                .setMessage(getString(R.string.alert_open_link).format(data))
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    val tmpIntent = Intent(Intent.ACTION_VIEW)
                    // BROWSABLE limits handlers to apps that accept links opened from a browser.
                    tmpIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    tmpIntent.data = Uri.parse(data)
                    startActivity(tmpIntent)
                }
                .setNegativeButton(R.string.action_cancel) { _, _ ->
                }
                .create()
                .show()
        }
    }
}

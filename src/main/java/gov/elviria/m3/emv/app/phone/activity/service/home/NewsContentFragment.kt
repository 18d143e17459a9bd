/*
 * Shows the detail of one news item. The fragment inflates its binding, sets the shared toolbar
 * through the activity-scoped HomeViewModel and fills the publisher and date labels with empty
 * placeholders. It then reads the news sid from the "content" argument and asks NewsViewModel for
 * the detail. The callback fills the title, publisher, a locale-dependent date and the HTML body,
 * or shows a network-error hint when the result is null. Both view models come from MainActivity,
 * so the fragment must be hosted by that activity.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.NewsViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentNewsContentBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

/**
 * 消息內容
 */
class NewsContentFragment : Fragment() {
    // viewModel
    private lateinit var homeViewModel : HomeViewModel
    private lateinit var newsViewModel : NewsViewModel
    // binding
    private lateinit var mBd : FragmentNewsContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root; mBd must
        // be set here before onViewCreated uses it.
        mBd = FragmentNewsContentBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the activity, so toolbar and news state are shared with
        // its other fragments; the cast fails if another activity hosts this fragment.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        newsViewModel = ViewModelProvider(requireActivity() as MainActivity).get(NewsViewModel::class.java)

        // 設定 header
        homeViewModel.toolBarBg.postValue(
            ToolBarSetting().apply {
                title = getString(R.string.home_news)
                color = "blue"
                showBackBtn = true
            }
        )

        // 設定text
        mBd.publishUnitText.text = String.format(getString(R.string.news_publish_unit_title), "")
        // Empty placeholders keep the label prefixes visible until the request returns, or for
        // good if no sid is given.
        mBd.publishTimeText.text = String.format(getString(R.string.news_publish_date_title), "")

        // 取得參數
        val news_sid = arguments?.let {
            // The sid is null when there are no arguments or no "content" key, and reqNewsDetail
            // then sends nothing.
            if (it.containsKey("content")) {
                it.getString("content")
            } else {
                null
            }
        }
        // 取得消息內容
        reqNewsDetail(news_sid)
    }

    // 取得消息內容
    private fun reqNewsDetail(sid:String?){
        if (sid == null)
            return

        // The request body carries only the "sid" key.
        val jsonData = HashMap<String,String>().apply {
            put("sid",sid)
        }

        newsViewModel.postGetNewsDetail(
            input = jsonData,
            header = WebApi.getHeader((activity as MainActivity).uiLocale),
            du = DialogUtil(requireActivity())
        ) { news ->
            if (news != null) {
                // 設定text
                mBd.title.text = news.title ?: ""
                mBd.publishUnitText.text = String.format(getString(R.string.news_publish_unit_title), news.publisher ?: "")
                // Traditional Chinese shows createDate exactly as received, while every other
                // locale reformats it with MiscHelper and falls back to an empty value when the
                // date is null or empty.
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE){
                    mBd.publishTimeText.text = String.format(getString(R.string.news_publish_date_title), news.createDate ?: "")
                }else{
                    if (news.createDate.isNullOrEmpty()){
                        mBd.publishTimeText.text = String.format(getString(R.string.news_publish_date_title), "")
                    }else{
                        mBd.publishTimeText.text = String.format(getString(R.string.news_publish_date_title),
                            MiscHelper.formatEnDateString(news.createDate,(activity as MainActivity).uiLocale))
                    }
                }

                // 設定 webView 內容
                mBd.webView.loadDataWithBaseURL(null, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?> <html><body> "+(news.content ?: "")+" </body></html>", "text/html", "UTF-8", null)
            } else {
                // A null result is reported only as a network error hint.
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
            }
        }
    }
}

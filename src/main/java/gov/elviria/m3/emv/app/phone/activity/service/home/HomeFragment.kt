/*
 * Builds the home screen and turns its menu buttons into navigation requests for the hosting
 * MainActivity. When the view is created, it fetches view models scoped to that activity, posts
 * the toolbar look and a default back-stack mode for this screen, and then wires the buttons. Four
 * buttons post an IntentPage MessageEvent whose title names the target menu, so the actual page
 * switch is left to whatever observes intentPage. The fifth button logs an analytics screen and
 * opens a web page in an external browser.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.draranix.fcm.FirebaseAnalyticsMgr
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.NewsViewModel
import gov.elviria.m3.emv.app.phone.data.BackStackModeSetting
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.News
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentHomeBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil

/**
 * 主頁
 */
class HomeFragment : Fragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var newsViewModel: NewsViewModel
    lateinit var mBd: FragmentHomeBinding
    private var handler: Handler? = null
    private var newsList: List<News>? = null
    val scrollSpeed = 15

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentHomeBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires MainActivity as the host, and any other activity throws
        // ClassCastException here. Scoping to the activity gives this fragment the same view model
        // instances as anything else scoped to that activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        newsViewModel = ViewModelProvider(requireActivity() as MainActivity)[NewsViewModel::class.java]
        // postValue hands the value to the main thread later, so observers receive the toolbar
        // setting after this method returns, not at once.
        homeViewModel.toolBarBg.postValue(ToolBarSetting().apply {
            title = "home_nav_title"
            color = "white"
            showShadow = true
            showNews = true
        })
        homeViewModel.setBackStackMode.postValue(BackStackModeSetting())

        setView()
    }

    override fun onResume() { // 重新設定screen name
        super.onResume()
        FirebaseAnalyticsMgr.setCurrentScreen(activity, "APP首頁", "HomeFragment")
    }

    private fun setView() {
        mBd.applyBtn.setOnClickListener {
            // Guards against repeated taps. ClickUtil gets the view and 500 as the window, and
            // only a click it does not flag as a fast double click posts the request.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                homeViewModel.intentPage.postValue(MessageEvent(MessageType.IntentPage).apply {
                    title = "HomeApplyMenu"
                })
            }
        }

        mBd.memberBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                homeViewModel.intentPage.postValue(MessageEvent(MessageType.IntentPage).apply {
                    title = "HomeMemberMenu"
                })
            }
        }

        mBd.payBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                homeViewModel.intentPage.postValue(MessageEvent(MessageType.IntentPage).apply {
                    title = "HomePayMenu"
                })
            }
        }


        mBd.driverBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                homeViewModel.intentPage.postValue(MessageEvent(MessageType.IntentPage).apply {
                    title = "HomeDriverMenu"
                })
            }
        }


        mBd.moreBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // The screen name is logged before leaving because the browser page is outside the
                // app, and this fragment's onResume sets its own name again on return.
                FirebaseAnalyticsMgr.setCurrentScreen(
                    activity,
                    "智能小鹿",
                    "ServiceWebActivity"
                )

                val intent = Intent(Intent.ACTION_VIEW)
                // BROWSABLE limits the match to activities that can be opened from a link, and if
                // no such handler exists, startActivity throws ActivityNotFoundException.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data =
                    Uri.parse("https://assistant.example/Webhook/")
                startActivity(intent)
            }
        }
    }
}

/*
 * Shows a paged list of news items, either all of them or only those for one chosen area, inside
 * MainActivity. NewsViewModel does the fetching. Its callback stores the whole result in dataList
 * and its first ten items in displayList, then showInfo sends a copy of displayList to the adapter
 * and shows or hides the more button. The area picker changes areaCode and fetches again, and
 * tapping an item asks HomeViewModel, shared with the activity, to open a content page for that
 * item's sid. setView must run before any fetch, because it creates the adapter and area name map
 * that the callbacks and labels use.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.adapter.AreaNewsAdapter
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.NewsViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.News
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentNewsListBinding
import gov.elviria.m3.emv.app.phone.util.AreaHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import java.util.Locale

class NewsListFragment : Fragment() {
    private lateinit var mBd: FragmentNewsListBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var newsViewModel: NewsViewModel
    private lateinit var mAdapter: AreaNewsAdapter
    /**
     * The part of dataList currently shown, always a prefix of it, growing ten items per more
     * button press.
     */
    private var displayList: ArrayList<News> = ArrayList()
    /**
     * The whole list from the latest fetch; showInfo compares its size with displayList to decide
     * whether more can be shown.
     */
    private var dataList: ArrayList<News> = ArrayList()
    /**
     * "0" selects all areas, so reqAllNews runs; any other code is sent to reqAreaNews.
     */
    private var areaCode: String = "0"
    private lateinit var areaNameList: HashMap<String, String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentNewsListBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the activity, so toolbar and navigation requests reach
        // whatever observes them there.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        newsViewModel = ViewModelProvider(requireActivity() as MainActivity)[NewsViewModel::class.java]

        homeViewModel.toolBarBg.postValue(
            ToolBarSetting(
                title = getString(R.string.home_news),
                color = "blue",
                showBackBtn = true,
            )
        )
        setView()
        mBd.selectAreaText.text = areaNameList[AreaHelper.getArea(areaCode)]
        mBd.selectAreaView.contentDescription = "請選擇區域，目前選擇" + areaNameList[AreaHelper.getArea(areaCode)] + "，輕觸兩下選擇其他區域"
        reqAllNews()
    }

    private fun setView() {
        // A tap posts an IntentPage event whose title names the target fragment and whose content
        // is the tapped item's sid.
        mAdapter = AreaNewsAdapter((activity as MainActivity).uiLocale, AreaNewsAdapter.OnItemClickListener {
            val msg = MessageEvent(MessageType.IntentPage)
            msg.title = "NewsContentFragment"
            msg.content = it.sid
            homeViewModel.intentPage.postValue(msg)
        })
        mBd.recyclerView.adapter = mAdapter
        // Maps the key from AreaHelper.getArea to a display name in the current UI locale, for the
        // label under the area selector.
        areaNameList = if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            JsonUtil.getMap("{\"all\":\"全部\",\"taipeiCity\":\"臺北市區\",\"taipei\":\"臺北區\",\"hsinchu\":\"新竹區\",\"taichung\":\"臺中區\",\"chiayi\":\"嘉義區\",\"kaohsiungCity\":\"高雄市區\",\"kaohsiung\":\"高雄區\"}")
        } else {
            JsonUtil.getMap("{\"all\":\"All\",\"taipeiCity\":\"Taipei City\",\"taipei\":\"Taipei\",\"hsinchu\":\"Hsinchu\",\"taichung\":\"Taichung\",\"chiayi\":\"Chiayi\",\"kaohsiungCity\":\"Kaohsiung City\",\"kaohsiung\":\"Kaohsiung\"}")
        }

        mBd.selectAreaText.text = areaNameList[AreaHelper.getArea(areaCode)]
        mBd.selectAreaView.contentDescription = "請選擇區域，目前選擇" + areaNameList[AreaHelper.getArea(areaCode)] + "，輕觸兩下選擇其他區域"
        mBd.selectAreaView.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // The tapped row's text is passed to AreaHelper.getAreaCode, so these labels must
                // be the strings that helper recognises.
                val items = if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    arrayOf("全部", "臺北市區", "臺北區", "新竹區", "臺中區", "嘉義區", "高雄市區", "高雄區")
                } else {
                    arrayOf("All", "Taipei City", "Taipei", "Hsinchu", "Taichung", "Chiayi", "Kaohsiung City", "Kaohsiung")
                }
                AlertDialog.Builder(activity)
                    .setTitle(R.string.near_dmv_area_list_title)
                    .setItems(items) { _, which ->
                        mBd.selectAreaText.text = items[which]
                        mBd.selectAreaView.contentDescription = "請選擇區域，目前選擇${items[which]}，輕觸兩下選擇其他區域"
                        areaCode = AreaHelper.getAreaCode(items[which])
                        if (areaCode == "0") {
                            reqAllNews()
                        } else {
                            reqAreaNews(areaCode)
                        }
                    }
                    .create()
                    .show()
            }
        }
        mBd.moreBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // Example: with 25 items and 10 shown, 15 remain, so the slice 10..19 is appended
                // and 20 are shown. The next press finds 5 left, and the else branch shows all of
                // them. Exactly 10 left also takes the else branch.
                if (dataList.size - displayList.size > 10) {
                    val temp: List<News> = dataList.slice(displayList.size..displayList.size + 9)
                    displayList.addAll(temp)
                } else {
                    // This points displayList at the same list object as dataList, so the sizes
                    // match and showInfo hides the button until the next fetch replaces both
                    // lists.
                    displayList = dataList
                }
                showInfo()
            }
        }
    }

    private fun reqAllNews() {
        val param = HashMap<String, String?>()
        // A null result clears the screen. An empty list still goes to showInfo, which sends it to
        // setNoData because dataList is empty.
        newsViewModel.postGetAllNews(param, WebApi.getHeader((activity as MainActivity).uiLocale), DialogUtil(requireActivity())){ res ->
            if (res != null) {
                dataList = ArrayList(res)
                if (res.size > 10) {
                    displayList = ArrayList(dataList.slice(0..9))
                } else {
                    displayList = ArrayList(dataList)
                }
                showInfo()
            } else {
                setNoData()
            }
        }
    }

    private fun reqAreaNews(areaCode: String) {
        val param = HashMap<String, String?>()
        // Only the first character of the area code is sent as the dmv parameter.
        param["dmv"] = areaCode.substring(0..0)
        newsViewModel.postGetNewsByArea(param, WebApi.getHeader((activity as MainActivity).uiLocale), DialogUtil(requireActivity())){ res ->
            if (res?.news != null && res.news.isNotEmpty()) {
                dataList = ArrayList(res.news)
                if (res.news.size > 10) {
                    displayList = ArrayList(dataList.slice(0..9))
                } else {
                    displayList = ArrayList(dataList)
                }
                showInfo()
            } else {
                setNoData()
            }
        }
    }

    private fun showInfo() {
        if (dataList.isEmpty()) {
            setNoData()
        } else {
            mBd.noDataText.visibility = View.GONE
            mBd.dataLayout.visibility = View.VISIBLE
            // Equal sizes mean every fetched item is already on screen.
            if (dataList.size == displayList.size) {
                // 沒有更多資料了
                if (displayList.size != 0) {
                    mBd.moreBtn.visibility = View.GONE
                }
            } else {
                // 還有未顯示的資料
                mBd.moreBtn.visibility = View.VISIBLE
            }
        }
        // A fresh copy is sent each time, so the adapter never gets the same list object that the
        // more button later appends to in place.
        mAdapter.submitList(ArrayList(displayList))
    }

    private fun setNoData() {
        // Both lists are reset so that a later more button press has nothing left to page through.
        dataList = ArrayList()
        displayList = ArrayList()
        mAdapter.submitList(displayList)
        mBd.noDataText.visibility = View.VISIBLE
        mBd.dataLayout.visibility = View.GONE
    }
}

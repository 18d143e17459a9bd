/*
 * Builds the member subscription settings screen as a grouped list. In onViewCreated it takes the
 * HomeViewModel and SettingViewModel scoped to the hosting MainActivity, posts the toolbar
 * settings, and then requests the member's subscriptions. The response is flattened into one list
 * of class header rows and item rows for MemberSubscribeAdapter.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.adapter.MemberSubscribeAdapter
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.SettingViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.Category
import gov.elviria.m3.emv.app.phone.data.CategoryDisplay
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentSettingMemberSubscribeBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper

class SettingMemberSubscribeFragment : Fragment() {

    lateinit var mBd: FragmentSettingMemberSubscribeBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var settingViewModel: SettingViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentSettingMemberSubscribeBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires MainActivity as host; any other activity throws ClassCastException
        // here.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        settingViewModel = ViewModelProvider(requireActivity() as MainActivity).get(SettingViewModel::class.java)

        //設定更改bar資料
        val toolBarSetting = ToolBarSetting().apply {
            title = getString(R.string.home_setting)
            color = "blue"
            showBackBtn = true
        }
        // postValue hands the toolbar setting to the shared view model so MainActivity can update
        // its bar; the value is delivered on the main thread later.
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        // recyclerview
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBd.recyclerView.layoutManager = linearLayoutManager

        reqMemberSubscribe()
    }


//-------------------------api-------------------------

    private fun reqMemberSubscribe(){
        val dataRequest = HashMap<String, String?>()
        // The request carries the signed-in user's birthday from AuthHelper, and setInputUid then
        // adds that user's identifier fields to the same map.
        dataRequest["birthday"] = AuthHelper.getUserInfo().birthday

        //獨有的
        AuthHelper.setInputUid(dataRequest)

        settingViewModel.postMemberSubscribe(dataRequest, WebApi.getHeader((activity as MainActivity).uiLocale), DialogUtil(requireActivity())) { model ->

            // 排序 加入{app_class}標頭
            val mbSub = model.categorys.sortedBy { it.appId }

            // A LinkedHashSet keeps each appClass once, in the order it first appears in the
            // sorted list. After loop 181 finishes, lastClass holds the final class, or "" when
            // there are no categories.
            val appClassSet = mbSub.mapTo(LinkedHashSet()) { it.appClass }

            val categoryMap = hashMapOf<String, ArrayList<Category>>()
            var lastClass = ""

            appClassSet.forEach {
                lastClass = it
                categoryMap[it] = arrayListOf()
            }


            // 分類會員訂閱
            for (item in mbSub) {
                // Items keep their appId order within each class because mbSub is already sorted.
                categoryMap[item.appClass]?.add(item)
            }

            // 統一處理顯示資料
            val categoryDisplay = arrayListOf<CategoryDisplay>()

            // For example, appIds 1(A), 2(B), 3(A) give rows: header A(false), 1(false), 3(true),
            // header B(true), 2(true). So isLast marks the final item in a group, and a header's
            // flag marks the final group.
            appClassSet.forEach { appClass ->
                val isLastClass = appClass == lastClass
                categoryDisplay.add(CategoryDisplay(appClass, isLastClass))

                // The !! cannot fail, because every class in appClassSet got a list at 183.
                for (i in 0 until categoryMap[appClass]!!.size) {
                    val data = categoryMap[appClass]!![i]
                    val isLast = i == categoryMap[appClass]!!.size - 1
                    categoryDisplay.add(CategoryDisplay("", isLast, data.appClass, data.appId,
                        data.appName, data.ctgId, data.ctgNme, data.selected))
                }
            }



            // adapter等待資料出現在連接
            val adptSubscribe = MemberSubscribeAdapter(categoryDisplay)
            // The adapter is created only after the response arrives, while the layout manager was
            // set in onViewCreated. An empty response gives an empty list.
            mBd.recyclerView.adapter = adptSubscribe
        }
    }



}

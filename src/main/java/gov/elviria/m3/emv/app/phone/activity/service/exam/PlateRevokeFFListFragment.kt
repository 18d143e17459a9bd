/*
 * Shows the fuel-fee entries from a plate revoke search result and lets the user go on to payment.
 * The result arrives as JSON under the "content" argument. It is parsed into `data`, and its
 * entries are submitted to the list adapter. The confirm button serializes the same `data` again
 * and posts a navigation event to the activity-scoped HomeViewModel. The binding must be inflated
 * in onCreateView before onViewCreated runs setView.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.adapter.PlateRevokeFFAdapter
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PlateSearchRevoke
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfListBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class PlateRevokeFFListFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before inflation throws because the property is
     * lateinit.
     */
    private lateinit var mBd: FragmentPlateRevokeFfListBinding

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel

    /**
     * Stays null when the arguments lack "content" or the JSON yields nothing; confirm still
     * serializes whatever is held here.
     */
    private var data: PlateSearchRevoke? = null
    private lateinit var mAdapter: PlateRevokeFFAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBd = FragmentPlateRevokeFfListBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity shares these ViewModel instances with the host and other
        // fragments; the cast throws if the host is not MainActivity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        examViewModel = ViewModelProvider(requireActivity() as MainActivity)[ExamViewModel::class.java]
        val setting = ToolBarSetting()
        setting.title = getString(R.string.menu_plate_revoke)
        setting.color = "blue"
        setting.showBackBtn = true
        // postValue queues the toolbar update for the main thread rather than setting it
        // immediately.
        homeViewModel.toolBarBg.postValue(setting)

        setView()
    }

    private fun setView(){
        mBd.ownerUidText.text = AuthHelper.userInfo.displayUid
        mBd.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        mBd.confirmBtn.setOnClickListener {
            // Clicks within 500 ms of the previous one are ignored, so one tap posts one
            // navigation event.
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "PlateRevokeFFPaymentFragment"
                // The payment page receives the exact object this list was built from, as JSON.
                msgEvent.content = Gson().toJson(data)
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBd.recyclerView.layoutManager = linearLayoutManager

        // Created before the arguments are read, so setViewByData always has an adapter to submit
        // to.
        mAdapter = PlateRevokeFFAdapter((activity as MainActivity).uiLocale)
        mBd.recyclerView.adapter = mAdapter

        val args = arguments
        // Without a "content" key nothing is parsed, leaving the plate text and the list empty.
        if (args != null && args.containsKey("content")) {
            val param = args.getString("content")
            val mData = Gson().fromJson(param, PlateSearchRevoke::class.java)
            data = mData
            data?.let {
                setViewByData(it)
            }
        }
    }

    private fun setViewByData(mData: PlateSearchRevoke){
        mBd.plateNoText.text = mData.plateNo
        // The list is handed to the adapter as a whole; an empty or null list shows no rows.
        mAdapter.submitList(mData.fuelFeeDataVoList)
    }


}

/*
 * Shows the fuel-fee items returned for a plate revocation request, or a message when there are
 * none, from a JSON "content" argument parsed into PlateSearchRevoke. onViewCreated gets the
 * activity-scoped HomeViewModel and ExamViewModel and posts a blue toolbar with a back button. It
 * then calls setView, which fills the owner fields, wires the confirm button and chooses between
 * the fee list and a message. The confirm button leaves only by posting a "BackHome" MessageEvent
 * to homeViewModel.intentPage.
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
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeePenaltyFeeResultAdapter
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PlateSearchRevoke
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfErrorBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class PlateRevokeFFErrorResultFragment: Fragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel
    lateinit var mBd:FragmentPlateRevokeFfErrorBinding
    /**
     * Stays null when there are no arguments, when the "content" string is empty, or when Gson
     * yields null for it.
     */
    private var data:PlateSearchRevoke? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentPlateRevokeFfErrorBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel =
            ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        examViewModel = ViewModelProvider(requireActivity() as MainActivity)[ExamViewModel::class.java]

        //set up ToolBar setting
        val toolBarBg = ToolBarSetting()
        toolBarBg.title = getString(R.string.menu_plate_revoke)
        toolBarBg.color = "blue"
        toolBarBg.showBackBtn = true
        homeViewModel.toolBarBg.postValue(toolBarBg)

        setView()
    }

    private fun setView() {
        mBd.ownerUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        mBd.confirmBtn.setOnClickListener {
            // Clicks that the ClickUtil check flags as too quick, with 500 passed as the interval,
            // are dropped, so one tap posts a single navigation event.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val event = MessageEvent(MessageType.IntentPage)
                event.title = "BackHome"
                homeViewModel.intentPage.postValue(event)
            }
        }

        //get data
        arguments?.let {
            // The "" default makes a missing key the same case as an empty string, which shows
            // system_error instead of parsing.
            if (it.getString("content","").isNotEmpty()){
                data = Gson().fromJson(arguments?.getString("content"),PlateSearchRevoke::class.java)
                data?.let { d->
                    setViewByData(d)
                }
            }else{
                mBd.recyclerView.visibility = View.GONE
                mBd.msgText.visibility = View.VISIBLE
                mBd.msgText.text = getString(R.string.system_error)
            }
        }
    }

    private fun setViewByData(data: PlateSearchRevoke){

        mBd.plateNoText.text = data.plateNo
        //Recycler
        if (data.fuelFeeDataVoList != null && data.fuelFeeDataVoList!!.isNotEmpty()) {
            mBd.recyclerView.visibility = View.VISIBLE
            mBd.msgText.visibility = View.GONE
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBd.recyclerView.layoutManager = manager
            // The adapter gets the activity's uiLocale, and the list is handed over with
            // submitList only after the adapter is attached.
            val adapter = FuelFeePenaltyFeeResultAdapter((activity as MainActivity).uiLocale)
            mBd.recyclerView.adapter = adapter
            adapter.submitList(data.fuelFeeDataVoList)

        }else{
            mBd.recyclerView.visibility = View.GONE
            mBd.msgText.visibility = View.VISIBLE
            // The errorMessage from the data is shown when present; when it is null, system_error
            // is the fallback.
            mBd.msgText.text = data.errorMessage?:getString(R.string.system_error)
        }
    }
}

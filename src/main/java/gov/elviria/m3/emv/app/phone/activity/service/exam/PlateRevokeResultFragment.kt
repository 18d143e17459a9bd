/*
 * Shows the outcome of a plate revocation application. The outcome arrives as a JSON string under
 * the "content" argument and is parsed with Gson into a PlateSearchRevoke. onViewCreated posts the
 * toolbar setting, then setView fills in the user's own details from AuthHelper and renders the
 * parsed result, if there is one. The confirm button posts a "BackHome" navigation event to the
 * shared HomeViewModel.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PlateSearchRevoke
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeStatusBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class PlateRevokeResultFragment : Fragment() {
    lateinit var mBd: FragmentPlateRevokeStatusBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel
    /**
     * Stays null when the argument is absent or Gson returns null, and in that case only the user
     * fields are filled.
     */
    private var data: PlateSearchRevoke? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentPlateRevokeStatusBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel =
            ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        examViewModel =
            ViewModelProvider(requireActivity() as MainActivity).get(ExamViewModel::class.java)

        val toolBarData = ToolBarSetting()
        toolBarData.title = getString(R.string.menu_plate_revoke)
        toolBarData.color = "blue"
        toolBarData.showBackBtn = true
        homeViewModel.toolBarBg.postValue(toolBarData)

        // Must run after homeViewModel is assigned, because the confirm listener set in setView
        // posts to it.
        setView()
    }


    private fun setView() {
        // Owner ID and birth date come from the signed-in user, not from the result JSON.
        mBd.ownerUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.birthText.text = AuthHelper.getBirth((activity as MainActivity?)!!.uiLocale)
        mBd.mainInfoTitle.text = getString(R.string.plate_revoke_apply_result_title)
        mBd.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val message = MessageEvent(MessageType.IntentPage)
                message.title = "BackHome"
                homeViewModel.intentPage.postValue(message)
            }
        }

        val argument = arguments
        // Without the "content" key, the plate number and message views keep whatever the layout
        // gives them.
        if (argument != null && argument.containsKey("content")) {
            val contentStr = argument.getString("content")
            // Gson returns null for null input, which the following check handles.
            data = Gson().fromJson(contentStr, PlateSearchRevoke::class.java)
            if (data != null) {
                setViewByData(data!!)
            }
        }
    }


    private fun setViewByData(data: PlateSearchRevoke) {
        mBd.plateNoText.text = data.plateNo
        // On success the message lists confirmation, payment, applicant and contact details. On
        // failure it shows only the server's error text.
        if (data.success) {
            val successMsg = getString(R.string.plate_revoke_apply_result_success)
            val paySuccessMsg = getString(R.string.plate_revoke_apply_result_pay_success)
            val applicantMsg = getString(R.string.plate_revoke_apply_result_applicant)

            // The phone and mail parts end with their own newline, so the final template joins
            // them directly without separators.
            val phoneMsg =
                getString(R.string.plate_revoke_apply_result_phone) + "${data.telNo}\n"
            val mailMsg =
                getString(R.string.plate_revoke_apply_result_mail) + "${data.email}\n"
            // For a DMV named A at address B, this line reads as the send-to label followed by
            // A(B).
            val sendToMsg =
                getString(R.string.plate_revoke_apply_result_send_to) + data.dmvName + "(${data.dmvAddr})"
            mBd.msgText.text =
                "${successMsg}\n${paySuccessMsg}\n${applicantMsg}\n${phoneMsg}${mailMsg}${sendToMsg}"
        } else {
            // Falls back to the generic system error text when the server gave no message.
            mBd.msgText.text = (data.errorMessage) ?: getString(R.string.system_error)
        }
    }
}

/*
 * Collects a plate revoke inquiry from the user: vehicle type, application type, plate number,
 * phone and email. The two type choices are made in dialogs that update both a label and the code
 * fields `vType` and `applyType`. On confirm, checkInput validates every field and gathers the
 * error texts. Only a fully valid form reaches reqSearchRevoke, which sends the request through
 * the activity-scoped ExamViewModel. The response is then routed to either the fuel-fee list page
 * or the status page through HomeViewModel.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeInquiryBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper

class PlateRevokeInquiryFragment : Fragment() {

    /**
     * Assigned in onCreateView and used by every later method.
     */
    lateinit var mBd: FragmentPlateRevokeInquiryBinding

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel

    private var vType = "1" // 1.汽車 3.重機 7.輕機
    private var applyType = "002" // 002.領取繳銷證明 003.註銷領牌證明

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBd = FragmentPlateRevokeInquiryBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to the activity, so the navigation and toolbar events reach
        // the host.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        examViewModel = ViewModelProvider(requireActivity() as MainActivity)[ExamViewModel::class.java]
        val setting = ToolBarSetting()
        setting.title = getString(R.string.menu_plate_revoke)
        setting.color = "blue"
        setting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(setting)

        setView()
    }

    private fun setView() {
        mBd.ownerUidText.text = AuthHelper.userInfo.displayUid
        mBd.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        mBd.vTypeText.text = getString(R.string.vehicle_type_car_2)
        // The default code is reset together with its label each time the view is built, so the
        // two always agree.
        vType = "1"
        val vehicleTypeList = ArrayList<CharSequence>()
        vehicleTypeList.add(getString(R.string.vehicle_type_car_2))
        vehicleTypeList.add(getString(R.string.vehicle_type_motor_2))
        vehicleTypeList.add(getString(R.string.vehicle_type_mini_two_wheel))
        mBd.vTypeText.setOnClickListener{
            AlertDialog.Builder(activity as Context).setTitle(R.string.vehicle_type_select_2)
                .setItems(vehicleTypeList.toTypedArray()) { dialog, which ->
                    mBd.vTypeText.text = vehicleTypeList[which]
                    // The index of the tapped dialog row picks the code; for example, which = 1
                    // (the second row) gives "3", and any index past 1 gives "7".
                    vType = when (which) {
                        0 -> "1"
                        1 -> "3"
                        else -> "7"
                    }
                }
                .create().show()
        }

        mBd.applyTypeText.text = getString(R.string.plate_revoke_application_revoke_cert)
        // Same reset as vType, so the shown label and the code sent in the request match from the
        // start.
        applyType = "002"
        val applyTypeList = ArrayList<CharSequence>()
        applyTypeList.add(getString(R.string.plate_revoke_application_revoke_cert))
        applyTypeList.add(getString(R.string.plate_revoke_application_cancellation))
        mBd.applyTypeText.setOnClickListener{
            AlertDialog.Builder(activity as Context)
                .setItems(applyTypeList.toTypedArray()) { dialog, which ->
                    mBd.applyTypeText.text = applyTypeList[which]
                    // Row 0 gives "002"; every other row gives "003".
                    applyType = when (which) {
                        0 -> "002"
                        else -> "003"
                    }
                }
                .create().show()
        }

        mBd.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                checkInput()
            }
        }
        // Routes through the back dispatcher so any registered back callbacks run; it is skipped
        // if the fragment is detached.
        mBd.cancelBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                if (activity != null) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        val helper = InputHelper()
        // Attaches the plate input filter as soon as the view is set up, so typed text is filtered
        // before checkInput ever sees it.
        helper.setVehicleNumFilter(mBd.vehicleNumET)
    }

    // 檢查車牌號碼、手機與信箱輸入
    private fun checkInput() {
        // Errors from all three fields accumulate here so one hint lists them all; the plate and
        // phone messages carry trailing spaces as separators.
        var message = ""
        val helper = InputHelper()
        // The uppercased text is written back into the field, so both the format check and the
        // request use the uppercase plate.
        mBd.vehicleNumET.setText(mBd.vehicleNumET.text.toString().uppercase())
        // An empty field reports only the empty hint; the format check runs only on non-empty
        // input.
        if (mBd.vehicleNumET.text.toString().isEmpty()) {
            message += (getString(R.string.vehicle_no_empty_hint_2) + " ")
        } else if (!helper.checkCarNum(mBd.vehicleNumET.text.toString())) {
            message += (getString(R.string.vehicle_no_wrong_hint) + " ")
        }
        if (mBd.phoneET.text.toString().isEmpty()) {
            message += (getString(R.string.exam_enter_cell_phone_hint) + " ")
        } else if (!helper.checkCellPhoneNum(mBd.phoneET.text.toString())) {
            message += (getString(R.string.member_info_change_phone_wrong) + " ")
        }
        if (mBd.mailET.text.toString().isEmpty()) {
            message += (getString(R.string.exam_enter_mail_hint))
        } else if (!helper.checkMailAddr(mBd.mailET.text.toString())) {
            message += (getString(R.string.exam_mail_format_error))
        }
        // Any error text blocks the request; with none, the search is sent.
        if (message.isNotEmpty()) {
            AlertUtil.showHint(activity as MainActivity, message)
        } else {
            reqSearchRevoke()
        }
    }

    private fun reqSearchRevoke(){
        // Returns early when detached, because the header and the dialog both need the activity.
        if (activity == null) {
            return
        }

        val param = HashMap<String, String>()
        param["birthday"] = AuthHelper.userInfo.birthday
        param["plateNo"] = mBd.vehicleNumET.text.toString()
        param["email"] = mBd.mailET.text.toString()
        param["telNo"] = mBd.phoneET.text.toString()
        param["carType"] = vType
        param["requestType"] = applyType
        AuthHelper.setInputUid(param)
        // The request header depends on the activity's current UI locale.
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        // The DialogUtil instance is passed with the request; a null result is treated as a
        // network error.
        examViewModel.postPlateSearchRevoke(param, header, DialogUtil(requireActivity())){ data ->
            if (data != null) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                // Status "3" leads to the fuel-fee list; any other status, including null, leads
                // to the status page.
                if (data.status == "3") {
                    msgEvent.title = "PlateRevokeFFListFragment"
                }else{
                    msgEvent.title = "PlateRevokeStatusFragment"
                }
                // The whole response travels to the next page as JSON text in the event content.
                msgEvent.content = Gson().toJson(data)
                homeViewModel.intentPage.postValue(msgEvent)
            } else {
                AlertUtil.showHint((activity as MainActivity), getString(R.string.network_error))
            }
        }
    }


}

/*
 * Lets a signed-in user apply for electronic fuel fee bills by entering a plate number plus a
 * phone number, a mail address, or both. The activity-scoped view models are obtained in
 * onViewCreated, and then setView reads the "content" argument to hide any channel that is already
 * applied for and wires the clear buttons. The confirm button runs checkInput, which gathers every
 * error message before either showing them or calling reqApplyEBill. On result code 100, the
 * response is serialized and handed to homeViewModel, which navigates to the result page.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.FuelFeeEBill
import gov.elviria.m3.emv.app.phone.data.FuelFeeEBillDisplay
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeBillInquiryBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.InputHelper

class FuelFeeBillInquiryFragment : Fragment() {
    private lateinit var mBd: FragmentFuelFeeBillInquiryBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var feeViewModel: FeeViewModel

    /**
     * Both flags are set only in setView from the argument message, and checkInput reads them to
     * skip validating a channel whose input group was hidden.
     */
    private var smsHasApplied = false
    private var mailHasApplied = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentFuelFeeBillInquiryBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping both view models to the activity shares their LiveData with MainActivity and
        // other fragments. The cast throws if the host is any other activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        feeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(FeeViewModel::class.java)

        // postValue lets the host activity apply the blue toolbar with a back button.
        ToolBarSetting().apply {
            title = getString(R.string.menu_fuel_fee_e_bill)
            color = "blue"
            showBackBtn = true
        }.run { homeViewModel.toolBarBg.postValue(this) }

        setView()
    }

    private fun setView() {
        arguments?.let {
            val jStr = it.getString("content", "")
            val data = Gson().fromJson(jStr, FuelFeeEBill::class.java)
            // Both matches are case-sensitive because ignoreCase is false. The empty-string
            // fallback keeps a null msg from throwing.
            smsHasApplied = (data.msg?: "").contains("簡訊", false)
            mailHasApplied = (data.msg?: "").contains("mail", false)
            // The else-if means that when the message contains both markers, only the phone group
            // is hidden and replaced by the message.
            if (smsHasApplied) {
                mBd.phoneEnterGroup.visibility = View.GONE
                mBd.phoneApplyAlert.visibility = View.VISIBLE
                mBd.phoneApplyAlert.text = data.msg
            } else if (mailHasApplied) {
                mBd.mailEnterGroup.visibility = View.GONE
                mBd.mailApplyAlert.visibility = View.VISIBLE
                mBd.mailApplyAlert.text = data.msg
            }
        }

        mBd.ownerUidText.text = AuthHelper.userInfo.displayUid

        // The birth date is formatted for the activity's current UI locale.
        mBd.displayBirthText.text = AuthHelper.getBirth((activity as MainActivity).getUiLocale())

        mBd.confirmBtn.setOnClickListener { checkInput() }


        // The clear button is visible only while the field has text. Checking for GONE first skips
        // re-setting VISIBLE on every keystroke.
        mBd.vehicleNumET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    if (mBd.vehicleNumClearBtn.visibility == View.GONE)
                        mBd.vehicleNumClearBtn.visibility = View.VISIBLE
                } else {
                    mBd.vehicleNumClearBtn.visibility = View.GONE
                }
            }
        })
        mBd.vehicleNumClearBtn.setOnClickListener { mBd.vehicleNumET.setText("") }

        // Works the same way as the plate watcher, but for the phone field and its clear button.
        mBd.phoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    if (mBd.phoneClearBtn.visibility == View.GONE)
                        mBd.phoneClearBtn.visibility = View.VISIBLE
                } else {
                    mBd.phoneClearBtn.visibility = View.GONE
                }
            }
        })
        mBd.phoneClearBtn.setOnClickListener { mBd.phoneET.setText("") }

        // Works the same way as the plate watcher, but for the mail field and its clear button.
        mBd.mailET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    if (mBd.mailClearBtn.visibility == View.GONE)
                        mBd.mailClearBtn.visibility = View.VISIBLE
                } else {
                    mBd.mailClearBtn.visibility = View.GONE
                }
            }
        })
        mBd.mailClearBtn.setOnClickListener { mBd.mailET.setText("") }

        // InputHelper restricts what can be typed into the plate field.
        InputHelper().setVehicleNumFilter(mBd.vehicleNumET)
    }

    /**
     * Builds every error message into one string, each followed by "、", so the user sees all
     * problems at once. For example, an empty plate plus a malformed mail gives
     * "plateError、mailError、", which is trimmed to "plateError、mailError" before it is shown.
     */
    private fun checkInput() {
        val input = InputHelper()
        var inputStr = ""

        if (mBd.vehicleNumET.text.toString().isEmpty()) {
            inputStr += getString(R.string.ff_e_bill_apply_enter_plate_error)
            inputStr += "、"
        } else if (!input.checkCarNum(mBd.vehicleNumET.text.toString()))
        {
            inputStr += getString(R.string.vehicle_no_wrong_hint)
            inputStr += "、"
        }

        // At least one channel that is not already applied must be filled. When all of them are
        // empty, the phone-or-mail alert is shown and the format checks below are skipped.
        if ((!mailHasApplied || !smsHasApplied) && (mailHasApplied || mBd.mailET.text.toString().isEmpty()) && (smsHasApplied || mBd.phoneET.text.toString().isEmpty())) {
            inputStr += getString(R.string.input_phone_or_mail_alert)
            inputStr += "、"
        } else {
            // A format check runs only when the channel is still open and its field has text. A
            // filled phone with an empty mail therefore raises no mail error.
            if (!mailHasApplied && mBd.mailET.text.toString().isNotEmpty()) {
                if (!input.checkMailAddr(mBd.mailET.text.toString())) {
                    inputStr += getString(R.string.exam_mail_format_error)
                    inputStr += "、"
                }
            }

            if (!smsHasApplied && mBd.phoneET.text.toString().isNotEmpty()) {
                if (!input.checkCellPhoneNum(mBd.phoneET.text.toString())) {
                    inputStr += getString(R.string.mobile_no_format_error)
                    inputStr += "、"
                }
            }
        }


        // Any collected message blocks the request, so nothing is sent until every check passes.
        if (inputStr.isNotEmpty()) {
            // drop the trailing separator
            AlertUtil.showHint(activity as MainActivity, inputStr.substring(0, inputStr.length - 1))
            return
        } else {
            reqApplyEBill()
        }
    }

    /**
     * Returns early once the fragment is detached, because the header and dialog need the
     * activity. All three fields are sent even when a channel's group is hidden, in which case its
     * text may be empty.
     */
    private fun reqApplyEBill() {
        if (activity == null) return
        val input = HashMap<String, String?>()
        input["birthday"] = AuthHelper.userInfo.birthday
        input["plateNo"] = mBd.vehicleNumET.text.toString()
        input["email"] = mBd.mailET.text.toString()
        input["phoneNumber"] = mBd.phoneET.text.toString()

        // The uid goes into the request map the same way as in the other calls.
        AuthHelper.setInputUid(input)

        // The callback acts only on a non-null response with success true. A null response or
        // success false shows nothing to the user.
        feeViewModel.postFuelFeeBillApply(input, WebApi.getHeader((activity as MainActivity).getUiLocale()), DialogUtil(requireActivity())) {
            if (it != null && it.success) {
                // Routing by code works like this: null and anything above 100 show the
                // abnormal-input hint, exactly 100 navigates to the result page, and below 100
                // shows the validation hint. For example, code 42 shows the validation error and
                // 200 shows the abnormal one.
                when (it.code) {
                    null -> { AlertUtil.showHint(activity as MainActivity, getString(R.string.ff_e_bill_input_abnormal)) }
                    100 -> {
                        // The phone number and mail address come from the response rather than the
                        // input fields, with null replaced by empty text.
                        val display = FuelFeeEBillDisplay(getString(R.string.ff_e_bill_apply_result_text), "1", it.phoneNumber?:"", it.email?: "")
                        with(MessageEvent(MessageType.IntentPage)) {
                            // The title names the target page, and content carries the serialized
                            // display object for that page to parse.
                            title = "FuelFeeBillResultFragment"
                            content = Gson().toJson(display).toString()
                            homeViewModel.intentPage.postValue(this)
                        }
                    }
                    else -> {
                        if ((it.code?: 0) < 100) { AlertUtil.showHint(activity as MainActivity, getString(R.string.ff_e_bill_input_validate_error)) }
                        else { AlertUtil.showHint(activity as MainActivity, getString(R.string.ff_e_bill_input_abnormal)) }
                    }
                }
            }
        }
    }
}

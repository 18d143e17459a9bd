/*
 * Shows a form for setting up a payment account for one vehicle record and submits it to the
 * server. onViewCreated parses the record from the fragment arguments, then calls setView to fill
 * the read-only fields and wire the inputs, and calls reqBankList to load the bank choices. The
 * bank picker activity returns a bank name, which is mapped back to a bank code through bankList.
 * The confirm button runs checkInput, and reqAdSetPayment is called only when no alert text was
 * collected. The record, the picked code and the bank list are fields shared by these steps.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil.JsonData

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.BankSelectBsActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.PaymentSetVO
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdSetAcctBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper

class FuelFeeAdSetAcctFragment : Fragment() {
    private lateinit var homeViewModel : HomeViewModel
    private lateinit var feeViewModel : FeeViewModel
    /**
     * Filled from the "content" argument in onViewCreated and read later by setView and
     * reqAdSetPayment, so neither may run before that parse.
     */
    private lateinit var data : PaymentSetVO
    lateinit var mBd: FragmentFuelFeeAdSetAcctBinding
    /**
     * Stays empty until reqBankList succeeds. Each entry holds the bank code as key and the bank
     * name as value, and the picker result is matched against value.
     */
    private var bankList = arrayListOf<JsonData>()
    /**
     * Stays empty until a bank is picked. checkInput treats empty as "no bank chosen", and
     * reqAdSetPayment sends it as bankNo.
     */
    private var selectBankCode = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentFuelFeeAdSetAcctBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the hosting MainActivity rather than to this fragment, so
        // state such as the toolbar setting is shared with the activity and its other screens.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        feeViewModel = ViewModelProvider(requireActivity() as MainActivity)[FeeViewModel::class.java]

        val toolBar = ToolBarSetting()
        toolBar.title = getString(R.string.menu_fuel_fee_agreed_deduction)
        toolBar.color = "blue"
        toolBar.showBackBtn = true
        homeViewModel.toolBarBg.postValue(toolBar)

        // The form is set up and the bank list is requested only when arguments are present.
        arguments?.let { bd ->
            val plateNo = bd.getString("content")
            data = Gson().fromJson(plateNo, PaymentSetVO::class.java)
            setView()
            reqBankList()
        }
    }

    private fun setView(){
        // 身分證統編
        mBd.displayUidText.text = AuthHelper.getUserInfo().displayUid
        // 生日
        mBd.displayBirthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        // 選擇銀行
        mBd.bankInstText.setOnClickListener {
            // Taps within 500 ms of the previous one are ignored, which keeps a double tap from
            // launching two pickers.
            if (!ClickUtil.isFastDoubleClick(it, 500)){
                // The picker opens only after the bank list has loaded. Otherwise the user sees
                // the network error hint, because an empty list means reqBankList has not
                // succeeded.
                if (bankList.isNotEmpty()){
                    val intent = Intent(activity, BankSelectBsActivity::class.java)
                    intent.putExtra("bankListJson", Gson().toJson(bankList))
                    intent.putExtra("searchCode", true)
                    selectBankLauncher.launch(intent)
                }else{
                    AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                }
            }
        }

        // 車牌號碼
        if (data.plateNo.isNotEmpty() && data.plateNo.contains("-")){
            val start = data.plateNo.indexOf("-")
            // Masks the character on each side of the first dash. For example, "ABC-1234" has the
            // dash at index 3, so this keeps "AB" and "234" and shows "AB*-*234".
            mBd.plateNoText.text = "${data.plateNo.substring(0, start - 1)}*-*${data.plateNo.substring(start + 2)}"
        }else{
            mBd.plateNoText.text = data.plateNo
        }
        // The same watcher pattern is used for the account, phone and mail fields: the field's
        // clear button is shown while the text is non-empty and hidden when it becomes empty.
        mBd.bankAcctET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // 要執行的動作
                if (s.toString().isNotEmpty()){
                    if (mBd.clearAcctBtn.visibility == View.GONE){
                        mBd.clearAcctBtn.visibility = View.VISIBLE
                    }
                }else{
                    mBd.clearAcctBtn.visibility = View.GONE
                }
            }
        })
        mBd.clearAcctBtn.setOnClickListener {
            // Setting empty text fires the watcher above, which hides the clear button again.
            mBd.bankAcctET.setText("")
        }

        mBd.phoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // 要執行的動作
                if (s.toString().isNotEmpty()){
                    if (mBd.clearPhoneBtn.visibility == View.GONE){
                        mBd.clearPhoneBtn.visibility = View.VISIBLE
                    }
                }else{
                    mBd.clearPhoneBtn.visibility = View.GONE
                }
            }
        })
        mBd.clearPhoneBtn.setOnClickListener {
            mBd.phoneET.setText("")
        }

        mBd.mailET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // 要執行的動作
                if (s.toString().isNotEmpty()){
                    if (mBd.clearMailBtn.visibility == View.GONE){
                        mBd.clearMailBtn.visibility = View.VISIBLE
                    }
                }else{
                    mBd.clearMailBtn.visibility = View.GONE
                }
            }
        })
        mBd.clearMailBtn.setOnClickListener {
            mBd.mailET.setText("")
        }

        mBd.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)){
                checkInput()
            }
        }
    }

    /**
     * The launcher is registered as a property initializer because the AndroidX result API
     * requires registration before the fragment reaches STARTED.
     */
    private val selectBankLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){ result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            val returnCode = result.data?.extras?.getString("name", "")
            if (!returnCode.isNullOrEmpty()){
                // The picker returns a bank name, and the first bankList entry with that name
                // supplies both the shown text and the code stored in selectBankCode.
                val bankDataList = bankList.filter {
                    returnCode == it.value
                }[0]
                mBd.bankInstText.text = bankDataList.value
                selectBankCode = bankDataList.key
            }
        }
    }

    private fun checkInput(){
        // 收款資訊
        val inputHelper = InputHelper()
        // Collects at most one account message and one notification message, joined by "、". The
        // account number is trimmed before its check, while the phone and mail text are checked as
        // typed.
        var alertMsg = StringBuilder()
        if ((selectBankCode.isEmpty() && mBd.bankAcctET.text.toString().trim().isEmpty())){
            alertMsg.append(getString(R.string.ff_ad_set_acct_input_acct_alert))
        }else if (selectBankCode.isEmpty()){
            alertMsg.append(getString(R.string.ff_ad_set_acct_input_acct_code_alert))
        }else if (mBd.bankAcctET.text.toString().trim().isEmpty()){
            alertMsg.append(getString(R.string.ff_ad_set_acct_input_acct_num_alert))
        }

        // The separator is added as soon as an account message exists. If no notification message
        // follows, the trailing separator is stripped before the hint is shown.
        if (alertMsg.isNotEmpty()){
            alertMsg.append("、")
        }

        // 通知資訊
        if ((mBd.phoneET.text.toString().isEmpty() && mBd.mailET.text.toString().isEmpty())){
            // Exactly one of phone or mail must be filled. Both empty and both filled each give
            // their own message, and the format checks below run only when exactly one is present.
            alertMsg.append(getString(R.string.ff_ad_set_acct_input_noti_alert))
        }else if ((mBd.phoneET.text.toString().isNotEmpty() && mBd.mailET.text.toString().isNotEmpty())){
            alertMsg.append(getString(R.string.ff_ad_set_acct_input_noti_one_alert))
        }else if (mBd.mailET.text.toString().isNotEmpty() &&  !inputHelper.checkMailAddr(mBd.mailET.text.toString())){
            alertMsg.append(getString(R.string.member_info_change_mail_wrong))
        }else if (mBd.mailET.text.toString().isNotEmpty() &&  !inputHelper.checkMailAddrNotChina(mBd.mailET.text.toString())){
            alertMsg.append(getString(R.string.ff_ad_set_acct_input_not_china_mail))
        }else if (mBd.phoneET.text.toString().isNotEmpty() && !inputHelper.checkCellPhoneNum(mBd.phoneET.text.toString())
        ){
            alertMsg.append(getString(R.string.member_info_change_phone_wrong))
        }


        // For example, if only the account is missing, the text is the account alert plus "、", and
        // removeSuffix leaves just the account alert.
        if (alertMsg.isNotEmpty()){
            AlertUtil.showHint(activity as MainActivity, alertMsg.toString().removeSuffix("、"))
        }
        else{
            reqAdSetPayment()
        }
    }

    private fun reqBankList(){
        val parames = HashMap<String, Any?>()
        parames["birthday"] = AuthHelper.getUserInfo().birthday // 生日
        // The same parameter map, already holding the birthday, is handed to
        // AuthHelper.setInputUid before the request is sent.
        AuthHelper.setInputUid(parames)

        feeViewModel.postFuelFeeAdBankList(
            parames,
            WebApi.getHeader((activity as MainActivity).uiLocale),
            DialogUtil(requireActivity())) {
            // A response counts as usable only when it is present, flagged success and carries a
            // non-empty bank code list. Every other case shows an error.
            if (it != null && it.success && it.tfrAchBankCode != null && it.tfrAchBankCode.isNotEmpty()){
                // A fresh list replaces the old one, so repeated loads do not add duplicate banks.
                bankList = arrayListOf()
                for (item in it.tfrAchBankCode){
                    bankList.add(JsonData(item.bankCode, item.bankName))
                }
            }else{
                // The server's errorMessage is preferred. The generic network error is used when
                // the response or its message is null.
                var errMsg = getString(R.string.network_error)
                if (it != null && it.errorMessage != null){
                    errMsg = it.errorMessage
                }
                AlertUtil.showHint(activity as MainActivity, errMsg)
            }
        }
    }
    private fun reqAdSetPayment(){
        val parames = HashMap<String, Any?>()
        parames["birthday"] = AuthHelper.getUserInfo().birthday // 生日
        parames["plateNo"] = data.plateNo // 車牌號碼
        parames["regSeq"] = data.regSeq // 登錄序號
        parames["carDmv"] = data.carDmv // 代行監理所所代碼
        parames["carType"] = data.carType // 車種
        parames["bankNo"] = selectBankCode // 受款人銀行代碼
        parames["accountNo"] = mBd.bankAcctET.text.toString() // 受款人帳號
        // checkInput has already ensured exactly one of mail or phone is filled. Mail sends type
        // "1" with email, and phone sends type "2" with cellPhoneNumber.
        if (mBd.mailET.text.toString().isNotEmpty()){
            parames["notificationType"] = "1" // 通知類別
            parames["email"] =  mBd.mailET.text.toString() // Email
        }else{
            parames["notificationType"] = "2" // 通知類別
            parames["cellPhoneNumber"] =  mBd.phoneET.text.toString() // 行動電話
        }
        AuthHelper.setInputUid(parames)

        feeViewModel.postFuelFeeAdPaymentSet(
            parames,
            WebApi.getHeader((activity as MainActivity).uiLocale),
            DialogUtil(requireActivity())) {
            if (it != null && it.success){
                // The elvis operator binds tighter than ==, so a null status becomes "" and is
                // handled as a failure. Only "0" counts as a completed setup.
                if (it.status?: "" == "0"){
                    // The dialog cannot be dismissed by tapping outside it, so the user must
                    // confirm, and confirming pops back from this screen.
                    AlertDialog.Builder(activity as MainActivity)
                        .setTitle(R.string.alert_msg)
                        .setMessage(R.string.ff_ad_list_item_set_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { _, _ ->
                            (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
                        }
                        .show()
                }else{
                    // Here the call itself succeeded but the status was not "0", so the fallback
                    // text is the system error rather than the network error.
                    var errMsg = getString(R.string.system_error)
                    if (it.errorMessage != null){
                        errMsg = it.errorMessage
                    }
                    AlertUtil.showHint(activity as MainActivity, errMsg)
                }
            }else{
                // This branch covers a null response or success being false, and uses the server
                // message when one exists.
                var errMsg = getString(R.string.network_error)
                if (it != null && it.errorMessage != null){
                    errMsg = it.errorMessage
                }
                AlertUtil.showHint(activity as MainActivity, errMsg)
            }
        }
    }
}

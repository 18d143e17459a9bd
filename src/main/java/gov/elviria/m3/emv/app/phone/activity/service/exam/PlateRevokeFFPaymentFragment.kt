/*
 * Shows the payment step for revoking a plate: the plate number and the total fuel fee owed, plus
 * a form to pay by credit card or bank account. onViewCreated fills the toolbar and static fields
 * and wires the radio buttons. It then reads the revoke record from the arguments and requests the
 * bank list in the background. Confirming runs a chain: a validator, then a warning dialog, then a
 * dialog offering to remember the details, which may save them to encrypted preferences. The chain
 * ends in showInputPreview, which asks the shared HomeViewModel to open the preview page with the
 * record and the chosen payment as JSON.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.BankSelectBsActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.Bank
import gov.elviria.m3.emv.app.phone.data.FuelFeePaymentDisplayInfo
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PlateSearchRevoke
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfPaymentBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class PlateRevokeFFPaymentFragment : Fragment() {
    /**
     * Null until the reqBankList response arrives; until then the bank picker shows a network
     * error hint instead of opening.
     */
    private var bankList: List<JsonUtil.JsonData>? = null
    /**
     * Key of the chosen bank, restored from saved account info or set by the picker result; it
     * stays empty if neither happened.
     */
    private var selectBankCode: String = ""
    /**
     * Revoke record parsed from the "content" argument; null when the argument is absent, and
     * passed on to the preview as JSON.
     */
    private var data: PlateSearchRevoke? = null

    /**
     * Chinese and English forms of the bank-list note; both hold an HTML anchor, so the TextView
     * gets a link movement method in setView.
     */
    private val note6Zh =
        "適用本項服務之信用卡發卡<a href=\"https://www.nccc.com.tw/wps/wcm/connect/zh/home/MemberAgency\">銀行名單</a>；" +
                "若遇無法完成繳納，請與銀行確認該卡別是否提供繳納汽燃費服務。"

    private val note6En =
        "A list of credit card issuing banks applicable to this service" +
                "(<a href=\"https://www.nccc.com.tw/wps/wcm/connect/zh/home/MemberAgency\">Bank List</a>)." +
                "If payment cannot be completed, please confirm with the bank whether the card provides the service of paying Vehicle Fuel Fee."


    /**
     * Assigned in onCreateView, so any method that touches the views must run after that.
     */
    private lateinit var mBd: FragmentPlateRevokeFfPaymentBinding
    private lateinit var examViewModel: ExamViewModel
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentPlateRevokeFfPaymentBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the hosting MainActivity, so toolbar and navigation
        // requests posted here reach whoever observes the same activity-scoped instances.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        examViewModel = ViewModelProvider(requireActivity() as MainActivity)[ExamViewModel::class.java]

        val toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.menu_plate_revoke)
        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        // setView runs before the network request, so the form can be shown and used while the
        // bank list is still loading.
        setView()
        reqBankList()
    }

    private fun setView() {
        mBd.ownerUidText.setText(AuthHelper.getUserInfo().displayUid)
        mBd.birthText.setText(AuthHelper.getBirth((activity as MainActivity).uiLocale))
        MiscHelper.setHtmlText(
            mBd.paymentNote6,
            (activity as MainActivity).uiLocale,
            note6Zh,
            note6En
        )
        // Without LinkMovementMethod the anchor in the note would render but not respond to taps.
        mBd.paymentNote6.isClickable = true
        mBd.paymentNote6.movementMethod = LinkMovementMethod.getInstance()

        // Runs before the change listeners are attached, so hiding a disabled option here does not
        // fire the visibility toggles.
        setPaymentView()

        // Each radio button only toggles its own input block; checking one hides the other through
        // its unchecked callback.
        mBd.cardRB.setOnCheckedChangeListener { _, isChecked ->
            mBd.cardInputLayout.root.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        mBd.acctRB.setOnCheckedChangeListener { _, isChecked ->
            mBd.acctInputLayout.root.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // When neither radio is checked, for example when both payment settings are off, a tap on
        // confirm does nothing.
        mBd.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                if (mBd.cardRB.isChecked) {
                    checkCardInput()
                } else if (mBd.acctRB.isChecked) {
                    checkAcctInput()
                }
            }
        }

        // show the revoke data passed in the arguments
        val args = arguments
        // The listeners above are already attached, so when setViewByData checks a radio button
        // its input block becomes visible.
        if (args != null && args.containsKey("content")) {
            val gson = Gson()
            data = gson.fromJson(args.getString("content"), PlateSearchRevoke::class.java)
            data?.let { _data ->
                setViewByData(_data)
            }
        }
    }

    private fun setPaymentView() {
        // Each payment option appears only when its preference flag is true; a hidden option is
        // also unchecked so that confirm cannot route to it.
        if (SpUtil.getInstance(activity as MainActivity)
                .getBool("SPKEY_SETTING_CREDIT_CARD_READY", false)
        ) {
            mBd.cardRB.visibility = View.VISIBLE
        } else {
            mBd.cardRB.visibility = View.GONE
            mBd.cardRB.isChecked = false
            mBd.cardInputLayout.root.visibility = View.GONE
        }

        if (SpUtil.getInstance(activity as MainActivity)
                .getBool("SPKEY_SETTING_FINANCIAL_READY", false)
        ) {
            mBd.acctRB.visibility = View.VISIBLE
        } else {
            mBd.acctRB.visibility = View.GONE
            mBd.acctRB.isChecked = false
            mBd.acctInputLayout.root.visibility = View.GONE
        }
    }

    /**
     * Fills the plate number, the colored record count and the summed amount, picks the default
     * payment method and loads saved card and account details.
     */
    private fun setViewByData(data: PlateSearchRevoke) {
        mBd.plateNoText.setText(data.plateNo)

        val fuelFeeDataVoList = data.fuelFeeDataVoList
        // With no fee records the method returns here, so the count, the total, the default method
        // and the saved payment details are never filled.
        if (fuelFeeDataVoList.isNullOrEmpty()) {
            return
        }

        val builder = SpannableStringBuilder()
        // Only an exact match with Traditional Chinese gets the Chinese wording; any other UI
        // locale gets the English form.
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            val s1 = SpannableString("共 ")
            s1.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this.activity as Context,
                        R.color.blue_text
                    )
                ), 0, s1.length, 0
            )
            builder.append(s1)
            // The count is drawn in red between blue text, for example "共 3 筆" in Chinese or
            // "Total: 3" in English, which has no trailing unit.
            val s2 = SpannableString(data.fuelFeeDataVoList.size.toString())
            s2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this.activity as Context,
                        R.color.red
                    )
                ), 0, s2.length, 0
            )
            builder.append(s2)
            val s3 = SpannableString(" 筆")
            s3.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this.activity as Context,
                        R.color.blue_text
                    )
                ), 0, s3.length, 0
            )
            builder.append(s3)
        } else {
            val s1 = SpannableString("Total: ")
            s1.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this.activity as Context,
                        R.color.blue_text
                    )
                ), 0, s1.length, 0
            )
            builder.append(s1)
            val s2 = SpannableString(data.fuelFeeDataVoList.size.toString())
            s2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this.activity as Context,
                        R.color.red
                    )
                ), 0, s2.length, 0
            )
            builder.append(s2)
        }
        mBd.totalPayAmountTitle.setText(builder, TextView.BufferType.SPANNABLE)

        var totalAmount = 0
        for (vo in fuelFeeDataVoList) {
            // A null payAmount counts as zero, so amounts of 1200, null and 800 give a total of
            // 2000, which is then formatted for the UI locale.
            totalAmount += vo.payAmount ?: 0
        }
        mBd.totalPayAmountText.setText(
            MiscHelper.formatMoney(
                totalAmount.toString(),
                (activity as MainActivity).uiLocale
            )
        )

        // Card takes priority: when both flags are true only the card option is preselected, and
        // the account option is chosen only if the card flag is false.
        if (SpUtil.getInstance(activity as Context)
                .getBool("SPKEY_SETTING_CREDIT_CARD_READY", false)
        ) {
            mBd.cardRB.isChecked = true
        } else if (SpUtil.getInstance(activity as Context)
                .getBool("SPKEY_SETTING_FINANCIAL_READY", false)
        ) {
            mBd.acctRB.isChecked = true
        }

        setCardInput()
        setAcctInput()
    }

    /**
     * Sends the user's ID through examViewModel with a loading dialog; a null response leaves
     * bankList null, and the bank picker then keeps showing the network error hint.
     */
    private fun reqBankList() {
        val params = HashMap<String, String>()
        AuthHelper.setInputUid(params)
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        val dialog = DialogUtil(requireActivity())
        examViewModel.postBankList(
            params, header, dialog,
            { response ->
                if (response != null) {
                    bankList = JsonUtil.getJsonDataList(response)
                }
            }
        )
    }

    /**
     * Prefills the card fields from encrypted preferences, builds the expiry pickers and adds
     * auto-advance between the four number boxes.
     */
    private fun setCardInput() {
        val gson = Gson()
        val cardStr =
            SpUtil.getEncInstance(activity as MainActivity)
                .getStr("SPKEY_SETTING_CARD_INFO", "")
        // With nothing saved, the number boxes are cleared and the expiry defaults to month 01 of
        // the current year.
        if (cardStr.isEmpty()) {
            mBd.cardInputLayout.cardNumET1.setText("")
            mBd.cardInputLayout.cardNumET2.setText("")
            mBd.cardInputLayout.cardNumET3.setText("")
            mBd.cardInputLayout.cardNumET4.setText("")
            mBd.cardInputLayout.cardValidMonthText.setText("01")
            val cardValidYear = Calendar.getInstance().get(Calendar.YEAR)
            mBd.cardInputLayout.cardValidYearText.setText("${cardValidYear}")
        } else {
            // The saved JSON is the six-entry array written by saveCardNum: four number groups,
            // then month, then year.
            val cardNumArray = gson.fromJson<Array<String>>(cardStr, object : TypeToken<Array<String>>() {}.type)
            mBd.cardInputLayout.cardNumET1.setText(cardNumArray[0])
            mBd.cardInputLayout.cardNumET2.setText(cardNumArray[1])
            mBd.cardInputLayout.cardNumET3.setText(cardNumArray[2])
            mBd.cardInputLayout.cardNumET4.setText(cardNumArray[3])
            mBd.cardInputLayout.cardValidMonthText.setText(cardNumArray[4])
            mBd.cardInputLayout.cardValidYearText.setText(cardNumArray[5])
        }

        val cardValidYear = Calendar.getInstance().get(Calendar.YEAR)
        val inputHelper = InputHelper()
        val yearArray = ArrayList<String>()
        // The range 0..10 is inclusive, so the picker offers 11 years; if the current year is Y,
        // the choices run from Y to Y+10.
        for (i in 0..10) {
            yearArray.add((cardValidYear + i).toString())
        }

        mBd.cardInputLayout.cardValidYearText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                val dialog = AlertDialog.Builder((activity as Context)).setItems(
                    yearArray.toTypedArray()
                ) { _, which ->
                    mBd.cardInputLayout.cardValidYearText.setText(yearArray[which])
                }
                dialog.create().show()
            }
        }
        mBd.cardInputLayout.cardValidMonthText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                val dialog = AlertDialog.Builder((activity as Context)).setItems(
                    inputHelper.monthArray
                ) { _, which ->
                    mBd.cardInputLayout.cardValidMonthText.setText(inputHelper.monthArray[which])
                }
                dialog.create().show()
            }
        }

        // When a box reaches four characters, focus moves to the next box; the fourth box has no
        // watcher because it is the last group.
        mBd.cardInputLayout.cardNumET1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 4) {
                    mBd.cardInputLayout.cardNumET2.requestFocus()
                }
            }
        })
        mBd.cardInputLayout.cardNumET2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 4) {
                    mBd.cardInputLayout.cardNumET3.requestFocus()
                }
            }
        })
        mBd.cardInputLayout.cardNumET3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 4) {
                    mBd.cardInputLayout.cardNumET4.requestFocus()
                }
            }
        })
    }

    /**
     * Prefills the bank fields from saved account info, wires the bank picker and shows the user's
     * ID as the account holder.
     */
    private fun setAcctInput() {
        val gson = Gson()
        val acctStr =
            SpUtil.getEncInstance(activity as MainActivity)
                .getStr("SPKEY_SETTING_ACCT_INFO", "")

        if (acctStr.isEmpty()) {
            mBd.acctInputLayout.bankInstText.setText("")
            mBd.acctInputLayout.bankInstNameText.setText("")
            mBd.acctInputLayout.bankAcctET.setText("")
        } else {
            // The saved JSON is the Bank written by saveAcctInfo, and its code restores
            // selectBankCode so that a later save or preview keeps the same bank.
            val bank = gson.fromJson(acctStr, Bank::class.java)
            mBd.acctInputLayout.bankInstText.setText(bank.displayCode)
            mBd.acctInputLayout.bankInstNameText.setText(bank.name)
            mBd.acctInputLayout.bankAcctET.setText(bank.acct)
            selectBankCode = bank.code
        }

        mBd.acctInputLayout.bankInstText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                if (bankList != null) {
                    val intent = Intent((activity as Context), BankSelectBsActivity::class.java)
                    // The list is passed as JSON under "bankListJson"; the picker's answer comes
                    // back through selectBankLauncher.
                    intent.putExtra("bankListJson", gson.toJson(bankList))
                    selectBankLauncher.launch(intent)
                } else {
                    AlertUtil.showHint((activity as Context), R.string.network_error)
                }
            }
        }

        mBd.acctInputLayout.acctUidText.setText(AuthHelper.getUserInfo().displayUid)
    }

    /**
     * Checks the cardholder ID, then each of the four number groups, and stops at the first
     * failure with a hint; if all pass, it shows the confirmation dialog.
     */
    private fun checkCardInput() {
        val inputHelper = InputHelper()
        // An empty ID fails without calling checkId; otherwise InputHelper.checkId decides whether
        // the ID is accepted.
        if (mBd.cardInputLayout.uidET.text.toString().isEmpty() ||
            !inputHelper.checkId(mBd.cardInputLayout.uidET)
        ) {
            AlertUtil.showHint(
                (activity as Context),
                R.string.ff_payment_fee_payment_card_user_id_error
            )
            return
        }

        if (!checkCardNum(mBd.cardInputLayout.cardNumET1.text.toString()) ||
            !checkCardNum(mBd.cardInputLayout.cardNumET2.text.toString()) ||
            !checkCardNum(mBd.cardInputLayout.cardNumET3.text.toString()) ||
            !checkCardNum(mBd.cardInputLayout.cardNumET4.text.toString())
        ) {
            AlertUtil.showHint((activity as Context), R.string.error_wrong_card)
            return
        }

        val alert2 =
            getString(R.string.ff_payment_fee_card_alert_1) + getString(R.string.ff_payment_fee_card_alert_2)
        val alert4 = getString(R.string.plate_revoke_query_result_payable_fee_card_alert_1)
        // The message puts the two card warnings together and then adds the revoke warning on its
        // own line, labeled "4."; only confirm moves on to askCardRemember.
        AlertDialog.Builder((activity as Context))
            .setTitle(R.string.alert_msg)
            .setMessage("$alert2\n4.$alert4")
            .setPositiveButton(R.string.action_confirm) { _, _ -> askCardRemember() }
            .setNegativeButton(R.string.action_cancel) { _, _ -> }
            .create().show()
    }

    /**
     * Offers to remember the card only when it differs from the saved one; when nothing is saved,
     * it offers to save it instead. Either choice ends in showInputPreview.
     */
    private fun askCardRemember() {
        val dialog = AlertDialog.Builder((activity as Context))
            .setTitle(R.string.alert_msg)
            .setMessage(getString(R.string.ff_payment_fee_card_overwrite_hint))
            .setPositiveButton(R.string.btn_action_remember) { _, _ -> saveCardNum() }
            .setNegativeButton(R.string.btn_action_not_now) { _, _ -> showInputPreview("card") }
            .create()
        val cardStr = SpUtil.getEncInstance(activity as MainActivity)
            .getStr("SPKEY_SETTING_CARD_INFO", "")
        if (cardStr.isNotEmpty()) {
            val gson = Gson()
            val cardNumArray = gson.fromJson<Array<String>>(cardStr, object : TypeToken<Array<String>>() {}.type)
            val origCardNum =
                String.format(
                    "%s%s%s%s",
                    cardNumArray[0], cardNumArray[1], cardNumArray[2], cardNumArray[3]
                )

            val currNum1 = mBd.cardInputLayout.cardNumET1.text.toString()
            val currNum2 = mBd.cardInputLayout.cardNumET2.text.toString()
            val currNum3 = mBd.cardInputLayout.cardNumET3.text.toString()
            val currNum4 = mBd.cardInputLayout.cardNumET4.text.toString()
            val currCardNum = String.format("%s%s%s%s", currNum1, currNum2, currNum3, currNum4)
            // Only the 16 digits are compared, so a changed expiry with the same number goes
            // straight to the preview and the saved expiry is not updated.
            if (origCardNum != currCardNum) {
                dialog.show()
            } else {
                showInputPreview("card")
            }
        } else {
            val dialog2 = AlertDialog.Builder((activity as Context))
                .setTitle(R.string.alert_msg)
                .setMessage(getString(R.string.ff_payment_fee_card_save_hint))
                .setPositiveButton(R.string.btn_action_remember) { _, _ -> saveCardNum() }
                .setNegativeButton(R.string.btn_action_not_now) { _, _ -> showInputPreview("card") }
                .create()
            dialog2.show()
        }
    }

    /**
     * Requires a bank code and an account number; the account holder field is not checked because
     * setAcctInput always fills it from the user info.
     */
    private fun checkAcctInput() {
        if (mBd.acctInputLayout.bankInstText.text.toString().isEmpty() ||
            mBd.acctInputLayout.bankAcctET.text.toString().isEmpty()
        ) {
            AlertUtil.showHint((activity as Context), R.string.setting_pay_incomplete_hint)
            return
        }

        val alert2 = getString(R.string.ff_payment_fee_card_alert_1)
        val alert3 = getString(R.string.plate_revoke_query_result_payable_fee_card_alert_1)
        // The same confirmation pattern as the card path, but with one card warning and the revoke
        // warning labeled "3."; confirm moves on to askAcctRemember.
        AlertDialog.Builder((activity as Context))
            .setTitle(R.string.alert_msg)
            .setMessage("$alert2\n3.$alert3")
            .setPositiveButton(R.string.action_confirm) { _, _ -> askAcctRemember() }
            .setNegativeButton(R.string.action_cancel) { _, _ -> }
            .create().show()
    }

    private fun askAcctRemember() {
        val dialog = AlertDialog.Builder((activity as Context))
            .setTitle(R.string.alert_msg)
            .setMessage(getString(R.string.ff_payment_fee_acct_overwrite_hint))
            .setPositiveButton(R.string.btn_action_remember) { _, _ -> saveAcctInfo() }
            .setNegativeButton(R.string.btn_action_not_now) { _, _ -> showInputPreview("acct") }
            .create()
        val acctStr = SpUtil.getEncInstance(activity as MainActivity)
            .getStr("SPKEY_SETTING_ACCT_INFO", "")
        if (acctStr.isNotEmpty()) {
            val gson = Gson()
            val bank = gson.fromJson(acctStr, Bank::class.java)
            // The bank name and account number are joined, so the overwrite prompt appears when
            // either one differs from the saved account.
            val origAcct = String.format("%s%s", bank.name, bank.acct)

            val acct1 = mBd.acctInputLayout.bankInstNameText.text.toString()
            val acct2 = mBd.acctInputLayout.bankAcctET.text.toString()
            val currAcct = String.format("%s%s", acct1, acct2)

            if (origAcct != currAcct) {
                dialog.show()
            } else {
                showInputPreview("acct")
            }
        } else {
            val dialog2 = AlertDialog.Builder((activity as Context))
                .setTitle(R.string.alert_msg)
                .setMessage(getString(R.string.ff_payment_fee_acct_save_hint))
                .setPositiveButton(R.string.btn_action_remember) { _, _ -> saveAcctInfo() }
                .setNegativeButton(R.string.btn_action_not_now) { _, _ -> showInputPreview("acct") }
                .create()
            dialog2.show()
        }
    }

    /**
     * matches() needs the whole string to be exactly four ASCII digits: "1234" passes, while
     * "123", "12a4" and "12345" fail.
     */
    private fun checkCardNum(s: String): Boolean {
        val pattern = "[0-9]{4}"
        val matcher = Pattern.compile(pattern).matcher(s)
        return matcher.matches()
    }

    /**
     * The order in which the six entries are written here is the order setCardInput and
     * askCardRemember read them back.
     */
    private fun saveCardNum() {
        val cardNumArray = Array(6) { "" }
        cardNumArray[0] = mBd.cardInputLayout.cardNumET1.text.toString()
        cardNumArray[1] = mBd.cardInputLayout.cardNumET2.text.toString()
        cardNumArray[2] = mBd.cardInputLayout.cardNumET3.text.toString()
        cardNumArray[3] = mBd.cardInputLayout.cardNumET4.text.toString()
        cardNumArray[4] = mBd.cardInputLayout.cardValidMonthText.text.toString()
        cardNumArray[5] = mBd.cardInputLayout.cardValidYearText.text.toString()

        val gson = Gson()
        SpUtil.getEncInstance((activity as Context))
            .setStr("SPKEY_SETTING_CARD_INFO", gson.toJson(cardNumArray))
        showInputPreview("card")
    }

    private fun saveAcctInfo() {
        // Keeps only entries whose key equals selectBankCode; when bankList is still null, orEmpty
        // gives no entries.
        val codeArray = ArrayList<JsonUtil.JsonData>()
        // The saved entry is the first bankList entry whose key equals selectBankCode, or the
        // shown bank fields when no entry matches.
        for (e in bankList.orEmpty()) {
            if (e.key == selectBankCode) {
                codeArray.add(e)
            }
        }

        val currBank = codeArray.firstOrNull()
        // The short code is the part of the bank value before the first "-", for example "012"
        // from "012-Name"; with no match, the shown bank fields are used instead.
        val shortCode = currBank?.value?.split("-")?.get(0)
            ?: mBd.acctInputLayout.bankInstText.text.toString()
        val bank =
            Bank(
                currBank?.key ?: selectBankCode,
                mBd.acctInputLayout.bankAcctET.text.toString(),
                shortCode, currBank?.value ?: mBd.acctInputLayout.bankInstNameText.text.toString()
            )
        val gson = Gson()
        SpUtil.getEncInstance((activity as Context))
            .setStr("SPKEY_SETTING_ACCT_INFO", gson.toJson(bank))
        showInputPreview("acct")
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val selectBankLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                var returnValue = ""
                if (intent != null && intent.extras != null) {
                    // The picker returns the full bank value under "name", and it is matched
                    // against bankList values to find the key and the short code; an empty name
                    // changes nothing.
                    returnValue = intent.extras!!.getString("name", "")
                    if (returnValue.isNotEmpty()) {
                        val codeArray =
                            bankList!!.filter { e -> e.value == returnValue }
                        val currBank = codeArray[0]
                        val shortCode = currBank.value.split("-")[0]
                        mBd.acctInputLayout.bankInstText.setText(shortCode)
                        mBd.acctInputLayout.bankInstNameText.setText(currBank.value)
                        selectBankCode = currBank.key
                    }
                }
            }
        }

    /**
     * Any payMethod other than "card" builds the account form of the payment info.
     */
    private fun showInputPreview(payMethod: String) {
        val payment: FuelFeePaymentDisplayInfo
        if (payMethod == "card") {
            val num1 = mBd.cardInputLayout.cardNumET1.text.toString()
            val num2 = mBd.cardInputLayout.cardNumET2.text.toString()
            val num3 = mBd.cardInputLayout.cardNumET3.text.toString()
            val num4 = mBd.cardInputLayout.cardNumET4.text.toString()
            // The four groups are joined with dashes, for example "1234-5678-9012-3456", and the
            // expiry is shown as month/year, for example "01/Y".
            val cardNum = String.format("%s-%s-%s-%s", num1, num2, num3, num4)
            val validYear = mBd.cardInputLayout.cardValidYearText.text
            val uid = mBd.cardInputLayout.uidET.text.toString()
            val validMonth = mBd.cardInputLayout.cardValidMonthText.text
            val validDate = String.format("%s/%s", validMonth, validYear)
            payment = FuelFeePaymentDisplayInfo(uid, "信用卡", "a", cardNum, validDate, "", "")
        } else {
            val acct = mBd.acctInputLayout.bankAcctET.text.toString()
            val uid = AuthHelper.getUserInfo().displayUid
            val bank = mBd.acctInputLayout.bankInstNameText.text.toString()
            // The account form carries selectBankCode, the account number and the bank name, and
            // leaves the card fields empty.
            payment = FuelFeePaymentDisplayInfo(uid, selectBankCode, "c", "", "", acct, bank)
        }

        val message = MessageEvent(MessageType.IntentPage)
        // The title names the page to open; content holds the revoke record, which is "null" when
        // no record was parsed, and from holds the payment info.
        message.title = "PlateRevokeFFPreviewFragment"
        val gson = Gson()
        message.content = gson.toJson(data)
        message.from = gson.toJson(payment)
        homeViewModel.intentPage.postValue(message)
    }
}

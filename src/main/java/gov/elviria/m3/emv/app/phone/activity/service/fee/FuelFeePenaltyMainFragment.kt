/*
 * Lets a signed-in user look up fuel fees and fines, pick fees to pay, pay them by credit card or
 * bank account, and see each fee's result, all inside one fragment. The five page layouts share
 * one binding, and nowPage decides which one showPage makes visible. The fee query fills
 * feeAllDataList and a parallel list of checkbox flags, and shows them five at a time through
 * feeDataShowList. The pay button copies the checked rows into submitDataList, which the payment
 * page, the preview page and the pay request all read in that order. Card and account details can
 * be saved to encrypted preferences and are filled back in each time the payment page opens.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeePenaltyFeeFineAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeePenaltyFeePreviewAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeePenaltyFeeQueryAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeePenaltyFeeResultAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.BankSelectBsActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.SettingViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.Bank
import gov.elviria.m3.emv.app.phone.data.FuelFeeDataVo
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PaymentCardInfoVo
import gov.elviria.m3.emv.app.phone.data.PaymentInfoVo
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeePenaltyMainBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Expects to be hosted by MainActivity, since it casts its activity to it for the UI locale, the
 * view-model owner and preferences, and it shares its view models with that activity.
 */
class FuelFeePenaltyMainFragment : Fragment() {

    /**
     * Enabled from creation so back presses reach it first; handleOnBackPressed turns it off only
     * when it hands the press on to the activity.
     */
    private lateinit var mBackPressedCallBack: OnBackPressedCallback
    /**
     * Binding that holds all five page layouts (fee, fine, payment, preview, result) plus the two
     * tab headers.
     */
    private lateinit var mBd: FragmentFuelFeePenaltyMainBinding
    private lateinit var feeViewModel: FeeViewModel
    private lateinit var settingViewModel: SettingViewModel

    /**
     * Stays null until the first successful fee query; while null, the "more" and "pay online"
     * buttons do nothing. A failed query does not clear it.
     */
    private var feeAllDataList: ArrayList<FuelFeeDataVo>? = null
    /**
     * Always a prefix of feeAllDataList, so a row's position here is also its index in the full
     * list. With 12 fees it holds 5, then 10, then all 12.
     */
    private var feeDataShowList = ArrayList<FuelFeeDataVo>()
    /**
     * One flag per entry of feeAllDataList, all set to true after each query; the query adapter's
     * callback writes the flag at the clicked row's position.
     */
    private var feeDataCheckList = ArrayList<Boolean>()
    private lateinit var mAdapter: FuelFeePenaltyFeeQueryAdapter
    /**
     * Fees chosen for payment, rebuilt on each "pay online" click and then read by
     * showPaymentLayout, showInputPreview and reqFuelFeePay.
     */
    private var submitDataList = ArrayList<FuelFeeDataVo>()

    /**
     * Key of the bank chosen for account payment. The picker result or the saved account info sets
     * it, and the preview's confirm button sends it as the bank field.
     */
    private var selectBankCode = ""
    /**
     * Filled by reqBankList and null until that reply arrives. Each entry's value starts with a
     * code followed by "-", and the picker result and saveAcctInfo split on that.
     */
    private var bankList: List<JsonUtil.JsonData>? = null

    /**
     * Page ids compared against nowPage; the fine page uses a value outside the 0 to 3 run used by
     * the fee and payment chain.
     */
    private val PAGE_FUEL_FEE = 0
    private val PAGE_FINE = 10
    private val PAGE_FUEL_FEE_PAYMENT = 1
    private val PAGE_FUEL_FEE_PREVIEW = 2
    private val PAGE_FUEL_FEE_RESULT = 3
    /**
     * Current page, which drives both showPage and the back-press handler.
     */
    private var nowPage = PAGE_FUEL_FEE

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Registered as a property initializer so it exists before the fragment is started, as the
     * result API needs. On RESULT_OK with a non-empty "name" extra, it finds the bank whose value
     * equals that name. The part before the first "-" goes to the code field, the full value goes
     * to the name field, and the key goes to selectBankCode, so a value "X1-Name" shows "X1".
     */
    private val selectBankLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.extras?.let { bundle ->
                    val name = bundle.getString("name", "")
                    if (name.isNotEmpty()) {

                        // bankList is non-null here because the picker is only launched after
                        // bankInstText's click handler has checked it. The returned name is
                        // expected to match one of the entries that were sent to the picker.
                        val data = bankList!!.filter {
                            it.value == name
                        }[0]
                        val bankCode = data.value.split("-")[0]
                        mBd.feePaymentLayout.acctInputLayout.bankInstText.setText(bankCode)

                        mBd.feePaymentLayout.acctInputLayout.bankInstNameText.setText(data.value)
                        selectBankCode = data.key

                    }
                }
            }
        }
    }

    /**
     * Note about which card-issuing banks can be used, in Chinese and English HTML with one link.
     * setView picks one by the UI locale through MiscHelper.setHtmlText.
     */
    val note6Zh = "6.適用本項服務之信用卡發卡<a href=\"https://www.nccc.com.tw/wps/wcm/connect/zh/home/MemberAgency\">銀行名單</a>；若遇無法完成繳納，請與銀行確認該卡別是否提供繳納汽燃費服務。"
    val note6En = "6.A list of credit card issuing banks applicable to this service(<a href=\"https://www.nccc.com.tw/wps/wcm/connect/zh/home/MemberAgency\">Bank List</a>).If payment cannot be completed, please confirm with the bank whether the card provides the service of paying Vehicle Fuel Fee."

    /**
     * HTML hint shown on the result page telling where to print proof of payment, in Chinese and
     * English. setView picks one by locale and parses it with Html.fromHtml.
     */
    val resultHint = "<span style=\"color: #DA0000\">※如需列印繳費證明，請至『</span><u><span style=\"color: #3773B7\">監理服務網>汽機車>燃料費>繳費記錄及列印</span></u><span style=\"color: #DA0000\">』操作</span>"
    val resultHintEn = "<span style=\"color: #DA0000\">※If you need to print the proof of payment,please go to the ELVIRIA website (</span><u><span style=\"color: #3773B7\">https://www.elviria.gov.tw/m3-emv-fee/fee/fuelFeeRecord</span></u><span style=\"color: #DA0000\">)</span>"


    /**
     * Inflates the binding and registers the back callback against viewLifecycleOwner, so the
     * callback is removed when the view is destroyed and does not outlive it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentFuelFeePenaltyMainBinding.inflate(
            inflater, container, false
        )

        mBackPressedCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the payment, preview or result page, back returns to the fee page instead of
                // leaving. Leaving the result page first re-runs the fee query so that paid fees
                // drop off the list.
                if (nowPage == PAGE_FUEL_FEE_PAYMENT
                    || nowPage == PAGE_FUEL_FEE_PREVIEW
                    || nowPage == PAGE_FUEL_FEE_RESULT) {    // 收費確認頁
                    if (nowPage == PAGE_FUEL_FEE_RESULT) {
                        reqFeePenaltyInfo()
                    }    // 繳費完成頁
                    showFeeLayout()
                } else if (nowPage == PAGE_FUEL_FEE     // 費用查詢頁
                    || nowPage == PAGE_FINE)            // 罰鍰查詢頁
                {
                    // Turned off before re-dispatching; otherwise the dispatcher would hand the
                    // same press back to this callback and the fragment would never be left.
                    mBackPressedCallBack.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallBack)

        return mBd.root
    }


    /**
     * Gets activity-scoped view models so state posted here (toolbar, page events) reaches
     * MainActivity. setView must run before reqFeePenaltyInfo, because the query callback calls
     * showFeeInfo, which uses the lateinit mAdapter. The bank list is fetched now so the account
     * picker can use it later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        settingViewModel = ViewModelProvider(requireActivity() as MainActivity).get(SettingViewModel::class.java)
        feeViewModel = ViewModelProvider(requireActivity() as MainActivity)[FeeViewModel::class.java]

        val toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.menu_fuel_fee_payment)

        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true

        // postValue lets the activity's toolbar observer apply the title, colour and back button.
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        setView()

        reqFeePenaltyInfo()

        reqBankList()
    }


    /**
     * Wires up every page once per view: the list managers, the tab and button listeners, the
     * payment-method radios and the HTML notes. The card and account inputs are filled later, in
     * showPaymentLayout.
     */
    private fun setView() {

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBd.feeLayout.recyclerView.layoutManager = layoutManager
        // The adapter reports a row's checkbox change by position in the shown list, which matches
        // the index in feeDataCheckList because the shown list is a prefix of the full list.
        mAdapter = FuelFeePenaltyFeeQueryAdapter((activity as MainActivity).uiLocale, { position, isChecked ->
            feeDataCheckList[position] = isChecked
        })
        mBd.feeLayout.recyclerView.adapter = mAdapter
        mBd.feeLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.feeLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)


        val layoutManager2 = LinearLayoutManager(activity)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        // The fine list gets its adapter only when a fine query returns rows, in
        // reqFuelFeeFineQuery.
        mBd.fineLayout.recyclerView.layoutManager = layoutManager2


        setPaymentView()



        // Acts only when the fine page is showing. It re-runs the fee query and switches back, so
        // the fee tab does nothing while on the fee page.
        mBd.tabFeeLayout.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            if (nowPage == PAGE_FINE) {
                // 更新費用資訊
                reqFeePenaltyInfo()

                showFeeLayout()
            }
        }

        // Each switch to the fine tab runs a new fine query, then shows the fine layout at once;
        // the list fills in when the reply comes.
        mBd.tabFineLayout.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            if (nowPage != PAGE_FINE) {
                reqFuelFeeFineQuery()

                showFineLayout()
            }
        }

        // Adds five more rows, or all the rest when five or fewer remain. With 12 fees and 5
        // shown, 7 remain, so rows 5..9 are added (10 shown); then 2 remain and the shown list
        // becomes the full list itself.
        mBd.feeLayout.moreBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            if (feeAllDataList != null) {
                if ((feeAllDataList!!.size - feeDataShowList.size) > 5) {
                    feeDataShowList.addAll(feeAllDataList!!.slice(feeDataShowList.size..feeDataShowList.size+4))
                } else {
                    feeDataShowList = feeAllDataList!!
                }
                showFeeInfo()
            }
        }

        mBd.feeLayout.onlinePayBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            // Only shown rows are looked at, so checked rows still hidden behind "more" are not
            // submitted. Index i is used in feeAllDataList because the shown list is its prefix.
            if (feeAllDataList != null) {
                submitDataList = ArrayList<FuelFeeDataVo>()
                for (i in feeDataShowList.indices) {
                    if (feeDataCheckList[i]) {
                        submitDataList.add(feeAllDataList!![i])
                    }
                }
                // Nothing checked among the shown rows: a hint is shown and the page stays as it
                // is.
                if (submitDataList.isEmpty()) {
                    AlertUtil.showHint(activity as MainActivity, getString(R.string.ff_payment_fee_no_select_hint))
                } else {
                    showPaymentLayout()
                }
            }
        }


        // Picks the Chinese or English note by the UI locale and renders its HTML.
        MiscHelper.setHtmlText(
            mBd.feePaymentLayout.paymentNote6,
            (activity as MainActivity).uiLocale,
            note6Zh,
            note6En,
        )
        // Tapping the note asks for confirmation in a dialog before leaving the app for the
        // browser.
        mBd.feePaymentLayout.paymentNote6.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener
            AlertDialog.Builder(activity)
                .setTitle(R.string.alert_msg)
                .setMessage(
                    String.format(
                        getString(R.string.alert_open_link),
                        "https://www.nccc.com.tw/wps/wcm/connect/zh/home/MemberAgency"
                    )
                )
                .setPositiveButton(R.string.action_confirm, { dialog, id ->

                    val intent = Intent(Intent.ACTION_VIEW)
                    // BROWSABLE limits the ACTION_VIEW target to apps that can open links from a
                    // browser.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse("https://www.nccc.com.tw/wps/wcm/connect/zh/home/MemberAgency")
                    startActivity(intent)
                })
                .setNegativeButton(R.string.action_cancel, { dialog, id ->
                    //取消的動作
                })
                .create()
                .show()
        }

        // Each radio shows its own input section only while it is checked, so switching method
        // hides the other section.
        mBd.feePaymentLayout.cardRB.setOnCheckedChangeListener { buttonView, isChecked ->
            mBd.feePaymentLayout.cardInputLayout.root.visibility = if(isChecked) View.VISIBLE else View.GONE
        }
        mBd.feePaymentLayout.acctRB.setOnCheckedChangeListener { buttonView, isChecked ->
            mBd.feePaymentLayout.acctInputLayout.root.visibility = if(isChecked) View.VISIBLE else View.GONE
        }
        // Validates only the checked method; if neither radio is checked (both methods turned off
        // in settings), nothing happens.
        mBd.feePaymentLayout.confirmBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            if (mBd.feePaymentLayout.cardRB.isChecked) {
                checkCardInput()
            } else if (mBd.feePaymentLayout.acctRB.isChecked) {
                checkAcctInput()
            }
        }

        // Posts an IntentPage event titled "BackHome" through the shared HomeViewModel for the
        // activity's observer to act on.
        mBd.feeResultLayout.confirmBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            val messageEvent = MessageEvent(MessageType.IntentPage)
            messageEvent.title = "BackHome"
            homeViewModel.intentPage.postValue(messageEvent)
        }

        // Traditional Chinese gets the Chinese hint and any other locale gets the English one.
        // FROM_HTML_MODE_LEGACY is used on API 24 and up, and the one-argument form below that.
        mBd.feeResultLayout.resultHint.text =
            if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        resultHint,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(resultHint)
                }
            else
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        resultHintEn,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(resultHintEn)
                }
        // Like the bank-list note, asks in a dialog before opening the payment record page in the
        // browser.
        mBd.feeResultLayout.resultHint.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            AlertDialog.Builder(activity)
                .setTitle(R.string.alert_msg)
                .setMessage(
                    String.format(
                        getString(R.string.alert_open_link),
                        "https://www.elviria.gov.tw/m3-emv-fee/fee/fuelFeeRecord"
                    )
                )
                .setPositiveButton(R.string.action_confirm, { dialog, id ->

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse("https://www.elviria.gov.tw/m3-emv-fee/fee/fuelFeeRecord")
                    startActivity(intent)
                })
                .setNegativeButton(R.string.action_cancel, { dialog, id ->
                    //取消的動作
                })
                .create()
                .show()
        }

    }

    /**
     * Returns early when detached, since it needs the activity for the locale and the dialog. It
     * sends birthday and uid as parameters. On success it rebuilds all three fee lists, and on
     * failure it shows a network hint and the empty state.
     */
    private fun reqFeePenaltyInfo() {

        if (activity == null) return

        val urlParamMap = HashMap<String, Any>()
        urlParamMap["birthday"] = AuthHelper.userInfo.birthday

        AuthHelper.setInputUid(urlParamMap)

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        feeViewModel.postFuelFeeQuery(
            urlParamMap,
            header,
            DialogUtil(requireActivity())
        ) { feeInfoResVo ->

            if (feeInfoResVo != null && feeInfoResVo.success) {

                // 整理資料

                if (feeInfoResVo.fuelFeeDataVoList != null) {
                    // Copied into a new list so later "more" additions never change the reply
                    // object.
                    feeAllDataList = ArrayList(feeInfoResVo.fuelFeeDataVoList)
                } else {
                    feeAllDataList = ArrayList()
                }

                // A fresh flag list with one true per fee. It replaces the old object, so
                // showFeeInfo hands it to the adapter again after the new rows commit.
                feeDataCheckList = ArrayList()
                for (datavo in feeAllDataList!!) {
                    feeDataCheckList.add(true)  //初始全部(true)勾選
                }

                //一開始先顯示 5 筆資料
                feeDataShowList = if (feeAllDataList!!.size >= 5) {
                    // The range 0..4 is inclusive, so five rows; with three fees the else branch
                    // copies all three.
                    ArrayList(feeAllDataList!!.slice(0..4))
                } else {
                    ArrayList(feeAllDataList)
                }

                // Updates button visibility and submits the shown rows to the adapter.
                showFeeInfo()

            } else {

                // A null reply or success=false both land here; feeAllDataList keeps whatever it
                // held before.
                AlertUtil.showHint(activity as MainActivity, R.string.network_error)

                setFeeNoData()
            }

        }

    }

    /**
     * Shows only the payment methods turned on in preferences. A hidden method's radio is
     * unchecked and its input section hidden, so it cannot stay selected.
     */
    private fun setPaymentView() {
        if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_CREDIT_CARD_READY", false)) {
            mBd.feePaymentLayout.cardRB.visibility = View.VISIBLE
        } else {
            mBd.feePaymentLayout.cardRB.visibility = View.GONE
            mBd.feePaymentLayout.cardRB.isChecked = false
            mBd.feePaymentLayout.cardInputLayout.root.visibility = View.GONE
        }

        if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_FINANCIAL_READY", false)) {
            mBd.feePaymentLayout.acctRB.visibility = View.VISIBLE
        } else {
            mBd.feePaymentLayout.acctRB.visibility = View.GONE
            mBd.feePaymentLayout.acctRB.isChecked = false
            mBd.feePaymentLayout.acctInputLayout.root.visibility = View.GONE
        }
    }

    /**
     * A null reply leaves bankList null, so opening the bank picker later shows a network-error
     * hint instead.
     */
    private fun reqBankList() {

        val urlParamMap = HashMap<String, Any>()

        AuthHelper.setInputUid(urlParamMap)

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        settingViewModel.postBankList(
            urlParamMap,
            header,
            DialogUtil(requireActivity())
        ) { resJson ->
            if (resJson != null) {

                bankList = JsonUtil.getJsonDataList(resJson)
            }
        }
    }

    /**
     * Returns early when detached. For payment type "a" (card), only the card fields are wrapped
     * in a PaymentCardInfoVo; any other type sends the whole PaymentInfoVo. The fees from
     * submitDataList go in the same request.
     */
    private fun reqFuelFeePay(pInfo: PaymentInfoVo) {

        if (activity == null) return

        val urlParamMap = HashMap<String, Any>()

        if (pInfo.paymentType == "a") {
            val cardInfo = PaymentCardInfoVo(pInfo.uid, pInfo.bankName, pInfo.paymentType, pInfo.creditCardNo, pInfo.cValidDate)
            urlParamMap["paymentInfoVo"] = cardInfo
        } else {
            urlParamMap["paymentInfoVo"] = pInfo

        }
        urlParamMap["fuelFeeDataVoList"] = submitDataList

        AuthHelper.setInputUid(urlParamMap)

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        feeViewModel.postFuelFeePay(
            urlParamMap,
            header,
            DialogUtil(requireActivity())
        ) { feeInfoResVo ->

            mBd.feeResultLayout.hintLayout.visibility = View.GONE

            // The hint was hidden just before this; showResult shows it again if any fee failed,
            // and showResultSystemError always shows it.
            if (feeInfoResVo != null && feeInfoResVo.success) {

                // 整理資料
                if (feeInfoResVo.fuelFeeDataVoList != null && feeInfoResVo.fuelFeeDataVoList.isNotEmpty()) {

                    showResult(feeInfoResVo.fuelFeeDataVoList)

                } else {

                    showResultSystemError()
                }

            } else {

                showResultSystemError()
            }

        }

    }

    /**
     * Same parameters as the fee query. A failed reply changes nothing, so the fine page keeps its
     * previous content with no hint.
     */
    private fun reqFuelFeeFineQuery() {

        if (activity == null) return

        val urlParamMap = HashMap<String, Any>()
        urlParamMap["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(urlParamMap)

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        feeViewModel.postFuelFeeFineQuery(
            urlParamMap,
            header,
            DialogUtil(requireActivity())
        ) { fineInfoResVo ->

            if (fineInfoResVo != null && fineInfoResVo.success) {

                // With rows, a new adapter is made and set on every query before submitting; with
                // none, the no-data text replaces the list.
                if (fineInfoResVo.fuelFeeFineDataVoList != null && fineInfoResVo.fuelFeeFineDataVoList.isNotEmpty()) {
                    mBd.fineLayout.recyclerView.visibility = View.VISIBLE
                    mBd.fineLayout.paymentFineNoData.visibility = View.GONE

                    val adapter = FuelFeePenaltyFeeFineAdapter((activity as MainActivity).uiLocale)
                    mBd.fineLayout.recyclerView.adapter = adapter
                    adapter.submitList(fineInfoResVo.fuelFeeFineDataVoList)
                } else {
                    mBd.fineLayout.recyclerView.visibility = View.GONE
                    mBd.fineLayout.paymentFineNoData.visibility = View.VISIBLE
                }
            }

        }

    }


    /**
     * Shows the list and pay button when there is at least one fee, and the "more" button only
     * while some rows are still hidden. An empty or missing list falls to setFeeNoData.
     */
    private fun showFeeInfo() {

        if (feeAllDataList != null && feeAllDataList!!.isNotEmpty()) {

            mBd.feeLayout.recyclerView.visibility = View.VISIBLE
            mBd.feeLayout.paymentFeeNoData.visibility = View.GONE
            mBd.feeLayout.onlinePayBtn.visibility = View.VISIBLE

            if (feeDataShowList.size == feeAllDataList!!.size) {
                if (feeDataShowList.size != 0) {
                    mBd.feeLayout.moreBtn.visibility = View.GONE
                }
            } else {
                mBd.feeLayout.moreBtn.visibility = View.VISIBLE
            }
        } else {
            setFeeNoData()
        }

        // A copy is submitted so the list adapter sees a new list even when only rows were
        // appended. The flag list is set in the commit callback, after the rows are in place.
        mAdapter.submitList(ArrayList(feeDataShowList)) { mAdapter.checkList = feeDataCheckList }
    }

    /**
     * Hides the list and both buttons and shows the no-data text; used for an empty result and for
     * a failed query.
     */
    private fun setFeeNoData() {
        mBd.feeLayout.recyclerView.visibility = View.GONE
        mBd.feeLayout.moreBtn.visibility = View.GONE
        mBd.feeLayout.onlinePayBtn.visibility = View.GONE
        mBd.feeLayout.paymentFeeNoData.visibility = View.VISIBLE
    }

    /**
     * Styles the fine tab as selected and the fee tab as unselected, then switches pages. It
     * returns without change when the fragment has no context.
     */
    private fun showFineLayout() {
        val context = context ?: return

        mBd.tabFineLayout.setBackgroundColor(Color.WHITE)
        mBd.tabFineText.setTextColor(ContextCompat.getColor(context, R.color.blue_bar))
        mBd.tabFineShadow.visibility = View.GONE

        mBd.tabFeeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_ea))
        mBd.tabFeeText.setTextColor(ContextCompat.getColor(context, R.color.black33))
        mBd.tabFeeShadow.visibility = View.VISIBLE

        // nowPage must be set before showPage, which reads it to pick the visible layout.
        nowPage = PAGE_FINE
        showPage()

        mBd.fineLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.fineLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

    }

    /**
     * Mirror of showFineLayout: styles the fee tab as selected and shows the fee page.
     */
    private fun showFeeLayout() {
        val context = context ?: return

        mBd.tabFeeLayout.setBackgroundColor(Color.WHITE)
        mBd.tabFeeText.setTextColor(ContextCompat.getColor(context, R.color.blue_bar))
        mBd.tabFeeShadow.visibility = View.GONE

        mBd.tabFineLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_ea))
        mBd.tabFineText.setTextColor(ContextCompat.getColor(context, R.color.black33))
        mBd.tabFineShadow.visibility = View.VISIBLE

        nowPage = PAGE_FUEL_FEE
        showPage()

    }

    /**
     * Fills the payment page from submitDataList: count, total, default method and inputs. Each
     * call refills the inputs from saved preferences, so it also resets them when the preview's
     * cancel button returns here.
     */
    private fun showPaymentLayout() {
        if (context == null) return


        nowPage = PAGE_FUEL_FEE_PAYMENT
        showPage()


        mBd.feePaymentLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.feePaymentLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        val num = submitDataList.size

        // The count is built from three spans (two in English) so that only the number takes the
        // red colour resource.
        val s1 = SpannableStringBuilder()
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            val text1Zh = SpannableString("共 ")
            text1Zh.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, text1Zh.length, 0)
            //中間紅色部分
            s1.append(text1Zh)
            val text2Zh = SpannableString(num.toString())
            text2Zh.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.red)), 0, text2Zh.length, 0)
            s1.append(text2Zh)
            val text3Zh = SpannableString(" 筆")
            text3Zh.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, text3Zh.length, 0)
            s1.append(text3Zh)
        } else {
            val text1 = SpannableString("Total: ")
            text1.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, text1.length, 0)
            //中間紅色部分
            s1.append(text1)
            val text2 = SpannableString(num.toString())
            text2.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.red)), 0, text2.length, 0)
            s1.append(text2)
        }
        mBd.feePaymentLayout.totalPayAmountTitle.setText(s1, TextView.BufferType.SPANNABLE)


        // 收費總金額要重新計算
        var totalNum = 0
        // A fee with null payAmount adds 0, so amounts 300, null and 450 give 750.
        for (vo in submitDataList) {
            totalNum += (vo.payAmount ?: 0)
        }
        mBd.feePaymentLayout.totalPayAmountText.text = MiscHelper.formatMoney(totalNum.toString(), (activity as MainActivity).uiLocale)


        // Preselects card when card payment is on, otherwise account, matching which radios
        // setPaymentView left visible.
        if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_CREDIT_CARD_READY", false)) {
            mBd.feePaymentLayout.cardRB.setChecked(true)
        } else if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_FINANCIAL_READY", false)) {
            mBd.feePaymentLayout.acctRB.setChecked(true)
        }

        setCardInput()
        setAcctInput()
    }

    /**
     * The saved card is a JSON array of six strings in saveCardNum's order: four number groups,
     * month, year. With nothing saved, the fields are cleared and the expiry defaults to month
     * "01" of the current year.
     */
    private fun setCardInput() {

        val cardInfoStr = SpUtil.getEncInstance((activity as MainActivity)).getStr("SPKEY_SETTING_CARD_INFO", "")
        if (cardInfoStr.isEmpty()) {
            mBd.feePaymentLayout.cardInputLayout.cardNumET1.setText("")
            mBd.feePaymentLayout.cardInputLayout.cardNumET2.setText("")
            mBd.feePaymentLayout.cardInputLayout.cardNumET3.setText("")
            mBd.feePaymentLayout.cardInputLayout.cardNumET4.setText("")
            mBd.feePaymentLayout.cardInputLayout.cardValidMonthText.setText("01")
            val calendar = Calendar.getInstance()
            mBd.feePaymentLayout.cardInputLayout.cardValidYearText.setText(calendar[Calendar.YEAR].toString())
        } else {
            val cardNumList = Gson().fromJson<Array<String>>(
                cardInfoStr,
                object : TypeToken<Array<String>>() {}.type
            )

            mBd.feePaymentLayout.cardInputLayout.cardNumET1.setText(cardNumList[0])
            mBd.feePaymentLayout.cardInputLayout.cardNumET2.setText(cardNumList[1])
            mBd.feePaymentLayout.cardInputLayout.cardNumET3.setText(cardNumList[2])
            mBd.feePaymentLayout.cardInputLayout.cardNumET4.setText(cardNumList[3])
            mBd.feePaymentLayout.cardInputLayout.cardValidMonthText.setText(cardNumList[4])
            mBd.feePaymentLayout.cardInputLayout.cardValidYearText.setText(cardNumList[5])
        }

        // The year picker offers the current year and the next ten, eleven entries: for year Y, Y
        // through Y+10.
        val year = Calendar.getInstance()[Calendar.YEAR]
        val helper = InputHelper()
        val yearList = ArrayList<String>()
        for (i in 0..10) {
            yearList.add((year + i).toString())
        }
        mBd.feePaymentLayout.cardInputLayout.cardValidYearText.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener
            AlertDialog.Builder(activity)
                .setItems(
                    yearList.toTypedArray()
                ) { dialog, which ->
                    mBd.feePaymentLayout.cardInputLayout.cardValidYearText.text = yearList[which]
                }
                .create().show()
        }
        // Month choices come from InputHelper.monthArray, and the chosen entry's text goes into
        // the field as it is.
        mBd.feePaymentLayout.cardInputLayout.cardValidMonthText.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener
            AlertDialog.Builder(activity)
                .setItems(
                    helper.monthArray
                ) { dialog, which ->
                    mBd.feePaymentLayout.cardInputLayout.cardValidMonthText.text = helper.monthArray[which]
                }
                .create().show()
        }
        // Shows the clear button while the ID field has text and hides it when empty.
        mBd.feePaymentLayout.cardInputLayout.uidET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    if (mBd.feePaymentLayout.cardInputLayout.clearIdBtn.visibility == View.GONE) {
                        mBd.feePaymentLayout.cardInputLayout.clearIdBtn.visibility = View.VISIBLE
                    }
                } else {
                    mBd.feePaymentLayout.cardInputLayout.clearIdBtn.visibility = View.GONE
                }
            }
        })
        mBd.feePaymentLayout.cardInputLayout.clearIdBtn.setOnClickListener { mBd.feePaymentLayout.cardInputLayout.uidET.setText("") }
        // When a group reaches four characters, focus moves on to the next group; the first three
        // groups each do this, and the fourth has no such watcher.
        mBd.feePaymentLayout.cardInputLayout.cardNumET1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {

                    if (s.length == 4) {
                        mBd.feePaymentLayout.cardInputLayout.cardNumET2.requestFocus()
                    }
                }
            }
        })
        mBd.feePaymentLayout.cardInputLayout.cardNumET2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 4) {
                        mBd.feePaymentLayout.cardInputLayout.cardNumET3.requestFocus()
                    }
                }
            }
        })
        mBd.feePaymentLayout.cardInputLayout.cardNumET3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 4) {
                        mBd.feePaymentLayout.cardInputLayout.cardNumET4.requestFocus()
                    }
                }
            }
        })

    }

    /**
     * The saved account is Gson JSON of a Bank. Loading it also restores selectBankCode, so a
     * saved account can be paid without opening the picker.
     */
    private fun setAcctInput() {

        val acctInfoStr = SpUtil.getEncInstance((activity as MainActivity)).getStr("SPKEY_SETTING_ACCT_INFO", "")
        if (acctInfoStr.isEmpty()) {

            mBd.feePaymentLayout.acctInputLayout.bankInstText.setText("")
            mBd.feePaymentLayout.acctInputLayout.bankInstNameText.setText("")
            mBd.feePaymentLayout.acctInputLayout.bankAcctET.setText("")

        } else {

            val bankAcctInfo = Gson().fromJson(acctInfoStr, Bank::class.java)

            mBd.feePaymentLayout.acctInputLayout.bankInstText.setText(bankAcctInfo.displayCode)
            mBd.feePaymentLayout.acctInputLayout.bankInstNameText.setText(bankAcctInfo.name)
            mBd.feePaymentLayout.acctInputLayout.bankAcctET.setText(bankAcctInfo.acct)

            selectBankCode = bankAcctInfo.code
        }

        // The picker needs the bank list, passed to it as JSON under "bankListJson"; until
        // reqBankList has succeeded, a network-error hint is shown instead.
        mBd.feePaymentLayout.acctInputLayout.bankInstText.setOnClickListener {

            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            if (bankList == null) {
                AlertUtil.showHint(activity as MainActivity, R.string.network_error)
                return@setOnClickListener
            }

            val intent = Intent(activity, BankSelectBsActivity::class.java)
            val jsonStr = Gson().toJson(bankList)
            intent.putExtra("bankListJson", jsonStr)
            selectBankLauncher.launch(intent)


        }

        // Account payments always use the signed-in user's ID, shown here read-only.
        mBd.feePaymentLayout.acctInputLayout.acctUidText.text = AuthHelper.userInfo.displayUid

    }

    /**
     * Checks in this order, stopping at the first failure with its own hint: ID present, four
     * groups of four characters, ID format, then digits only. Only then does it show the notice
     * dialog whose confirm leads to askCardRemember.
     */
    private fun checkCardInput() {

        if (mBd.feePaymentLayout.cardInputLayout.uidET.text.toString().length == 0) {
            AlertUtil.showHint(activity as MainActivity, R.string.ff_payment_fee_payment_card_user_id_empty)
            return
        }

        // Length is checked before content, so a short group gets the "incomplete" hint rather
        // than the "wrong card" one.
        if (mBd.feePaymentLayout.cardInputLayout.cardNumET1.text.toString().length != 4
            || mBd.feePaymentLayout.cardInputLayout.cardNumET2.text.toString().length != 4
            || mBd.feePaymentLayout.cardInputLayout.cardNumET3.text.toString().length != 4
            || mBd.feePaymentLayout.cardInputLayout.cardNumET4.text.toString().length != 4) {
            AlertUtil.showHint(activity as MainActivity, R.string.setting_pay_incomplete_hint)
            return
        }

        val helper = InputHelper()
        if (!helper.checkId(mBd.feePaymentLayout.cardInputLayout.uidET)) {
            AlertUtil.showHint(activity as MainActivity, R.string.ff_payment_fee_payment_card_user_id_error)
            return
        }

        if (!checkCardNum(mBd.feePaymentLayout.cardInputLayout.cardNumET1.text.toString())
            || !checkCardNum(mBd.feePaymentLayout.cardInputLayout.cardNumET2.text.toString())
            || !checkCardNum(mBd.feePaymentLayout.cardInputLayout.cardNumET3.text.toString())
            || !checkCardNum(mBd.feePaymentLayout.cardInputLayout.cardNumET4.text.toString())) {
            AlertUtil.showHint(activity as MainActivity, R.string.error_wrong_card)
            return
        }

        val alertMsg1 = getString(R.string.ff_payment_fee_card_alert_1)
        val alertMsg2 = getString(R.string.ff_payment_fee_card_alert_2)

        // The two alert strings are joined into one message; only confirm moves on.
        AlertDialog.Builder(activity)
            .setTitle(R.string.alert_msg)
            .setMessage(alertMsg1 + alertMsg2)
            .setPositiveButton(R.string.action_confirm, { dialog, id ->
                askCardRemember()
            })
            .setNegativeButton(R.string.action_cancel, { dialog, id ->
                //取消的動作
            })
            .create()
            .show()
    }

    /**
     * Compares the saved four groups, joined, with the typed ones. If they differ, it asks to
     * overwrite the saved card; if they match, it goes straight to the preview. With nothing
     * saved, it offers to remember the card. Expiry is not compared, so a changed month alone does
     * not prompt.
     */
    private fun askCardRemember() {


        var askDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.alert_msg)
            .setMessage(getString(R.string.ff_payment_fee_card_overwrite_hint))
            .setPositiveButton(R.string.action_confirm, { dialog, id ->
                saveCardNum()
            })
            .setNegativeButton(R.string.action_cancel, { dialog, id ->
                //取消的動作
                showInputPreview("card")
            })
            .create()


        val orinCardInfoStr =
            SpUtil.getEncInstance((activity as MainActivity)).getStr("SPKEY_SETTING_CARD_INFO", "")
        if (orinCardInfoStr.length > 0) {
            val orinCardNumList = Gson().fromJson<Array<String>>(
                orinCardInfoStr,
                object : TypeToken<Array<String>>() {}.type
            )

            val ccn1 = String.format(
                "%s%s%s%s",
                orinCardNumList[0],
                orinCardNumList[1],
                orinCardNumList[2],
                orinCardNumList[3]
            )
            val ccn2 = String.format(
                "%s%s%s%s",
                mBd.feePaymentLayout.cardInputLayout.cardNumET1.text.toString(),
                mBd.feePaymentLayout.cardInputLayout.cardNumET2.text.toString(),
                mBd.feePaymentLayout.cardInputLayout.cardNumET3.text.toString(),
                mBd.feePaymentLayout.cardInputLayout.cardNumET4.text.toString()
            )


            if (ccn1 != ccn2) {
                askDialog.show()
            } else {
                showInputPreview("card")
            }
        } else {

            AlertDialog.Builder(activity)
                .setTitle(R.string.alert_msg)
                .setMessage(getString(R.string.ff_payment_fee_card_save_hint))
                .setPositiveButton(R.string.btn_action_remember, { dialog, id ->
                    saveCardNum()
                })
                .setNegativeButton(R.string.btn_action_not_now, { dialog, id ->
                    //下一步的動作
                    showInputPreview("card")
                })
                .create()
                .show()

        }
    }

    /**
     * Needs both a bank code and an account number; the shared notice string is then shown, and
     * its confirm leads to askAcctRemember.
     */
    private fun checkAcctInput() {
        if (mBd.feePaymentLayout.acctInputLayout.bankInstText.text.toString().length == 0
            || mBd.feePaymentLayout.acctInputLayout.bankAcctET.text.toString().length == 0) {
            AlertUtil.showHint(activity as MainActivity, R.string.setting_pay_incomplete_hint)
            return
        }

        val alertMsg1 = getString(R.string.ff_payment_fee_card_alert_1)

        AlertDialog.Builder(activity)
            .setTitle(R.string.alert_msg)
            .setMessage(alertMsg1)
            .setPositiveButton(R.string.action_confirm, { dialog, id ->
                askAcctRemember()
            })
            .setNegativeButton(R.string.action_cancel, { dialog, id ->
                //取消的動作
            })
            .create()
            .show()
    }

    /**
     * Same flow as askCardRemember, but it compares the saved bank name plus account with the
     * shown name plus typed account.
     */
    private fun askAcctRemember() {
        val askDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.alert_msg)
            .setMessage(getString(R.string.ff_payment_fee_acct_overwrite_hint))
            .setPositiveButton(R.string.btn_action_remember, { dialog, id ->
                saveAcctInfo()
            })
            .setNegativeButton(R.string.btn_action_not_now, { dialog, id ->
                //下一步的動作
                showInputPreview("acct")
            })
            .create()


        val orinAcctInfoStr =
            SpUtil.getEncInstance(activity as MainActivity).getStr("SPKEY_SETTING_ACCT_INFO", "")
        if (orinAcctInfoStr.length > 0) {
            val bankAcctInfo = Gson().fromJson(orinAcctInfoStr, Bank::class.java)

            // Name and account are joined without a separator, so both must match for the preview
            // to open directly.
            val ccn1 = String.format("%s%s", bankAcctInfo.name, bankAcctInfo.acct)
            val ccn2 = String.format("%s%s",
                mBd.feePaymentLayout.acctInputLayout.bankInstNameText.text.toString(),
                mBd.feePaymentLayout.acctInputLayout.bankAcctET.text.toString())


            if (ccn1 != ccn2) {
                askDialog.show()
            } else {
                showInputPreview("acct")
            }
        } else {

            AlertDialog.Builder(activity)
                .setTitle(R.string.alert_msg)
                .setMessage(getString(R.string.ff_payment_fee_acct_save_hint))
                .setPositiveButton(R.string.btn_action_remember, { dialog, id ->
                    saveAcctInfo()
                })
                .setNegativeButton(R.string.btn_action_not_now, { dialog, id ->
                    //下一步的動作
                    showInputPreview("acct")
                })
                .create()
                .show()

        }
    }

    /**
     * matches() needs the whole string to be exactly four ASCII digits: "1234" passes, while
     * "12a4" and "12345" fail.
     */
    private fun checkCardNum(num: String): Boolean {
        val cardNumPattern = "[0-9]{4}"
        val pattern = Pattern.compile(cardNumPattern)
        val matcher = pattern.matcher(num)
        return if (matcher.matches()) {
            true
        } else {
            false
        }
    }

    /**
     * Index order must match what setCardInput and askCardRemember read: groups 1 to 4 at 0..3,
     * month at 4, year at 5.
     */
    private fun saveCardNum() {
        val cardInfoArray = Array<String>(6) { i ->
            if (i == 0) mBd.feePaymentLayout.cardInputLayout.cardNumET1.text.toString()
            else if (i == 1) mBd.feePaymentLayout.cardInputLayout.cardNumET2.text.toString()
            else if (i == 2) mBd.feePaymentLayout.cardInputLayout.cardNumET3.text.toString()
            else if (i == 3) mBd.feePaymentLayout.cardInputLayout.cardNumET4.text.toString()
            else if (i == 4) mBd.feePaymentLayout.cardInputLayout.cardValidMonthText.text.toString()
            else mBd.feePaymentLayout.cardInputLayout.cardValidYearText.text.toString()
        }

        val einstance = SpUtil.getEncInstance((activity as MainActivity))
        // Overwrites any saved card, then goes on to the preview just as the "not now" path does.
        einstance.setStr("SPKEY_SETTING_CARD_INFO", Gson().toJson(cardInfoArray))

        showInputPreview("card")
    }

    private fun saveAcctInfo() {

        // Looks up the bank list entry whose key is selectBankCode, or takes the shown bank fields
        // when the list has not come or holds no such key.
        val data = bankList?.firstOrNull {
            it.key == selectBankCode
        }

        // When a bank-list entry matched, its key, its full value and the part before "-" are
        // used; otherwise the shown code, the shown name and selectBankCode are stored as they
        // are.
        val bankAcctInfo = Bank(
            data?.key ?: selectBankCode,
            mBd.feePaymentLayout.acctInputLayout.bankAcctET.text.toString(),
            data?.value?.split("-")?.get(0) ?: mBd.feePaymentLayout.acctInputLayout.bankInstText.text.toString(),
            data?.value ?: mBd.feePaymentLayout.acctInputLayout.bankInstNameText.text.toString()
        )

        val einstance = SpUtil.getEncInstance(activity as MainActivity)

        einstance.setStr("SPKEY_SETTING_ACCT_INFO", Gson().toJson(bankAcctInfo))

        showInputPreview("acct")
    }

    /**
     * Shows the preview of submitDataList and the chosen method, then replaces the confirm
     * button's listener so it uses this call's payMethod. The card ID is masked by its first six
     * characters plus "****", so it relies on the ID, already checked by checkId, having at least
     * six characters.
     */
    private fun showInputPreview(payMethod: String) {

        nowPage = PAGE_FUEL_FEE_PREVIEW
        showPage()

        mBd.feePreviewLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.feePreviewLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBd.feePreviewLayout.recyclerView.layoutManager = layoutManager


        val adapter = FuelFeePenaltyFeePreviewAdapter((activity as MainActivity).uiLocale)
        mBd.feePreviewLayout.recyclerView.adapter = adapter
        // The same list object the pay request will send is shown here.
        adapter.submitList(submitDataList)

        val num = submitDataList.size
        val s1 = SpannableStringBuilder()
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            val text1Zh = SpannableString("共 ")
            text1Zh.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, text1Zh.length, 0)
            //中間紅色部分
            s1.append(text1Zh)
            val text2Zh = SpannableString(num.toString())
            text2Zh.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.red)), 0, text2Zh.length, 0)
            s1.append(text2Zh)
            val text3Zh = SpannableString(" 筆")
            text3Zh.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, text3Zh.length, 0)
            s1.append(text3Zh)
        } else {
            val text1 = SpannableString("Total: ")
            text1.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, text1.length, 0)
            //中間紅色部分
            s1.append(text1)
            val text2 = SpannableString(num.toString())
            text2.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.red)), 0, text2.length, 0)
            s1.append(text2)
        }
        mBd.feePreviewLayout.totalPayAmountTitle.setText(s1, TextView.BufferType.SPANNABLE)




        // 收費總金額要重新計算
        var totalNum: Int = 0
        // Recomputed the same way as on the payment page, with a null amount counting as 0.
        for (vo in submitDataList) {
            totalNum += (vo.payAmount ?: 0)
        }
        mBd.feePreviewLayout.totalPayAmountText.text = MiscHelper.formatMoney(totalNum.toString(), (activity as MainActivity).uiLocale)



        if (payMethod == "card") {
            mBd.feePreviewLayout.cardInfoLayout.visibility = View.VISIBLE
            mBd.feePreviewLayout.acctInfoLayout.visibility = View.GONE

            val ccn1 = mBd.feePaymentLayout.cardInputLayout.cardNumET1.text.toString()
            val ccn2 = mBd.feePaymentLayout.cardInputLayout.cardNumET2.text.toString()
            val ccn3 = mBd.feePaymentLayout.cardInputLayout.cardNumET3.text.toString()
            val ccn4 = mBd.feePaymentLayout.cardInputLayout.cardNumET4.text.toString()
            // The dashed form is only for display; the pay request joins the groups without
            // dashes.
            val creditCardNum = java.lang.String.format("%s-%s-%s-%s", ccn1, ccn2, ccn3, ccn4)
            mBd.feePreviewLayout.cardNumText.text = creditCardNum
            mBd.feePreviewLayout.cardUserIdText.text = mBd.feePaymentLayout.cardInputLayout.uidET.text.toString().substring(0..5) + "****"
            val validText = String.format("%s%s%s%s",
                mBd.feePaymentLayout.cardInputLayout.cardValidYearText.text,
                getString(R.string.time_year),
                mBd.feePaymentLayout.cardInputLayout.cardValidMonthText.text,
                getString(R.string.time_month))
            mBd.feePreviewLayout.cardValidText.text = validText
        } else {
            mBd.feePreviewLayout.cardInfoLayout.visibility = View.GONE
            mBd.feePreviewLayout.acctInfoLayout.visibility = View.VISIBLE
            mBd.feePreviewLayout.acctUserIdText.text = AuthHelper.userInfo.displayUid

            mBd.feePreviewLayout.bankInstText.text = mBd.feePaymentLayout.acctInputLayout.bankInstNameText.text.toString()
            mBd.feePreviewLayout.bankAcctText.text = mBd.feePaymentLayout.acctInputLayout.bankAcctET.text.toString()
        }

        // Builds the payment info from the payment page's fields when pressed, not from the
        // preview text. The ID, card number and account number go through AuthHelper.encryptField;
        // the others are sent in plain form.
        mBd.feePreviewLayout.confirmBtn.setOnClickListener {
            if (ClickUtil.isFastDoubleClick(it, 500)) return@setOnClickListener

            val paymentInfo: PaymentInfoVo
            if (payMethod == "card") {
                val ccn1 = mBd.feePaymentLayout.cardInputLayout.cardNumET1.text.toString()
                val ccn2 = mBd.feePaymentLayout.cardInputLayout.cardNumET2.text.toString()
                val ccn3 = mBd.feePaymentLayout.cardInputLayout.cardNumET3.text.toString()
                val ccn4 = mBd.feePaymentLayout.cardInputLayout.cardNumET4.text.toString()
                val creditCardNo = java.lang.String.format("%s%s%s%s", ccn1, ccn2, ccn3, ccn4)

                // Expiry is the month text followed by the characters at indices 2 and 3 of the
                // year, that is the last two digits of a four-digit year.
                val cvaliDate = java.lang.String.format("%s%s",
                    mBd.feePaymentLayout.cardInputLayout.cardValidMonthText.text,
                    mBd.feePaymentLayout.cardInputLayout.cardValidYearText.text.substring(2..3))

                // Type "a" is what reqFuelFeePay checks to send only the card fields.
                paymentInfo = PaymentInfoVo(
                    AuthHelper.encryptField(mBd.feePaymentLayout.cardInputLayout.uidET.text.toString()),
                    "信用卡",
                    "a",
                    AuthHelper.encryptField(creditCardNo),
                    cvaliDate,
                    ""
                )

            } else {

                // Account payment uses the signed-in user's uid and selectBankCode, with empty
                // card fields.
                paymentInfo = PaymentInfoVo(
                    AuthHelper.encryptField(AuthHelper.userInfo.uid),
                    selectBankCode,
                    "c",
                    "",
                    "",
                    AuthHelper.encryptField(mBd.feePaymentLayout.acctInputLayout.bankAcctET.text.toString()))

            }

            // A last confirmation before paying; cancel goes back to the payment page, which
            // refills the inputs from saved preferences.
            AlertDialog.Builder(activity)
                .setTitle(R.string.alert_msg)
                .setMessage(R.string.ff_payment_fee_pay_confirm)
                .setPositiveButton(R.string.action_confirm, { dialog, id ->
                    reqFuelFeePay(paymentInfo)
                })
                .setNegativeButton(R.string.action_cancel, { dialog, id ->
                    // 返回輸入頁
                    showPaymentLayout()
                })
                .create()
                .show()

        }

    }

    /**
     * Shown when the pay request failed or returned no per-fee list: the list is hidden, the error
     * block is shown and the hint is always shown.
     */
    private fun showResultSystemError() {

        nowPage = PAGE_FUEL_FEE_RESULT
        showPage()

        mBd.feeResultLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.feeResultLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        mBd.feeResultLayout.recyclerView.visibility = View.GONE
        mBd.feeResultLayout.errorLayout.visibility = View.VISIBLE

        mBd.feeResultLayout.hintLayout.visibility = View.VISIBLE
    }

    /**
     * Lists every returned fee with its result. The hint shows if any fee's paymentResult is not
     * true, and a null result counts as failed.
     */
    private fun showResult(fuelFeeDataVoList: List<FuelFeeDataVo>) {

        nowPage = PAGE_FUEL_FEE_RESULT
        showPage()

        mBd.feeResultLayout.displayUidText.text = AuthHelper.userInfo.displayUid
        mBd.feeResultLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBd.feeResultLayout.recyclerView.layoutManager = layoutManager


        mBd.feeResultLayout.recyclerView.visibility = View.VISIBLE
        mBd.feeResultLayout.errorLayout.visibility = View.GONE
        val adapter = FuelFeePenaltyFeeResultAdapter((activity as MainActivity).uiLocale)
        mBd.feeResultLayout.recyclerView.adapter = adapter
        adapter.submitList(fuelFeeDataVoList)

        val errorList = fuelFeeDataVoList.filter {
            (it.paymentResult != true)
        }
        if (errorList.isNotEmpty()) {
            // 顯示警示文字
            mBd.feeResultLayout.hintLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shows exactly the one layout that matches nowPage and hides the other four; an unknown value
     * hides them all. It does nothing when detached.
     */
    private fun showPage() {
        if (context == null) return

        mBd.feeLayout.root.setVisibility(if (nowPage == PAGE_FUEL_FEE) View.VISIBLE else View.GONE)
        mBd.fineLayout.root.setVisibility(if (nowPage == PAGE_FINE) View.VISIBLE else View.GONE)
        mBd.feePaymentLayout.root.setVisibility(if (nowPage == PAGE_FUEL_FEE_PAYMENT) View.VISIBLE else View.GONE)
        mBd.feePreviewLayout.root.setVisibility(if (nowPage == PAGE_FUEL_FEE_PREVIEW) View.VISIBLE else View.GONE)
        mBd.feeResultLayout.root.setVisibility(if (nowPage == PAGE_FUEL_FEE_RESULT) View.VISIBLE else View.GONE)
    }

}

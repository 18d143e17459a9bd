/*
 * Drives a fine-payment screen that keeps five panels in one view binding: a payable list, a
 * not-payable list, a payment-method form, a preview and a result. nowPage records the current
 * panel, showPage makes that panel visible, and the back callback and tab clicks move between
 * panels. Each list is filled by a count request and then paged row requests. Fetched rows are
 * kept in an all-rows list and revealed five at a time into a shown list. Checked payable rows are
 * copied into submitDataList, which the payment form, the preview and the pay request all read.
 * Card or account details come from the form, may be saved to local settings, and go out in the
 * pay request.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.SpUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FinePenaltyNotPayableQueryAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FinePenaltyPayablePreviewAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FinePenaltyPayableQueryAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FinePenaltyPayableResultAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.adapter.FuelFeePenaltyFeeQueryAdapter
import gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel.FeeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.BankSelectBsActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.SettingViewModel
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.viewModel.InquiryViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.Bank
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PaymentCardInfoVo
import gov.elviria.m3.emv.app.phone.data.PaymentInfoVo
import gov.elviria.m3.emv.app.phone.data.PenaltyQueryPayVo
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFinePenaltyMainBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil.Companion.showHint
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * All list, selection and payment state lives in fields, so every request callback and click
 * handler below reads and writes the same lists. The host activity has to be a MainActivity,
 * because the code casts to it throughout.
 */
class FinePenaltyMainFragment : Fragment() {
    /**
     * Added to the dispatcher against the view lifecycle in onCreateView. Its enabled flag is
     * switched off only when leaving from one of the two list tabs.
     */
    private lateinit var mBackPressedCallBack: OnBackPressedCallback
    private lateinit var mBd: FragmentFinePenaltyMainBinding
    private lateinit var mAdapter: FinePenaltyPayableQueryAdapter
    private lateinit var mNPAdapter: FinePenaltyNotPayableQueryAdapter
    /**
     * Every payable row fetched so far, appended page by page. It stays null until a count request
     * reports at least one row, and the more and pay buttons use that null to tell that nothing
     * has been loaded.
     */
    private var fineAllDataList: ArrayList<PenaltyQueryPayVo>? = null
    /**
     * The leading part of fineAllDataList that the payable list currently shows. It grows by up to
     * five rows per more click.
     */
    private var fineDataShowList: ArrayList<PenaltyQueryPayVo> = ArrayList()
    /**
     * One checked flag per fetched payable row, each starting as true. The adapter listener and
     * the pay button both index it by the shown row's position.
     */
    private var fineDataCheckList: ArrayList<Boolean> = ArrayList()
    /**
     * The checked rows collected when the pay button is pressed. The payment form, the preview and
     * reqFinePay all read this list.
     */
    private var submitDataList: ArrayList<PenaltyQueryPayVo> = ArrayList()
    /**
     * Server-reported payable total. It is compared with the shown count to decide whether more
     * rows remain to reveal or fetch.
     */
    private var fineDataTotalCount: Int = 0
    /**
     * Key/value bank entries from the bank list request. It stays null if that request returns
     * nothing, and the bank picker then only shows a network hint.
     */
    private var bankList: List<JsonUtil.JsonData>? = null
    /**
     * Not-payable counterparts of the three payable fields above. There are no check flags for
     * these rows.
     */
    private var fineNPAllDataList: ArrayList<PenaltyQueryPayVo>? = null
    private var fineNPDataShowList: ArrayList<PenaltyQueryPayVo> = ArrayList()
    private var fineNPDataTotalCount: Int = 0

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var inquiryViewModel: InquiryViewModel
    private lateinit var feeViewModel: FeeViewModel
    /**
     * Bank code sent in account payments. It is set from the saved account in setAcctInput or from
     * the bank picker result.
     */
    private var selectBankCode = ""
    /**
     * Replaced by the penalty info response and then formatted into both list titles.
     */
    private var carMarkNo = "--"
    private var motoMarkNo = "--"
    /**
     * Page ids are only ever compared for equality, so the values just need to differ from each
     * other.
     */
    private var PAGE_PAYABLE = 0
    private val PAGE_NOT_PAYABLE = 10
    private val PAGE_FINE_PAYMENT = 1
    private val PAGE_FINE_PREVIEW = 2
    private val PAGE_FINE_RESULT = 3
    /**
     * The current panel. It is read by showPage and the back callback, and set before each
     * showPage call.
     */
    private var nowPage = PAGE_PAYABLE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentFinePenaltyMainBinding.inflate(inflater, container, false)
        // The callback is created enabled, so it takes back presses before the activity's default
        // handling.
        mBackPressedCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On payment, preview or result, back returns to the payable tab. Leaving the
                // result panel also re-requests the count, so the list is rebuilt from the server.
                if (nowPage == PAGE_FINE_PAYMENT || nowPage == PAGE_FINE_PREVIEW || nowPage == PAGE_FINE_RESULT) {
                    if (nowPage == PAGE_FINE_RESULT)
                        reqFinePenaltyCount()
                    showFinePayableLayout()
                } else if(nowPage == PAGE_PAYABLE || nowPage == PAGE_NOT_PAYABLE) {
                    // The callback disables itself before re-dispatching, so the repeated press
                    // skips this callback instead of landing here again.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallBack)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These view models are scoped to the activity, so they are shared with other fragments
        // hosted by MainActivity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        settingViewModel = ViewModelProvider(requireActivity() as MainActivity)[SettingViewModel::class.java]
        inquiryViewModel = ViewModelProvider(requireActivity() as MainActivity)[InquiryViewModel::class.java]
        feeViewModel = ViewModelProvider(requireActivity() as MainActivity)[FeeViewModel::class.java]

        // Title, color and back-button flag are posted to HomeViewModel.toolBarBg for its
        // observers.
        val tb = ToolBarSetting()
        tb.title = getString(R.string.menu_fine_payment)
        tb.color = "blue"
        tb.showBackBtn = true
        homeViewModel.toolBarBg.postValue(tb)

        // setView runs before the requests because it creates mAdapter and mNPAdapter, which the
        // response callbacks reach through showFineInfo and showNPFineInfo.
        setView()
        reqFinePenaltyCount()
        // The bank list callback chains into reqPenaltyInfo, so the list titles are filled only
        // after a non-null bank list has arrived.
        reqBankList()
    }

    private fun setView() {
        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        mBd.payableQueryLayout.recyclerView.layoutManager = layoutManager
        // The check listener writes straight into fineDataCheckList. showFineInfo hands that same
        // list to the adapter, so both work on one set of flags.
        mAdapter = FinePenaltyPayableQueryAdapter((activity as MainActivity).uiLocale, FuelFeePenaltyFeeQueryAdapter.OnItemCheckListener { position, isChecked ->
            fineDataCheckList[position] = isChecked
        })
        mBd.payableQueryLayout.recyclerView.adapter = mAdapter
        mBd.payableQueryLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.payableQueryLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        val NPlayoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        mBd.notPayableLayout.recyclerView.layoutManager = NPlayoutManager
        // The not-payable adapter takes no check listener, so those rows cannot be selected for
        // payment.
        mNPAdapter = FinePenaltyNotPayableQueryAdapter((activity as MainActivity).uiLocale)
        mBd.notPayableLayout.recyclerView.adapter = mNPAdapter

        // Hides the payment options that local settings do not mark as ready.
        setPaymentView()

        // Acts only while the not-payable tab is showing. Switching reloads the payable list
        // starting from row one.
        mBd.tabPayableLayout.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500) && nowPage == PAGE_NOT_PAYABLE) {
                reqFinePenaltyCount()
                showFinePayableLayout()
            }
        }
        // Re-requests the not-payable count and rows every time this tab is entered from another
        // panel.
        mBd.tabNotPayableLayout.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500) && nowPage != PAGE_NOT_PAYABLE) {
                reqFineRestrictPenaltyTotalCount()
                showFineNotPayableLayout()
            }
        }
        // Ignored until a count request has created fineAllDataList.
        mBd.payableQueryLayout.moreBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                if (fineAllDataList != null)
                    addFineShowItem()
            }
        }
        // Does nothing until payable rows have been loaded. Each press rebuilds submitDataList
        // from scratch.
        mBd.payableQueryLayout.onlinePayBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                if (fineAllDataList != null) {
                    submitDataList = ArrayList()
                    // Only shown rows whose flag is true are collected, so rows not yet revealed
                    // are never submitted.
                    for (i in 0 until fineDataShowList.size) {
                        if (fineDataCheckList[i]) {
                            submitDataList.add(fineDataShowList[i])
                        }
                    }
                    // If nothing is checked, a hint is shown and the screen stays on the list.
                    if (submitDataList.isEmpty()) {
                        val msg = getString(R.string.fine_payment_payable_query_no_select_hint)
                        showHint(activity as MainActivity, msg)
                    } else {
                        showPaymentLayout()
                    }
                }
            }
        }
        // payment cell
        mBd.payablePaymentLayout.cardRB.setOnCheckedChangeListener { _, isChecked ->
            mBd.payablePaymentLayout.cardInputLayout.root.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        mBd.payablePaymentLayout.acctRB.setOnCheckedChangeListener { _, isChecked ->
            mBd.payablePaymentLayout.acctInputLayout.root.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Confirm validates whichever method is checked. If neither is checked, the press does
        // nothing.
        mBd.payablePaymentLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                if (mBd.payablePaymentLayout.cardRB.isChecked) {
                    checkCardInput()
                } else if (mBd.payablePaymentLayout.acctRB.isChecked) {
                    checkAcctInput()
                }
            }
        }
        // Posts an IntentPage event titled "BackHome" to HomeViewModel. This fragment does not
        // change panels here.
        mBd.payableResultLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                homeViewModel.intentPage.postValue(MessageEvent(MessageType.IntentPage).apply {
                    title = "BackHome"
                })
            }
        }

        // Same reveal-or-fetch logic as addFineShowItem, applied to the not-payable lists.
        mBd.notPayableLayout.moreBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                if (fineNPAllDataList != null) {
                    val startRow = fineNPDataShowList.size
                    // Example: with 10 fetched and 5 shown, rows 5 to 9 are revealed. With fewer
                    // than five left, the rest are revealed. If the server total is still not
                    // reached, the next page is requested starting at the shown count.
                    if (fineNPAllDataList!!.size - fineNPDataShowList.size >= 5) {
                        fineNPDataShowList.addAll(fineNPAllDataList!!.slice(startRow .. (startRow + 4)))
                        showNPFineInfo()
                    } else {
                        fineNPDataShowList.addAll(fineNPAllDataList!!.slice(startRow until fineNPAllDataList!!.size))
                        if (fineNPDataShowList.size != fineNPDataTotalCount) {
                            // The request callback refreshes the list when the page arrives, so
                            // showNPFineInfo is not called on this path.
                            reqFineRestrictPenaltyQuery(fineNPDataShowList.size)
                        } else {
                            showNPFineInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads two readiness flags that default to false. A hidden option is also unchecked and its
     * input panel hidden, so confirm never takes that branch.
     */
    private fun setPaymentView() {
        //Setting
        if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_CREDIT_CARD_READY", false)) {
            mBd.payablePaymentLayout.cardRB.visibility = View.VISIBLE
        } else {
            mBd.payablePaymentLayout.cardRB.visibility = View.GONE
            mBd.payablePaymentLayout.cardRB.isChecked = false
            mBd.payablePaymentLayout.cardInputLayout.root.visibility = View.GONE
        }
        if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_FINANCIAL_READY", false)) {
            mBd.payablePaymentLayout.acctRB.visibility = View.VISIBLE
        } else {
            mBd.payablePaymentLayout.acctRB.visibility = View.GONE
            mBd.payablePaymentLayout.acctRB.isChecked = false
            mBd.payablePaymentLayout.acctInputLayout.root.visibility = View.GONE
        }
    }

    /**
     * Highlights the payable tab and dims the other one. It returns early without a context,
     * because ContextCompat.getColor needs one.
     */
    private fun showFinePayableLayout() {
        val ctx = context ?: return
        mBd.tabPayableLayout.setBackgroundColor(Color.WHITE)
        mBd.tabPayableText.setTextColor(ContextCompat.getColor(ctx, R.color.blue_bar))
        mBd.tabPayableShadow.visibility = View.GONE

        mBd.tabNotPayableLayout.setBackgroundColor(
            ContextCompat.getColor(ctx, R.color.grey_ea)
        )
        mBd.tabNotPayableText.setTextColor(ContextCompat.getColor(ctx, R.color.black33))
        mBd.tabNotPayableShadow.visibility = View.VISIBLE

        nowPage = PAGE_PAYABLE
        showPage()
    }

    /**
     * Mirror of showFinePayableLayout. It also refills the identity fields on the not-payable
     * panel each time it runs.
     */
    private fun showFineNotPayableLayout() {
        val ctx = context ?: return
        mBd.tabNotPayableLayout.setBackgroundColor(Color.WHITE)
        mBd.tabNotPayableText.setTextColor(ContextCompat.getColor(ctx, R.color.blue_bar))
        mBd.tabNotPayableShadow.visibility = View.GONE

        mBd.tabPayableLayout.setBackgroundColor(
            ContextCompat.getColor(ctx, R.color.grey_ea)
        )
        mBd.tabPayableText.setTextColor(ContextCompat.getColor(ctx, R.color.black33))
        mBd.tabPayableShadow.visibility = View.VISIBLE

        nowPage = PAGE_NOT_PAYABLE
        showPage()
        mBd.notPayableLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.notPayableLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
    }

    // api
    private fun reqBankList() {
        // The request body carries the user id added by AuthHelper.setInputUid, and the headers
        // follow the UI locale.
        val data = HashMap<String, Any>()
        AuthHelper.setInputUid(data)
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        // A null response leaves bankList null and skips reqPenaltyInfo altogether.
        settingViewModel.postBankList(data, headers, DialogUtil(requireActivity())) {
            if (it != null) {
                bankList = JsonUtil.getJsonDataList(it)
                reqPenaltyInfo()
            }
        }
    }

    private fun reqPenaltyInfo() {
        // Each request returns early without an activity, because the code below casts activity to
        // MainActivity.
        if (activity == null) {
            return
        }
        val data = HashMap<String, Any>()
        data["birthday"] = AuthHelper.getUserInfo().birthday
        AuthHelper.setInputUid(data)
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        // Titles change only for a non-null, successful response. Otherwise they keep whatever the
        // layout already shows.
        inquiryViewModel.postDrvPenaltyInfo(data, headers, DialogUtil(requireActivity())) {
            if (it != null && it.success) {
                carMarkNo = it.result.carMarkNo
                motoMarkNo = it.result.motoMarkNo
                mBd.payableQueryLayout.paymentFeeTitle.text = String.format(getString(R.string.fine_payment_payable_query_title), carMarkNo, motoMarkNo)
                mBd.notPayableLayout.paymentFeeTitle.text = String.format(getString(R.string.fine_payment_not_payable_query_hint_title), carMarkNo, motoMarkNo)
            }
        }
    }

    /**
     * Starts the payable list: the total count comes first, then the first page of rows.
     */
    private fun reqFinePenaltyCount() {
        if (activity == null) {
            return
        }
        val data = HashMap<String, Any>()
        data["birthday"] = AuthHelper.getUserInfo().birthday
        AuthHelper.setInputUid(data)
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        feeViewModel.postFinePenaltyTotalCount(data, headers, DialogUtil(requireActivity())) {
            if (it != null) {
                // A null totalCount counts as zero and shows the empty view.
                fineDataTotalCount = it.totalCount ?: 0
                if (fineDataTotalCount == 0) {
                    showFinePenaltyNoData()
                } else {
                    // New lists are created so a reload does not append to rows from an earlier
                    // load. The check flags are reset in addFineData when the first page arrives.
                    fineAllDataList = ArrayList()
                    fineDataShowList = ArrayList()
                    reqFinePenaltyQuery(0)
                }
            } else {
                // With no response at all, a network hint and the empty view are shown.
                showHint(activity as MainActivity, R.string.network_error)
                showFinePenaltyNoData()
            }
        }
    }

    /**
     * Also hides the pay button, so nothing can be submitted while no rows are shown.
     */
    private fun showFinePenaltyNoData() {
        mBd.payableQueryLayout.recyclerView.visibility = View.GONE
        mBd.payableQueryLayout.moreBtn.visibility = View.GONE
        mBd.payableQueryLayout.onlinePayBtn.visibility = View.GONE
        mBd.payableQueryLayout.paymentFeeNoData.visibility = View.VISIBLE
    }

    /**
     * Not-payable version of the empty view. That panel has no pay button to hide.
     */
    private fun showFineNotPayableNoData() {
        mBd.notPayableLayout.recyclerView.visibility = View.GONE
        mBd.notPayableLayout.moreBtn.visibility = View.GONE
        mBd.notPayableLayout.paymentFineNoData.visibility = View.VISIBLE
    }

    /**
     * Fetches one page of payable rows and hands it to addFineData.
     */
    private fun reqFinePenaltyQuery(startIndex: Int) {
        if (activity == null) {
            return
        }
        val data = HashMap<String, Any>()
        data["birthday"] = AuthHelper.getUserInfo().birthday
        // startRow is one-based: startIndex 0 sends "1" and startIndex 10 sends "11". endRow is
        // always "10".
        data["startRow"] = (startIndex+1).toString()
        data["endRow"] = "10"
        AuthHelper.setInputUid(data)
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        feeViewModel.postFinePenaltyQuery(data, headers, DialogUtil(requireActivity())) {
            // A null response or an empty page is handled as a failure.
            if (it != null && !it.penaltyQueryPayVoList.isNullOrEmpty()) {
                addFineData(startIndex, it.penaltyQueryPayVoList!!)
                if (fineDataShowList.size == fineDataTotalCount) {
                    mBd.payableQueryLayout.moreBtn.visibility = View.GONE
                }
                showFineInfo()
            } else {
                showHint(activity as MainActivity, R.string.network_error)
                // If the first page fails, the empty view is shown. If a later page fails, the
                // rows already shown stay and only the more button is hidden.
                if (startIndex == 0) showFinePenaltyNoData() else mBd.payableQueryLayout.moreBtn.visibility = View.GONE
            }
        }
    }

    private fun reqFinePay(pInfo: PaymentInfoVo) {
        if (activity == null) {
            return
        }
        val data = HashMap<String, Any>()

        // Type "a" is what the card path in showInputPreview sets. For it the first five values
        // are rewrapped in PaymentCardInfoVo, which leaves out the account field. Every other type
        // is sent as the full PaymentInfoVo.
        if (pInfo.paymentType == "a") {
            val payCardInfo = PaymentCardInfoVo(pInfo.uid, pInfo.bankName, pInfo.paymentType, pInfo.creditCardNo, pInfo.cValidDate)
            data["paymentInfoVo"] = payCardInfo
        } else {
            data["paymentInfoVo"] = pInfo
        }
        // Sends the rows checked at the pay button together with the payment details.
        data["penaltyQueryPayVoList"] = submitDataList
        AuthHelper.setInputUid(data)
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        feeViewModel.postFinePenaltyPay(data, headers, DialogUtil(requireActivity())) {
            // The hint is hidden first. showResult shows it again only for an unpaid row, while
            // showResultSystemError always shows it.
            mBd.payableResultLayout.hintLayout.visibility = View.GONE
            if (it != null && !it.penaltyQueryPayVoList.isNullOrEmpty()) {
                showResult(it.penaltyQueryPayVoList!!)
            } else {
                showResultSystemError()
            }
        }
    }

    /**
     * Not-payable counterpart of reqFinePenaltyCount, with the same null and zero handling.
     */
    private fun reqFineRestrictPenaltyTotalCount() {
        if (activity == null) {
            return
        }
        val data = HashMap<String, Any>()
        data["birthday"] = AuthHelper.getUserInfo().birthday
        AuthHelper.setInputUid(data)
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        feeViewModel.postFineRestrictPenaltyTotalCount(data, headers, DialogUtil(requireActivity())) {
            if (it != null) {
                fineNPDataTotalCount = it.totalCount ?: 0
                if (fineNPDataTotalCount == 0) {
                    showFineNotPayableNoData()
                } else {
                    fineNPAllDataList = ArrayList()
                    fineNPDataShowList = ArrayList()
                    reqFineRestrictPenaltyQuery(0)
                }
            } else {
                showHint(activity as MainActivity, R.string.network_error)
                showFineNotPayableNoData()
            }
        }
    }

    /**
     * Same one-based paging request as reqFinePenaltyQuery. The reveal step mirrors addFineData
     * but keeps no check flags.
     */
    private fun reqFineRestrictPenaltyQuery(startIndex: Int) {
        if (activity == null) {
            return
        }
        val data = HashMap<String, Any>()
        data["birthday"] = AuthHelper.getUserInfo().birthday
        data["startRow"] = (startIndex+1).toString()
        data["endRow"] = "10"
        AuthHelper.setInputUid(data)
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        feeViewModel.postFineRestrictPenaltyQuery(data, headers, DialogUtil(requireActivity())) {
            if (it != null && !it.penaltyQueryPayVoList.isNullOrEmpty()) {
                if (fineNPAllDataList == null) fineNPAllDataList = ArrayList()
                fineNPAllDataList!!.addAll(it.penaltyQueryPayVoList!!)
                // Example: on the first page of 10 rows with none shown, 10 >= 0 + 5, so rows 0 to
                // 4 become the shown list. A page of 3 rows shows all 3.
                if (fineNPAllDataList!!.size >= fineNPDataShowList.size + 5) {
                    if (startIndex <= 1) {
                        fineNPDataShowList = ArrayList(fineNPAllDataList!!.slice(startIndex .. (startIndex + 4)))
                    } else {
                        fineNPDataShowList.addAll(fineNPAllDataList!!.slice(startIndex .. (startIndex + 4)))
                    }
                } else {
                    fineNPDataShowList = ArrayList(fineNPAllDataList!!)
                }
                if (fineNPDataShowList.size == fineNPDataTotalCount) {
                    mBd.notPayableLayout.moreBtn.visibility = View.GONE
                }
                showNPFineInfo()
            } else {
                showHint(activity as MainActivity, R.string.network_error)
                // If the first page fails, the empty view is shown. On later pages the shown rows
                // are kept and only the more button is hidden.
                if (startIndex == 0) showFineNotPayableNoData() else mBd.notPayableLayout.moreBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Appends a fetched page, extends the check flags and updates the shown rows. Its callers run
     * showFineInfo afterwards.
     */
    fun addFineData(startIndex: Int, penaltyQueryPayVoList: List<PenaltyQueryPayVo>) {
        if (fineAllDataList == null) fineAllDataList = ArrayList()
        fineAllDataList!!.addAll(penaltyQueryPayVoList)
        // For startIndex 0 or 1, the flags are rebuilt as true for every fetched row. Later pages
        // append one true flag per index from startIndex + 1 up to the new size; for example,
        // startIndex 10 with 20 fetched adds 10 flags.
        if (startIndex <= 1) {
            fineDataCheckList = ArrayList()
            for (i in 0 until fineAllDataList!!.size) fineDataCheckList.add(true)
        } else {
            val startCheck = startIndex + 1
            if (startCheck <= fineAllDataList!!.size) {
                for (i in startCheck .. fineAllDataList!!.size) fineDataCheckList.add(true)
            }
        }
        ILog.i("CheckList size","check:"+fineDataCheckList.size+" allData:"+fineAllDataList!!.size+" show:"+fineDataShowList.size)
        // If at least five fetched rows are not yet shown, five rows starting at startIndex are
        // revealed. Otherwise every fetched row is shown.
        if (fineAllDataList!!.size >= fineDataShowList.size + 5) {
            if (startIndex <= 1) {
                fineDataShowList = ArrayList(fineAllDataList!!.slice(startIndex .. (startIndex + 4)))
            } else {
                fineDataShowList.addAll(fineAllDataList!!.slice(startIndex .. (startIndex + 4)))
            }
        } else {
            fineDataShowList = ArrayList(fineAllDataList!!)
        }
    }

    /**
     * Reveals the next five payable rows, or fetches another page once the fetched rows run out.
     * Its caller makes sure fineAllDataList is not null.
     */
    fun addFineShowItem() {
        val startIndex = fineDataShowList.size
        // Example: with 10 fetched and 5 shown, rows 5 to 9 are added. With 10 fetched, 10 shown
        // and a total of 23, nothing is added and the next request starts at index 10, which sends
        // startRow "11".
        if (fineAllDataList!!.size - fineDataShowList.size >= 5) {
            fineDataShowList.addAll(fineAllDataList!!.slice(startIndex .. (startIndex + 4)))
            showFineInfo()
        } else {
            fineDataShowList.addAll(fineAllDataList!!.slice(startIndex until fineAllDataList!!.size))
            if (fineDataShowList.size != fineDataTotalCount) {
                reqFinePenaltyQuery(fineDataShowList.size)
            } else {
                showFineInfo()
            }
        }
    }

    /**
     * Sets the empty view, pay button and more button from the three counts, then pushes the shown
     * rows to the adapter.
     */
    fun showFineInfo() {
        if (fineAllDataList.isNullOrEmpty()) {
            showFinePenaltyNoData()
        } else {
            mBd.payableQueryLayout.onlinePayBtn.visibility = View.VISIBLE
            mBd.payableQueryLayout.recyclerView.visibility = View.VISIBLE
            mBd.payableQueryLayout.paymentFeeNoData.visibility = View.GONE
            // The more button stays visible while fetched rows remain hidden, or while the server
            // total has not been reached.
            if (fineDataShowList.size == fineAllDataList!!.size) { //show all
                if (fineDataShowList.size == fineDataTotalCount) {
                    mBd.payableQueryLayout.moreBtn.visibility = View.GONE
                } else {
                    mBd.payableQueryLayout.moreBtn.visibility = View.VISIBLE
                }
            } else {
                mBd.payableQueryLayout.moreBtn.visibility = View.VISIBLE
            }
        }
        // A new copy is passed, so the adapter never holds the list that this fragment keeps
        // changing. The check flags are set in the commit callback, after the new rows are in
        // place.
        mAdapter.submitList(ArrayList(fineDataShowList)) { mAdapter.checkList = fineDataCheckList }
    }

    /**
     * Same visibility rules as showFineInfo for the not-payable panel, without a pay button.
     */
    private fun showNPFineInfo() {
        if (fineNPAllDataList.isNullOrEmpty()) {
            showFineNotPayableNoData()
        } else {
            mBd.notPayableLayout.recyclerView.visibility = View.VISIBLE
            mBd.notPayableLayout.paymentFineNoData.visibility = View.GONE
            if (fineNPDataShowList.size == fineNPAllDataList!!.size) { //show all
                if (fineNPDataShowList.size == fineNPDataTotalCount) {
                    mBd.notPayableLayout.moreBtn.visibility = View.GONE
                } else {
                    mBd.notPayableLayout.moreBtn.visibility = View.VISIBLE
                }
            } else {
                mBd.notPayableLayout.moreBtn.visibility = View.VISIBLE
            }
        }
        mNPAdapter.submitList(ArrayList(fineNPDataShowList))
    }

    /**
     * Shows the payment form for submitDataList: a count title, the summed amount, the default
     * method and the saved inputs.
     */
    private fun showPaymentLayout() {
        if (context == null) {
            return
        }
        nowPage = PAGE_FINE_PAYMENT
        showPage()
        mBd.payablePaymentLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.payablePaymentLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        val builder = SpannableStringBuilder()
        // For the traditional Chinese locale, the title is three spans (label, red count, label).
        // Every other locale gets a label followed by the red count.
        if ((activity as MainActivity).uiLocale.equals(Locale.TRADITIONAL_CHINESE)) {
            val totalCountTextTitle = SpannableString("共 ")
            totalCountTextTitle.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        (activity as MainActivity),
                        R.color.blue_text
                    )
                ),
                0,
                totalCountTextTitle.length,
                0
            )
            builder.append(totalCountTextTitle)
            val totalCountTextCount = SpannableString(submitDataList.size.toString())
            totalCountTextCount.setSpan(
                ForegroundColorSpan(ContextCompat.getColor((activity as MainActivity), R.color.red)),
                0,
                totalCountTextCount.length,
                0
            )
            builder.append(totalCountTextCount)
            val totalCountTextTitle2 = SpannableString(" 筆")
            totalCountTextTitle2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        (activity as MainActivity),
                        R.color.blue_text
                    )
                ),
                0,
                totalCountTextTitle2.length,
                0
            )
            builder.append(totalCountTextTitle2)
        } else {
            val totalCountTextTitle = SpannableString("Total: ")
            totalCountTextTitle.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        (activity as MainActivity),
                        R.color.blue_text
                    )
                ),
                0,
                totalCountTextTitle.length,
                0
            )
            builder.append(totalCountTextTitle)
            val totalCountTextCount = SpannableString(submitDataList.size.toString())
            totalCountTextCount.setSpan(
                ForegroundColorSpan(ContextCompat.getColor((activity as MainActivity), R.color.red)),
                0,
                totalCountTextCount.length,
                0
            )
            builder.append(totalCountTextCount)
        }
        mBd.payablePaymentLayout.totalPayAmountTitle.setText(builder, TextView.BufferType.SPANNABLE)

        // Each penalty is converted with toInt, and a null penalty adds 0. Example: penalties 600,
        // 1200 and null give 1800, which is passed to formatMoney as "1800".
        var totalPrice = 0
        for (item in submitDataList) {
            totalPrice += item.penalty?.toInt() ?: 0
        }
        mBd.payablePaymentLayout.totalPayAmountText.text = MiscHelper.formatMoney(totalPrice.toString(), (activity as MainActivity).uiLocale)
        mBd.payablePaymentLayout.cardInputLayout.uidGroup.visibility = View.GONE

        // Card is checked before account when both are ready. If neither is ready, no radio button
        // is checked here.
        if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_CREDIT_CARD_READY", false)) {
            mBd.payablePaymentLayout.cardRB.isChecked = true
        } else if (SpUtil.getInstance(activity as MainActivity).getBool("SPKEY_SETTING_FINANCIAL_READY", false)) {
            mBd.payablePaymentLayout.acctRB.isChecked = true
        }

        // Both input panels are refilled from saved settings every time this form opens, so typed
        // but unsaved values are replaced.
        setCardInput()
        setAcctInput()
    }

    private fun setCardInput() {
        // The saved card is a JSON array of six strings in saveCardNum's order: four number
        // groups, then month, then year.
        val cardInfoInStr: String =
            SpUtil.getEncInstance((activity as MainActivity)).getStr("SPKEY_SETTING_CARD_INFO", "")
        // With no saved card, the groups are blank, the month is "01" and the year is the current
        // year.
        if (cardInfoInStr.isEmpty()) {
            mBd.payablePaymentLayout.cardInputLayout.cardNumET1.setText("")
            mBd.payablePaymentLayout.cardInputLayout.cardNumET2.setText("")
            mBd.payablePaymentLayout.cardInputLayout.cardNumET3.setText("")
            mBd.payablePaymentLayout.cardInputLayout.cardNumET4.setText("")
            mBd.payablePaymentLayout.cardInputLayout.cardValidMonthText.setText("01")
            mBd.payablePaymentLayout.cardInputLayout.cardValidYearText.text = Calendar.getInstance().get(Calendar.YEAR).toString()
        } else {
            val cardInfo: Array<String> =
                Gson().fromJson(cardInfoInStr, object : TypeToken<Array<String>>() {}.type)
            mBd.payablePaymentLayout.cardInputLayout.cardNumET1.setText(cardInfo[0])
            mBd.payablePaymentLayout.cardInputLayout.cardNumET2.setText(cardInfo[1])
            mBd.payablePaymentLayout.cardInputLayout.cardNumET3.setText(cardInfo[2])
            mBd.payablePaymentLayout.cardInputLayout.cardNumET4.setText(cardInfo[3])
            mBd.payablePaymentLayout.cardInputLayout.cardValidMonthText.setText(cardInfo[4])
            mBd.payablePaymentLayout.cardInputLayout.cardValidYearText.text = cardInfo[5]
        }

        val year = Calendar.getInstance()[Calendar.YEAR]
        val inputHelper = InputHelper()
        val yearArray = ArrayList<String>()
        // Eleven choices, from the current year through ten years ahead.
        for (i in 0..10) {
            yearArray.add("${year + i}")
        }
        mBd.payablePaymentLayout.cardInputLayout.cardValidYearText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val builder = AlertDialog.Builder(activity as Context)
                builder.setItems(yearArray.toTypedArray<CharSequence>()) { _, which ->
                    mBd.payablePaymentLayout.cardInputLayout.cardValidYearText.text =
                        yearArray[which]
                }.create().show()
            }
        }

        mBd.payablePaymentLayout.cardInputLayout.cardValidMonthText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val builder = AlertDialog.Builder(activity as Context)
                builder.setItems(inputHelper.monthArray) { _, which ->
                    mBd.payablePaymentLayout.cardInputLayout.cardValidMonthText.text =
                        inputHelper.monthArray[which]
                }.create().show()
            }
        }

        // After four characters in a group, focus moves to the next group. The fourth group has no
        // watcher.
        mBd.payablePaymentLayout.cardInputLayout.cardNumET1.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 4) {
                        mBd.payablePaymentLayout.cardInputLayout.cardNumET2.requestFocus()
                    }
                }
            }
        })
        mBd.payablePaymentLayout.cardInputLayout.cardNumET2.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 4) {
                        mBd.payablePaymentLayout.cardInputLayout.cardNumET3.requestFocus()
                    }
                }
            }
        })
        mBd.payablePaymentLayout.cardInputLayout.cardNumET3.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 4) {
                        mBd.payablePaymentLayout.cardInputLayout.cardNumET4.requestFocus()
                    }
                }
            }
        })
    }

    private fun setAcctInput() {
        mBd.payablePaymentLayout.acctInputLayout.uidGroup.visibility = View.GONE

        // Holds the Bank JSON written by saveAcctInfo. Reading it also restores selectBankCode, so
        // a payment made without opening the picker still sends a code.
        val acctInfoInStr: String =
            SpUtil.getEncInstance((activity as MainActivity)).getStr("SPKEY_SETTING_ACCT_INFO", "")
        if (acctInfoInStr.isEmpty()) {
            mBd.payablePaymentLayout.acctInputLayout.bankInstText.setText("")
            mBd.payablePaymentLayout.acctInputLayout.bankInstNameText.setText("")
            mBd.payablePaymentLayout.acctInputLayout.bankAcctET.setText("")
        } else {
            val bankInfo = Gson().fromJson(acctInfoInStr, Bank::class.java)
            mBd.payablePaymentLayout.acctInputLayout.bankInstText.setText(bankInfo.displayCode)
            mBd.payablePaymentLayout.acctInputLayout.bankInstNameText.setText(bankInfo.name)
            mBd.payablePaymentLayout.acctInputLayout.bankAcctET.setText(bankInfo.acct)
            selectBankCode = bankInfo.code
        }

        // Opens the bank picker with bankList passed as JSON. If the list has not arrived, a
        // network hint is shown instead.
        mBd.payablePaymentLayout.acctInputLayout.bankInstText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                if (bankList != null) {
                    val intent = Intent(activity as Context, BankSelectBsActivity::class.java)
                    intent.putExtra("bankListJson", Gson().toJson(bankList))
                    selectBankLauncher.launch(intent)
                } else {
                    showHint((activity as MainActivity), R.string.network_error)
                }
            }
        }
    }

    private fun checkCardInput() {
        // The length check comes first and gives the incomplete hint. Each group must then be four
        // digits, or the wrong-card hint is shown.
        if (mBd.payablePaymentLayout.cardInputLayout.cardNumET1.text.toString().length != 4 ||
            mBd.payablePaymentLayout.cardInputLayout.cardNumET2.text.toString().length != 4 ||
            mBd.payablePaymentLayout.cardInputLayout.cardNumET3.text.toString().length != 4 ||
            mBd.payablePaymentLayout.cardInputLayout.cardNumET4.text.toString().length != 4) {
            showHint((activity as MainActivity), R.string.setting_pay_incomplete_hint)
        } else {
            if (!checkCardNum(mBd.payablePaymentLayout.cardInputLayout.cardNumET1.text.toString()) ||
                !checkCardNum(mBd.payablePaymentLayout.cardInputLayout.cardNumET2.text.toString()) ||
                !checkCardNum(mBd.payablePaymentLayout.cardInputLayout.cardNumET3.text.toString()) ||
                !checkCardNum(mBd.payablePaymentLayout.cardInputLayout.cardNumET4.text.toString())
                ) {
                showHint((activity as MainActivity), R.string.error_wrong_card)
            } else {
                // Confirm continues to askCardRemember. Cancel leaves the form unchanged.
                AlertDialog.Builder(activity as Context).setTitle(R.string.alert_msg)
                    .setMessage("" + getString(R.string.fine_payment_payable_payment_card_alert))
                    .setPositiveButton(R.string.action_confirm) { _, _ ->
                        askCardRemember()
                    }.setNegativeButton(R.string.action_cancel) { _, _ ->
                    }.create().show()
            }
        }
    }

    /**
     * Decides whether to offer saving the card. Only the four number groups are compared with the
     * saved card; the expiry fields are not.
     */
    private fun askCardRemember() {
        // Built in advance but shown only when the saved number differs from the typed one.
        // Confirm overwrites the saved card; cancel goes straight to the preview.
        val askBuilder = AlertDialog.Builder(activity as Context).setTitle(R.string.alert_msg)
            .setMessage(getString(R.string.ff_payment_fee_card_overwrite_hint))
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                saveCardNum()
            }.setNegativeButton(R.string.action_cancel) { _, _ ->
                showInputPreview("card")
            }.create()

        val cardInfoInStr = SpUtil.getEncInstance((activity as MainActivity)).getStr("SPKEY_SETTING_CARD_INFO", "")
        if (cardInfoInStr.isNotEmpty()) {
            val cardInfo: Array<String> = Gson().fromJson(cardInfoInStr, object : TypeToken<Array<String>>() {}.type)
            val cardNumOri = String.format("%s%s%s%s", cardInfo[0], cardInfo[1], cardInfo[2], cardInfo[3])
            val cardNumET1 = mBd.payablePaymentLayout.cardInputLayout.cardNumET1.text.toString()
            val cardNumET2 = mBd.payablePaymentLayout.cardInputLayout.cardNumET2.text.toString()
            val cardNumET3 = mBd.payablePaymentLayout.cardInputLayout.cardNumET3.text.toString()
            val cardNumET4 = mBd.payablePaymentLayout.cardInputLayout.cardNumET4.text.toString()
            val cardNumEt = String.format("%s%s%s%s", cardNumET1, cardNumET2, cardNumET3, cardNumET4)
            if (cardNumOri != cardNumEt) {
                askBuilder.show()
            } else {
                showInputPreview("card")
            }
        } else {
            // With no saved card, the user is offered to remember it or continue without saving.
            // Both choices end in the card preview.
            AlertDialog.Builder(activity as Context).setTitle(R.string.alert_msg)
                .setMessage(getString(R.string.ff_payment_fee_card_save_hint))
                .setPositiveButton(R.string.btn_action_remember) { _, _ ->
                    saveCardNum()
                }.setNegativeButton(R.string.btn_action_not_now) { _, _ ->
                    showInputPreview("card")
                }.create().show()
        }


    }

    private fun checkAcctInput() {
        // Both the bank code text and the account number must be non-empty before the confirm
        // dialog appears.
        if (mBd.payablePaymentLayout.acctInputLayout.bankInstText.text.toString().isEmpty() ||
            mBd.payablePaymentLayout.acctInputLayout.bankAcctET.text.toString().isEmpty() ) {
            showHint((activity as MainActivity), R.string.setting_pay_incomplete_hint)
        } else {
            AlertDialog.Builder(activity as Context).setTitle(R.string.alert_msg)
                .setMessage(R.string.fine_payment_payable_payment_card_alert)
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    askAcctRemember()
                }.setNegativeButton(R.string.action_cancel) { _, _ ->
                }.create().show()
        }
    }

    /**
     * Same flow as askCardRemember, but for the account. Both buttons of the overwrite dialog lead
     * to the account preview.
     */
    private fun askAcctRemember() {
        val askBuilder = AlertDialog.Builder(activity as Context).setTitle(R.string.alert_msg)
            .setMessage(getString(R.string.ff_payment_fee_acct_overwrite_hint))
            .setPositiveButton(R.string.btn_action_remember) { _, _ ->
                saveAcctInfo()
            }.setNegativeButton(R.string.btn_action_not_now) { _, _ ->
                showInputPreview("acct")
            }.create()
        val acctInfoInStr: String =
            SpUtil.getEncInstance((activity as MainActivity)).getStr("SPKEY_SETTING_ACCT_INFO", "")
        if (acctInfoInStr.isNotEmpty()) {
            val bankInfo = Gson().fromJson(acctInfoInStr, Bank::class.java)
            // Compares the saved bank name plus account with the shown name plus account. Any
            // difference asks whether to overwrite.
            val acctInfoEt = String.format("%s%s", bankInfo.name, bankInfo.acct)
            val acctInfoOri = String.format("%s%s", mBd.payablePaymentLayout.acctInputLayout.bankInstNameText.text.toString(), mBd.payablePaymentLayout.acctInputLayout.bankAcctET.text.toString())
            if (acctInfoOri != acctInfoEt) {
                askBuilder.show()
            } else {
                showInputPreview("acct")
            }
        } else {
            AlertDialog.Builder(activity as Context).setTitle(R.string.alert_msg)
                .setMessage(getString(R.string.ff_payment_fee_acct_save_hint))
                .setPositiveButton(R.string.btn_action_remember) { _, _ ->
                    saveAcctInfo()
                }.setNegativeButton(R.string.btn_action_not_now) { _, _ ->
                    showInputPreview("acct")
                }.create().show()
        }
    }

    /**
     * matches() needs the whole string to fit the pattern, so only exactly four digits pass. For
     * example, "1234" passes while "12a4" and "12345" fail.
     */
    private fun checkCardNum(num: String): Boolean{
        val regex = "[0-9]{4}"
        val pattern: Pattern = Pattern.compile(regex)
        val m = pattern.matcher(num)
        return m.matches()
    }

    /**
     * The six slots must stay in the order that setCardInput and askCardRemember read: indices 0
     * to 3 hold the groups, 4 the month and 5 the year.
     */
    private fun saveCardNum() {
        val cardInfo: Array<String> = Array(6) {""}
        cardInfo[0] = mBd.payablePaymentLayout.cardInputLayout.cardNumET1.text.toString()
        cardInfo[1] = mBd.payablePaymentLayout.cardInputLayout.cardNumET2.text.toString()
        cardInfo[2] = mBd.payablePaymentLayout.cardInputLayout.cardNumET3.text.toString()
        cardInfo[3] = mBd.payablePaymentLayout.cardInputLayout.cardNumET4.text.toString()
        cardInfo[4] = mBd.payablePaymentLayout.cardInputLayout.cardValidMonthText.text.toString()
        cardInfo[5] = mBd.payablePaymentLayout.cardInputLayout.cardValidYearText.text.toString()
        SpUtil.getEncInstance((activity as MainActivity)).setStr("SPKEY_SETTING_CARD_INFO", Gson().toJson(cardInfo))
        showInputPreview("card")
    }

    private fun saveAcctInfo() {
        // The bankList entry whose key is selectBankCode, or the shown bank fields when the list
        // has not come or holds no such key.
        val selectBank = bankList?.firstOrNull { it.key == selectBankCode }
        // The display code is the text before the first "-" of the bank value, so "X-Y" gives "X".
        // This matches what the picker puts in bankInstText.
        val bankInfo = Bank(selectBank?.key ?: selectBankCode, mBd.payablePaymentLayout.acctInputLayout.bankAcctET.text.toString(),
            selectBank?.value?.split("-")?.get(0) ?: mBd.payablePaymentLayout.acctInputLayout.bankInstText.text.toString(),
            selectBank?.value ?: mBd.payablePaymentLayout.acctInputLayout.bankInstNameText.text.toString())
        SpUtil.getEncInstance((activity as MainActivity)).setStr("SPKEY_SETTING_ACCT_INFO", Gson().toJson(bankInfo))
        showInputPreview("acct")
    }

    /**
     * Registered in a property initializer, because registerForActivityResult has to be called
     * before the fragment is created.
     */
    private val selectBankLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it != null && it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val name = bundle.getString("name", "")
                    if (name.isNotEmpty()) {
                        // Takes the first bank whose value equals the returned name. bankList is
                        // set here, since the picker only launches when it is not null.
                        val selectBank = bankList!!.filter { bank -> bank.value == name }[0]
                        // For a value "X-Y", the code field shows "X", the name field shows "X-Y",
                        // and the entry's key becomes selectBankCode.
                        mBd.payablePaymentLayout.acctInputLayout.bankInstText.setText(selectBank.value.split("-")[0])
                        mBd.payablePaymentLayout.acctInputLayout.bankInstNameText.setText(selectBank.value)
                        selectBankCode = selectBank.key
                    }
                }
            }
        }
    }

    /**
     * Shows the preview for payMethod "card"; any other value is treated as an account payment. It
     * also wires up the final confirm.
     */
    private fun showInputPreview(payMethod: String) {
        nowPage = PAGE_FINE_PREVIEW
        showPage()

        mBd.payablePreviewLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.payablePreviewLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        mBd.payablePreviewLayout.recyclerView.layoutManager = layoutManager
        val adapter = FinePenaltyPayablePreviewAdapter((activity as MainActivity).uiLocale)
        mBd.payablePreviewLayout.recyclerView.adapter = adapter
        adapter.submitList(submitDataList)

        val builder = SpannableStringBuilder()
        // Same count title as in showPaymentLayout, rebuilt here for the preview panel.
        if ((activity as MainActivity).uiLocale.equals(Locale.TRADITIONAL_CHINESE)) {
            val totalCountTextTitle = SpannableString("共 ")
            totalCountTextTitle.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        (activity as MainActivity),
                        R.color.blue_text
                    )
                ),
                0,
                totalCountTextTitle.length,
                0
            )
            builder.append(totalCountTextTitle)
            val totalCountTextCount = SpannableString(submitDataList.size.toString())
            totalCountTextCount.setSpan(
                ForegroundColorSpan(ContextCompat.getColor((activity as MainActivity), R.color.red)),
                0,
                totalCountTextCount.length,
                0
            )
            builder.append(totalCountTextCount)
            val totalCountTextTitle2 = SpannableString(" 筆")
            totalCountTextTitle2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        (activity as MainActivity),
                        R.color.blue_text
                    )
                ),
                0,
                totalCountTextTitle2.length,
                0
            )
            builder.append(totalCountTextTitle2)
        } else {
            val totalCountTextTitle = SpannableString("Total: ")
            totalCountTextTitle.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        (activity as MainActivity),
                        R.color.blue_text
                    )
                ),
                0,
                totalCountTextTitle.length,
                0
            )
            builder.append(totalCountTextTitle)
            val totalCountTextCount = SpannableString(submitDataList.size.toString())
            totalCountTextCount.setSpan(
                ForegroundColorSpan(ContextCompat.getColor((activity as MainActivity), R.color.red)),
                0,
                totalCountTextCount.length,
                0
            )
            builder.append(totalCountTextCount)
        }

        mBd.payablePreviewLayout.totalPayAmountTitle.setText(builder, TextView.BufferType.SPANNABLE)

        // Same penalty sum as the payment form, with null penalties counted as 0.
        var totalPrice = 0
        for (item in submitDataList) {
            totalPrice += item.penalty?.toInt() ?: 0
        }
        mBd.payablePreviewLayout.totalPayAmountText.text = MiscHelper.formatMoney(totalPrice.toString(), (activity as MainActivity).uiLocale)

        if (payMethod == "card") {
            mBd.payablePreviewLayout.cardInfoLayout.visibility = View.VISIBLE
            mBd.payablePreviewLayout.acctInfoLayout.visibility = View.GONE
            val str1 = mBd.payablePaymentLayout.cardInputLayout.cardNumET1.text.toString()
            val str2 = mBd.payablePaymentLayout.cardInputLayout.cardNumET2.text.toString()
            val str3 = mBd.payablePaymentLayout.cardInputLayout.cardNumET3.text.toString()
            val str4 = mBd.payablePaymentLayout.cardInputLayout.cardNumET4.text.toString()

            mBd.payablePreviewLayout.cardNumText.text = String.format("%s-%s-%s-%s", str1, str2, str3, str4)
            mBd.payablePreviewLayout.cardUserIdText.text = AuthHelper.getUserInfo().displayUid
            // Joins the year, the year label, the month and the month label.
            mBd.payablePreviewLayout.cardValidText.text = String.format("%s%s%s%s", mBd.payablePaymentLayout.cardInputLayout.cardValidYearText.text, getString(R.string.time_year), mBd.payablePaymentLayout.cardInputLayout.cardValidMonthText.text, getString(R.string.time_month))
        } else {
            mBd.payablePreviewLayout.cardInfoLayout.visibility = View.GONE
            mBd.payablePreviewLayout.acctInfoLayout.visibility = View.VISIBLE
            mBd.payablePreviewLayout.bankInstText.text = mBd.payablePaymentLayout.acctInputLayout.bankInstNameText.text.toString()
            mBd.payablePreviewLayout.bankAcctText.text =
                mBd.payablePaymentLayout.acctInputLayout.bankAcctET.text.toString()
        }

        // setOnClickListener replaces any earlier listener, so the button always uses this call's
        // payMethod.
        mBd.payablePreviewLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val paymentInfo: PaymentInfoVo
                if (payMethod == "card") {
                    val str1 = mBd.payablePaymentLayout.cardInputLayout.cardNumET1.text.toString()
                    val str2 = mBd.payablePaymentLayout.cardInputLayout.cardNumET2.text.toString()
                    val str3 = mBd.payablePaymentLayout.cardInputLayout.cardNumET3.text.toString()
                    val str4 = mBd.payablePaymentLayout.cardInputLayout.cardNumET4.text.toString()
                    val creditCard = String.format("%s%s%s%s", str1, str2, str3, str4)
                    // Keeps the last two digits of the four-digit year text, so "2099" gives "99".
                    // The expiry is then sent as month followed by those digits, for example "07"
                    // + "99" gives "0799".
                    val bankYear =
                        mBd.payablePaymentLayout.cardInputLayout.cardValidYearText.text.substring(
                            2,
                            4
                        )
                    // The user id and the joined 16-digit number pass through
                    // AuthHelper.encryptField. The type is "a", with a fixed bank name string and
                    // an empty account.
                    paymentInfo = PaymentInfoVo(AuthHelper.encryptField(AuthHelper.getUserInfo().uid), "信用卡", "a", AuthHelper.encryptField(creditCard), String.format("%s%s", mBd.payablePaymentLayout.cardInputLayout.cardValidMonthText.text, bankYear), "")
                } else {
                    // The account path sends selectBankCode in the bank field, type "c", empty
                    // card fields and the encrypted account number.
                    paymentInfo = PaymentInfoVo(AuthHelper.encryptField(AuthHelper.getUserInfo().uid),selectBankCode,"c","","",AuthHelper.encryptField(mBd.payablePaymentLayout.acctInputLayout.bankAcctET.text.toString()))
                }
                // Confirm sends the payment. Cancel returns to the payment form, which reloads its
                // inputs from saved settings.
                AlertDialog.Builder(activity as Context).setTitle(R.string.alert_msg_notice)
                    .setMessage(R.string.ff_payment_fee_pay_confirm)
                    .setPositiveButton(R.string.action_confirm) { _, _ ->
                        reqFinePay(paymentInfo)
                    }.setNegativeButton(R.string.action_cancel) { _, _ ->
                        showPaymentLayout()
                    }.create().show()
            }
        }
    }

    /**
     * Used when the pay response is null or empty: the list is hidden and both the error and hint
     * layouts are shown.
     */
    private fun showResultSystemError() {
        nowPage = PAGE_FINE_RESULT
        showPage()
        mBd.payableResultLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.payableResultLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)
        mBd.payableResultLayout.recyclerView.visibility = View.GONE
        mBd.payableResultLayout.errorLayout.visibility = View.VISIBLE
        mBd.payableResultLayout.hintLayout.visibility = View.VISIBLE
    }

    private fun showResult(fuelFeeDataVoList: List<PenaltyQueryPayVo>) {
        nowPage = PAGE_FINE_RESULT
        showPage()
        mBd.payableResultLayout.displayUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.payableResultLayout.birthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        mBd.payableResultLayout.recyclerView.layoutManager = layoutManager
        mBd.payableResultLayout.recyclerView.visibility = View.VISIBLE
        mBd.payableResultLayout.errorLayout.visibility = View.GONE
        val adapter = FinePenaltyPayableResultAdapter((activity as MainActivity).uiLocale)
        mBd.payableResultLayout.recyclerView.adapter = adapter
        adapter.submitList(fuelFeeDataVoList)
        // Rows whose status is false or null count as not paid. Any such row makes the hint
        // visible.
        val supplyFuelList = fuelFeeDataVoList.filter { it.status != true }
        if (supplyFuelList.isNotEmpty()) {
            mBd.payableResultLayout.hintLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the one panel matching nowPage and hides the other four. An unknown value would hide
     * all five, and nothing happens without a context.
     */
    private fun showPage() {
        if (context == null) {
            return
        }
        mBd.payableQueryLayout.root.visibility = if (nowPage == PAGE_PAYABLE) { View.VISIBLE }
        else { View.GONE }
        mBd.notPayableLayout.root.visibility = if (nowPage == PAGE_NOT_PAYABLE) { View.VISIBLE }
        else { View.GONE }
        mBd.payablePaymentLayout.root.visibility = if(nowPage == PAGE_FINE_PAYMENT) { View.VISIBLE }
        else { View.GONE }
        mBd.payablePreviewLayout.root.visibility = if(nowPage == PAGE_FINE_PREVIEW) { View.VISIBLE }
        else { View.GONE }
        mBd.payableResultLayout.root.visibility = if(nowPage == PAGE_FINE_RESULT) { View.VISIBLE }
        else { View.GONE }
    }
}

/*
 * Shows a preview of the fuel-fee records attached to a plate revocation, with their count, summed
 * pay amount and the chosen card or bank payment details, then lets the user confirm payment.
 * onViewCreated sets the toolbar and calls setView, which parses the "content" and "PI" arguments
 * into data and pi; setViewByData renders them and wires the confirm button. Confirming runs two
 * requests in order: reqFuelFeePay first, and reqDoRevoke only if the payment result has flag "1".
 * Every outcome navigates by posting a MessageEvent to homeViewModel.intentPage, except a failed
 * revoke call, which shows a hint.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.adapter.PlateRevokeFFPreviewAdapter
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.FuelFeePaymentDisplayInfo
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.PaymentBankInfoVo
import gov.elviria.m3.emv.app.phone.data.PaymentCardInfoVo
import gov.elviria.m3.emv.app.phone.data.PaymentInfoVo
import gov.elviria.m3.emv.app.phone.data.PlateSearchRevoke
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfPreviewBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.Locale

/**
 * Holds the parsed revoke data and payment info between rendering and the later confirm click,
 * which reads both again.
 */
class PlateRevokeFFPreviewFragment : Fragment() {
    private lateinit var mBd: FragmentPlateRevokeFfPreviewBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel
    /**
     * Set only in setView, and only when the arguments contain "content"; reqFuelFeePay and
     * reqDoRevoke dereference it with !!.
     */
    private var data: PlateSearchRevoke? = null
    /**
     * Parsed from the "PI" argument in the same branch as data; setViewByData requires it to be
     * non-null whenever the fee list is non-empty.
     */
    private var pi: FuelFeePaymentDisplayInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentPlateRevokeFfPreviewBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity, so the toolbar and navigation LiveData are
        // shared with MainActivity and its other fragments.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        examViewModel = ViewModelProvider(requireActivity() as MainActivity)[ExamViewModel::class.java]

        homeViewModel.apply {
            val toolBarSetting = ToolBarSetting().apply {
                title = getString(R.string.menu_plate_revoke)
                color = "blue"
                showBackBtn = true
            }
            toolBarBg.postValue(toolBarSetting)
        }
        setView()
    }

    // region ### View Operations ###
    private fun setView() {
        mBd.apply {
            ownerUidText.text = AuthHelper.userInfo.displayUid
            birthText.setText(AuthHelper.getBirth((activity as MainActivity).uiLocale))
        }

        // "PI" is read without its own key check; only "content" decides whether any parsing
        // happens.
        arguments?.let { args ->
            if (args.containsKey("content")) {
                val content = args.getString("content")
                data = Gson().fromJson(content, PlateSearchRevoke::class.java)
                val contentPI = args.getString("PI")
                pi = Gson().fromJson(contentPI, FuelFeePaymentDisplayInfo::class.java)

                // When data is null nothing is rendered and the confirm button gets no listener.
                data?.let { setViewByData(it) }
            }
        }
    }

    private fun setViewByData(data: PlateSearchRevoke) {
        mBd.apply {
            plateNoText.setText(data.plateNo)

            val list = data.fuelFeeDataVoList
            // With a null or empty list, the totals, payment section and confirm listener are all
            // skipped, so confirming does nothing.
            if (list != null && list.isNotEmpty()) {
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = (LinearLayoutManager.VERTICAL)
                recyclerView.layoutManager = layoutManager
                val listAdapter = PlateRevokeFFPreviewAdapter()
                recyclerView.adapter = listAdapter
                listAdapter.submitList(list)

                // Builds the count label from coloured spans. For 3 records it is "共 3 筆" under
                // Traditional Chinese and "Total: 3" otherwise, with the number in red and the
                // text in blue.
                val style = SpannableStringBuilder()
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    val firstString = SpannableString("共 ")
                    firstString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, firstString.length,
                        0)
                    style.append(firstString)

                    val secondString = SpannableString(list.size.toString())
                    secondString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.red)), 0, secondString.length,
                        0)
                    style.append(secondString)

                    val thirdString = SpannableString(" 筆")
                    thirdString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, thirdString.length,
                        0)
                    style.append(thirdString)
                }
                else {
                    val firstString = SpannableString("Total: ")
                    firstString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.blue_text)), 0, firstString.length,
                        0)
                    style.append(firstString)

                    val secondString = SpannableString(list.size.toString())
                    secondString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as MainActivity, R.color.red)), 0, secondString.length,
                        0)
                    style.append(secondString)
                }
                totalPayAmountTitle.setText(style, TextView.BufferType.SPANNABLE)

                // 計算payAmount加總
                var sum = 0
                // Null payAmount entries are skipped. For amounts 100, null and 250 the sum is
                // 350.
                for (item in list) {
                    item.payAmount?.let {
                        sum += it
                    }
                }
                totalPayAmountText.text = MiscHelper.formatMoney(sum.toString(), (activity as MainActivity).uiLocale)


                // pi!! throws if the "PI" argument was missing or did not parse.
                pi!!.let { pi ->
                    if (pi.paymentType == "a") {
                        cardInfoLayout.visibility = View.VISIBLE
                        acctInfoLayout.visibility = View.GONE

                        cardNumText.text = pi.creditCardNo
                        // Masks indices 6 to 9 inclusive, so uid must be at least 10 characters.
                        // For example "A123456789" becomes "A12345****".
                        cardUserIdText.text = pi.uid.replaceRange(6..9, "****")
                        val cvs = pi.cValidDate
                        // valid[0] is shown as the month and valid[1] as the year. For "08/2027"
                        // the text is "2027", the year label, "08", then the month label.
                        val valid = cvs.split("/")
                        cardValidText.text =
                            "%s%s%s%s".format(valid[1], getString(R.string.time_year), valid[0], getString(R.string.time_month))
                    }
                    else {
                        cardInfoLayout.visibility = View.GONE
                        acctInfoLayout.visibility = View.VISIBLE

                        acctUserIdText.text = AuthHelper.userInfo.displayUid
                        bankInstText.text = pi.bankInstName
                        bankAcctText.text = pi.account
                    }

                    confirmBtn.setOnClickListener {
                        // Ignores clicks that come within 500 ms of the previous one on this view.
                        if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                            pi?.let {
                                val paymentInfo = if (it.paymentType == "a") {
                                    // Dashes are removed from the card number before it is
                                    // encrypted.
                                    val creditCardNo = pi!!.creditCardNo.replace("-", "")
                                    // Joins the first part with characters 2 and 3 of the second.
                                    // "08/2027" gives "0827"; the second part needs at least four
                                    // characters.
                                    val cardValid = pi!!.cValidDate.split("/").let { valid ->
                                        "%s%s".format(valid[0], valid[1].substring(2..3))
                                    }
                                    val uid = AuthHelper.encryptField(pi!!.uid)
                                    val creditNo = AuthHelper.encryptField(creditCardNo)

                                    PaymentInfoVo(uid, "信用卡", "a", creditNo, cardValid, "")
                                }
                                else {
                                    val m3BankNo = pi!!.account
                                    val bankAcct = AuthHelper.encryptField(m3BankNo)
                                    // The bank branch encrypts the logged-in user's uid, while the
                                    // card branch encrypts pi.uid.
                                    val uid = AuthHelper.encryptField(AuthHelper.userInfo.uid)

                                    // Arguments are positional. The card fields are left empty
                                    // here, and the card branch leaves the account empty.
                                    PaymentInfoVo(
                                        uid, pi!!.bankName, "c", "", "", bankAcct)
                                }

                                // The payment request is sent only from the positive button;
                                // cancel just closes the dialog.
                                AlertDialog.Builder(activity)
                                    .setTitle(R.string.alert_msg)
                                    .setMessage(R.string.ff_payment_fee_pay_confirm)
                                    .setPositiveButton(R.string.action_confirm) { _, _ ->
                                        reqFuelFeePay(paymentInfo)
                                    }
                                    .setNegativeButton(R.string.action_cancel) { _, _ ->

                                    }
                                    .create()
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    // endregion ### View Operations ###

    // region ### WebApi Request ###

    private fun reqFuelFeePay(paymentInfoVo: PaymentInfoVo) {
        // Returns early if the fragment has been detached, because the request needs the activity
        // for its header locale and the progress dialog.
        if (activity == null) {
            return
        }

        var obj = hashMapOf<String, Any?>()
        // Type "c" sends a bank VO carrying the account; any other type sends a card VO carrying
        // the card number and validity.
        if (paymentInfoVo.paymentType == "c") {
            val vo = PaymentBankInfoVo(
                paymentInfoVo.uid, paymentInfoVo.bankName, paymentInfoVo.paymentType, paymentInfoVo.account
            )
            obj["paymentInfoVo"] = vo
        }
        else {
            val vo = PaymentCardInfoVo(
                paymentInfoVo.uid, paymentInfoVo.bankName, paymentInfoVo.paymentType, paymentInfoVo.creditCardNo, paymentInfoVo.cValidDate
            )
            obj["paymentInfoVo"] = vo
        }
        // data!! and fuelFeeDataVoList!! hold on this path because the confirm listener is only
        // installed after both were found non-null and the list non-empty.
        obj["requestType"] = data!!.requestType
        // Null regSeq and firstDmv are sent as empty strings.
        obj["regSeq"] = data!!.regSeq ?: ""
        obj["firstDmv"] = data!!.firstDmv ?: ""
        obj["fuelFeeDataVoList"] = data!!.fuelFeeDataVoList!!
        // The finished map is passed to AuthHelper.setInputUid before being posted.
        AuthHelper.setInputUid(obj)

        val m = WebApi.getHeader((activity as MainActivity).uiLocale)
        val dlgUtility = DialogUtil(requireActivity())
        // Flag "1" chains straight into the revoke request. Any other flag, or a null result, goes
        // to the error page.
        examViewModel.postPlateDoPayment(obj, m, dlgUtility) { result ->
            if (result != null) {
                if (result.flag == "1") {
                    reqDoRevoke(data!!)
                }
                else {
                    showResultError(result)
                }
            }
            else {
                showResultError(null)
            }
        }
    }

    /**
     * Sends the second request of the chain, which runs only after a successful payment.
     */
    private fun reqDoRevoke(data: PlateSearchRevoke) {
        if (activity == null) {
            return
        }

        val obj = hashMapOf<String, Any?>()
        // The revoke payload mixes the user's stored birthday with the plate data; telNo!!
        // requires a phone number to be present.
        obj["birthday"] = AuthHelper.userInfo.birthday
        obj["plateNo"] = data.plateNo
        obj["carType"] = data.carType
        obj["requestType"] = data.requestType
        obj["telNo"] = data.telNo!!
        obj["email"] = data.email
        AuthHelper.setInputUid(obj)

        val m = WebApi.getHeader((activity as MainActivity).uiLocale)
        val dlgUtility = DialogUtil(requireActivity())
        // A non-null result is forwarded as JSON to the result page. A null result only shows a
        // network-error hint and leaves the user on this screen.
        examViewModel.postPlateDoRevoke(obj, m, dlgUtility )  { result ->
            if (result != null) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "PlateRevokeResultFragment"
                msgEvent.content = Gson().toJson(result)
                homeViewModel.intentPage.postValue(msgEvent)
            }
            else {
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
            }
        }
    }

    /**
     * Navigation is requested by posting an IntentPage event whose title names the target
     * fragment; a null result sends empty content.
     */
    private fun showResultError(result: PlateSearchRevoke?) {
        val msgEvent = MessageEvent(MessageType.IntentPage)
        msgEvent.title = "PlateRevokeFFErrorResultFragment"
        msgEvent.content = result?.let { Gson().toJson(it) } ?: ""
        homeViewModel.intentPage.postValue(msgEvent)
    }

    // endregion ### WebApi Request ###
}

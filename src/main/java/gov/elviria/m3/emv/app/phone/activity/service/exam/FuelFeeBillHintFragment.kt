/*
 * Shows a fuel-fee e-bill hint screen and decides which page opens next when the user confirms. It
 * shares the activity-scoped HomeViewModel to set the toolbar and to post navigation events. It
 * keeps the JSON string passed in the arguments under "content". The confirm button and the
 * JavaScript callback getHtmlData both parse that string as FuelFeeEBill. If hasApplied is true
 * they route to the result page with a new display object; otherwise they forward the raw string
 * to the inquiry page. getHtmlData can also open an http link in a browser once the user accepts a
 * dialog.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.draranix.lite.util.ILog

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.data.FuelFeeEBill
import gov.elviria.m3.emv.app.phone.data.FuelFeeEBillDisplay
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeBillHintBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper

class FuelFeeBillHintFragment : Fragment() {
    lateinit var mBd: FragmentFuelFeeBillHintBinding

    private lateinit var homeViewModel: HomeViewModel

    /**
     * Holds the raw bill JSON. While it is empty, routing skips parsing and always picks the
     * inquiry page.
     */
    private var billQueryResult = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentFuelFeeBillHintBinding.inflate(inflater, container, false)

        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so the hosting MainActivity sees the toolbar
        // and intentPage values. The cast throws if the host is any other activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)

        val toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.menu_fuel_fee_e_bill)
        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        arguments?.let {
            // The "" default keeps the field non-null when the key is missing.
            billQueryResult = it.getString("content", "")
        }

        initView()
    }

    private fun initView() {
        // Only content1 gets LinkMovementMethod, so only links in that text respond to taps.
        mBd.content1.movementMethod = LinkMovementMethod.getInstance()

        MiscHelper.setHtmlText(mBd.content1, getString(R.string.ff_e_bill_hint_1))
        MiscHelper.setHtmlText(mBd.content2, getString(R.string.ff_e_bill_hint_2))
        MiscHelper.setHtmlText(mBd.content3, getString(R.string.ff_e_bill_hint_3))
        MiscHelper.setHtmlText(mBd.content41, getString(R.string.ff_e_bill_hint_4_1))

        mBd.confirmBtn.setOnClickListener {
            // Returns early when ClickUtil reports a repeat click within the 1000 value passed
            // here.
            if (ClickUtil.isFastDoubleClick(it, 1000)) return@setOnClickListener

            val titleIntentMsg = MessageEvent(MessageType.IntentPage)

            // already applied: show the result page, otherwise go to the inquiry page
            if (billQueryResult.isNotEmpty()) {
                val eBill = Gson().fromJson(billQueryResult, FuelFeeEBill::class.java)
                // Comparing with true treats a null hasApplied the same as false.
                if (eBill.hasApplied == true) {
                    titleIntentMsg.title = "FuelFeeBillResultFragment"
                    // Only the second field is set, to "3", and the result page receives this
                    // object serialized back to JSON.
                    val display = FuelFeeEBillDisplay("", "3", "", "")
                    titleIntentMsg.content = Gson().toJson(display)
                } else {
                    titleIntentMsg.title = "FuelFeeBillInquiryFragment"
                    titleIntentMsg.content = billQueryResult
                }
            } else {
                titleIntentMsg.title = "FuelFeeBillInquiryFragment"
                titleIntentMsg.content = billQueryResult
            }

            // The navigation request goes through the shared LiveData. This fragment does not
            // switch pages itself.
            homeViewModel.intentPage.postValue(titleIntentMsg)
        }
    }

    /**
     * WebView calls JavaScript bridge methods on a background thread. For that reason the dialog
     * is posted to the UI thread, and navigation uses postValue.
     */
    @JavascriptInterface
    @Suppress("unused")
    fun getHtmlData(data: String) {
        ILog.i("web data", data)

        // If the fragment has no activity, activity is null and no dialog is shown.
        if (data.startsWith("http")) activity?.runOnUiThread {
            AlertDialog.Builder(activity)
                .setTitle(R.string.alert_msg)
                .setMessage(String.format(getString(R.string.alert_open_link), data))
                .setPositiveButton(R.string.action_confirm) { _: DialogInterface?, _: Int ->
                    val uri = Uri.parse(data)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // CATEGORY_BROWSABLE limits the match to activities that accept links opened
                    // from a browser.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = uri
                    startActivity(intent)
                }
                .setNegativeButton(R.string.action_cancel) { _: DialogInterface?, _: Int -> }
                .create()
                .show()
        } else if (data == "ok") {
            // Same routing as the confirm button, triggered when the page sends "ok". Any other
            // text that does not start with "http" is only logged.
            val titleIntentMsg = MessageEvent(MessageType.IntentPage)
            // webView 點確定 parse json
            if (billQueryResult.isNotEmpty()) {
                val eBill = Gson().fromJson(billQueryResult, FuelFeeEBill::class.java)
                if (eBill.hasApplied == true) {
                    titleIntentMsg.title = "FuelFeeBillResultFragment"
                    val display = FuelFeeEBillDisplay("", "3", "", "")
                    titleIntentMsg.content = Gson().toJson(display)
                } else {
                    titleIntentMsg.title = "FuelFeeBillInquiryFragment"
                    titleIntentMsg.content = billQueryResult
                }
            } else {
                titleIntentMsg.title = "FuelFeeBillInquiryFragment"
                titleIntentMsg.content = billQueryResult
            }

            homeViewModel.intentPage.postValue(titleIntentMsg)
        }
    }
}

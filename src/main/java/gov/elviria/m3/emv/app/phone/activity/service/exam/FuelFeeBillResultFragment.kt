/*
 * Shows the outcome of an electronic fuel-fee bill application, built from a JSON "content"
 * argument that Gson parses into FuelFeeEBillDisplay. onCreateView inflates the binding and takes
 * over the back button. onViewCreated gets the activity-scoped HomeViewModel, parses the argument
 * and fills the views. Both the back button and the home button leave only by posting a
 * MessageEvent to homeViewModel.intentPage. The text shown depends on data.type: "3" gets a fixed
 * HTML hint picked by locale, "2" the message from the data, and "1" that message plus the contact
 * channels.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.data.FuelFeeEBillDisplay
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeBillResultBinding
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import java.util.Locale

class FuelFeeBillResultFragment: Fragment() {
    private lateinit var mBd:FragmentFuelFeeBillResultBinding
    /**
     * Both hints carry an HTML span, so they are only shown through Html.fromHtml, never assigned
     * as plain text.
     */
    private val okHintTW = "您已啟用電子繳款單(簡訊及e-mail)服務，如變更或取消，請逕電洽<span style=\"color: #0e6eb8\">管轄監理機關</span>辦理。"
    private val okHintUS = "You have activated the electronic payment bill (SMS and e-mail) service. To change or cancel the service, please contact the <span style=\"color: #0e6eb8\">motor vehicles office within your jurisdiction</span>."
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var mBackPressedCallBack: OnBackPressedCallback
    /**
     * Set only when the arguments hold "content"; initView is its only reader and runs only after
     * this is assigned.
     */
    private lateinit var data: FuelFeeEBillDisplay

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentFuelFeeBillResultBinding.inflate(inflater, container, false)
        //攔截返回鍵，手動控制
        mBackPressedCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 返回指定頁面
                val event = MessageEvent(MessageType.IntentPage)
                event.title = "BackFuelFeeBillHintFragment"
                homeViewModel.intentPage.postValue(event)
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so the
        // custom back handling ends with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,mBackPressedCallBack)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        // Without a "content" key only the home button is wired, and the layouts keep their
        // inflated state.
        if (arguments != null && arguments?.containsKey("content") == true) {
            data = Gson().fromJson(arguments?.getString("content"), FuelFeeEBillDisplay::class.java)
            initView()
        }

        mBd.backHomeBtn.setOnClickListener {
            // 返回首頁
            val event = MessageEvent(MessageType.IntentPage)
            event.title = "BackHome"
            homeViewModel.intentPage.postValue(event)
        }
    }

    private fun initView(){
        mBd.ownerUidText.text = AuthHelper.getUserInfo().displayUid
        mBd.displayBirthText.text = AuthHelper.getBirth((activity as MainActivity).uiLocale)

        // Both branches make resultLayout visible and hide hintLayout; a type other than "1", "2"
        // or "3" leaves resultText as inflated.
        if (data.type == "3"){
            mBd.resultLayout.visibility = View.VISIBLE
            mBd.hintLayout.visibility = View.GONE

            // Only TRADITIONAL_CHINESE gets the TW text; any other locale falls back to the US
            // text.
            mBd.resultText.text = if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                // The fromHtml overload that takes a flag exists from API 24; older devices use
                // the deprecated single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(okHintTW,Html.FROM_HTML_MODE_LEGACY)
                }else{
                    @Suppress("DEPRECATION")
                    Html.fromHtml(okHintTW)
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(okHintUS,Html.FROM_HTML_MODE_LEGACY)
                }else{
                    @Suppress("DEPRECATION")
                    Html.fromHtml(okHintUS)
                }
            }
        }else{
            mBd.resultLayout.visibility = View.VISIBLE
            mBd.hintLayout.visibility = View.GONE

            if (data.type == "2"){

                mBd.resultText.text = data.msg
            }else if (data.type == "1"){

                val sb = StringBuilder()
                sb.append(data.msg)

                // Appends at most one formatted line, chosen by which contacts are non-empty: a
                // non-empty phone with an empty mail appends a newline and the SMS-only string
                // filled with the phone, and both empty append nothing after data.msg.
                if (data.phone.isNotEmpty() && data.mail.isNotEmpty()){
                    sb.append("\n")
                    sb.append(String.format(getString(R.string.ff_e_bill_apply_result_sms_mail),data.phone,data.mail))
                }else if (data.phone.isNotEmpty()){
                    sb.append("\n")
                    sb.append(String.format(getString(R.string.ff_e_bill_apply_result_sms),data.phone))
                }else if (data.mail.isNotEmpty()){
                    sb.append("\n")
                    sb.append(String.format(getString(R.string.ff_e_bill_apply_result_mail),data.mail))
                }

                mBd.resultText.text = sb.toString()
            }
        }
    }
}

/*
 * Builds the settings menu screen, turning button taps into navigation events, a language change
 * or a push-message toggle. Toolbar settings and navigation requests are posted to a HomeViewModel
 * scoped to MainActivity, so whoever watches that activity scope acts on them. The language picker
 * sets MainActivity.uiLocale and restarts MainActivity. For member accounts, the push switch is
 * loaded through SettingViewModel when the view is created. Each later tap flips openPushMsg and
 * sends the new value, and the reply confirms it or rolls it back.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.SpUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.SettingViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentSettingMenuBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

import java.util.HashMap
import java.util.Locale

/**
 * 設定 Home Fragment
 */
class SettingMenuFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it is set before onViewCreated and the API callbacks use it.
     */
    lateinit var mBd: FragmentSettingMenuBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var settingViewModel: SettingViewModel

    /**
     * Mirrors the push switch's state. It starts false, is seeded from the server's isPush value,
     * is flipped before each set request and is flipped back when that request fails.
     */
    private var openPushMsg = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBd = FragmentSettingMenuBinding.inflate(inflater, container, false)
        return mBd.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModel
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        // setting ViewModel
        settingViewModel = ViewModelProvider(requireActivity() as MainActivity).get(SettingViewModel::class.java)
        // Title Bar
        val ts = ToolBarSetting()
        ts.title = getString(R.string.home_setting)
        ts.color = "blue"
        ts.showBackBtn = true
        homeViewModel.toolBarBg.postValue(ts)

        // 切換帳號
        mBd.changeMemberIdBtn.setOnClickListener { v: View ->
            if (!ClickUtil.isFastDoubleClick(v, 500)) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "MemberLoginChangeFragment"
                // The target page is named only by this string in title, so renaming that fragment
                // class does not update it.
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }

        // 訊息&推播服務
        mBd.msgSettingBtn.setOnClickListener { v: View? ->
            if (!ClickUtil.isFastDoubleClick(v, 500)) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "SettingMemberSubscribeFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }

        // 支付設定
        mBd.paySettingBtn.setOnClickListener {
            val msgEvent = MessageEvent(MessageType.IntentPage)
            msgEvent.title = "SettingPaymentFragment"
            homeViewModel.intentPage.postValue(msgEvent)
        }

        // 語系切換
        mBd.languageSettingBtn.setOnClickListener { v: View? ->
            if (!ClickUtil.isFastDoubleClick(v, 500)) {
                // Only the labels follow the current uiLocale. Index 0 always means Traditional
                // Chinese and index 1 always means English.
                val ss: Array<CharSequence> =
                    if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE)
                        arrayOf("繁體中文", "英文") else arrayOf("Traditional Chinese", "English")
                val builder =
                    AlertDialog.Builder(activity).setTitle(R.string.please_select_language)
                builder.setItems(ss) { _, i ->
                    val sp = SpUtil.getInstance(activity as MainActivity)!!
                    // This is the saved locale tag, or empty when none has been stored.
                    val lanTag = sp.getStr("SPKEY_UI_LOCALE", "")
                    if (i == 1) {
                        // For example, picking index 1 while lanTag is "zh-TW" or empty switches
                        // to English. If lanTag is already another tag, uiLocale is left
                        // unchanged.
                        if (lanTag!!.isEmpty() || Locale.TRADITIONAL_CHINESE.toLanguageTag() == lanTag) {
                            (activity as MainActivity).uiLocale = Locale.ENGLISH
                        }
                    } else {
                        // The else branch covers index 0. It sets Traditional Chinese when nothing
                        // is saved or the saved tag is anything other than "zh-TW".
                        if (lanTag!!.isEmpty() || Locale.TRADITIONAL_CHINESE.toLanguageTag() != lanTag) {
                            (activity as MainActivity).uiLocale = Locale.TRADITIONAL_CHINESE
                        }
                    }
                    // MainActivity is relaunched with CLEAR_TOP even when the locale was not
                    // changed, so the screen is rebuilt after every choice.
                    startActivity(
                        Intent(
                            activity, MainActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

        // Only ACTION_MOVE is consumed, which stops the switch from being dragged. Plain taps
        // still reach the click listener below.
        mBd.pushMsgSettingSwitch.setOnTouchListener { _: View?, event: MotionEvent ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }
        mBd.pushMsgSettingSwitch.setOnClickListener { v: View? ->
            if (!ClickUtil.isFastDoubleClick(v, 500)) {
                // The flag is flipped before the request is sent. reqSetPushMsg's callback then
                // either confirms the value from the server or reverts it.
                openPushMsg = !openPushMsg
                reqSetPushMsg(openPushMsg)
            }
        }

        /* 會員才查詢推播設定 */
        if (AuthHelper.getUserInfo().authType == "MEMBER") {
            // Only member accounts query the setting. pushMsgGroup is made visible nowhere except
            // in this request's callback.
            reqPushMsgSetting()
        }
    }

    /**
     * API請求 - 推播訊息設定
     */
    private fun reqPushMsgSetting() {
        val input = HashMap<String, String>()
        // The user id is added to the same map that is sent as the request body.
        AuthHelper.setInputUid(input)
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        settingViewModel.postPushMsgSetting(
            input, header, DialogUtil(
                requireActivity()
            )
        ) { response ->
            if (response != null) {
                val responseMap1 = JsonUtil.getMap(response)
                // A reply without isPush leaves the group's visibility and the switch unchanged.
                if (responseMap1.containsKey("isPush")) {
                    mBd.pushMsgGroup.visibility = View.VISIBLE
                    // Only "Y" counts as on. Any other value, such as "N", unchecks the switch and
                    // clears openPushMsg.
                    mBd.pushMsgSettingSwitch.isChecked = "Y" == responseMap1["isPush"]
                    openPushMsg = if ("Y" == responseMap1["isPush"]) true else false
                }
            }
        }
    }

    /**
     * API請求 - 設定推播訊息
     */
    private fun reqSetPushMsg(isOn: Boolean) {
        val input = HashMap<String, String>()
        // The boolean is sent to the server as "Y" or "N".
        input["isPush"] = if (isOn) "Y" else "N"
        AuthHelper.setInputUid(input)
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        settingViewModel.postSetPushMsg(
            input, header, DialogUtil(
                requireActivity()
            )
        ) { response ->
            if (response != null) {
                val responseMap1 = JsonUtil.getMap(response)
                if (responseMap1.containsKey("isPush")) {
                    // The server's returned value overrides the local guess, so switch and flag
                    // follow what was actually stored.
                    mBd.pushMsgSettingSwitch.isChecked = "Y" == responseMap1["isPush"]
                    openPushMsg = if ("Y" == responseMap1["isPush"]) true else false
                }
            } else {
                // A null response counts as a failure and undoes the click's flip. For example, if
                // the flag was false, the click set it to true, and a null reply sets it back to
                // false and unchecks the switch before showing the network error hint.
                openPushMsg = !openPushMsg
                mBd.pushMsgSettingSwitch.isChecked = openPushMsg
                AlertUtil.showHint((activity as MainActivity), R.string.network_error)
            }
        }
    }
}

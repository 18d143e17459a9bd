/*
 * Shows the signed-in member's profile and lets the member change e-mail and mobile, set or change
 * a contact address, or cancel that address, each on its own sub-page. The main layout is part of
 * the root binding, while the three sub-pages sit in ViewStubs that inflate on first use; each
 * stub's inflate listener binds the layout and wires its buttons. Every transition hides one page
 * and shows another, and nowPage records which is visible so the back callback can return to the
 * main page. Each form passes a check method, then a request method sends it through
 * LoginViewModel; on success the main page returns and reqMemberInfo reloads the profile,
 * refreshing the cached mail, phone and address.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.CommAddress
import gov.elviria.m3.emv.app.phone.data.MemberInfo
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalInfoMainBinding
import gov.elviria.m3.emv.app.phone.databinding.LayoutMemberInfoCancelAddrBinding
import gov.elviria.m3.emv.app.phone.databinding.LayoutMemberInfoChangeAddrBinding
import gov.elviria.m3.emv.app.phone.databinding.LayoutMemberInfoChangeMailBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AreaHelper
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject

class PersonalInfoMainFragment : Fragment() {

    /**
     * Root binding, set in onCreateView and used by every later method; it holds the main info
     * layout and the three ViewStubs.
     */
    private lateinit var mBd: FragmentPersonalInfoMainBinding
    /**
     * Bound only when changeMailStub inflates, so any use before the mail page has been opened
     * once would throw for an uninitialized lateinit.
     */
    private lateinit var mailBinding: LayoutMemberInfoChangeMailBinding
    /**
     * Bound only when changeAddrStub inflates; the cancel-address page reads it too, since it can
     * only be reached from the address page.
     */
    private lateinit var addrBinding: LayoutMemberInfoChangeAddrBinding
    private lateinit var cancelAddrBinding: LayoutMemberInfoCancelAddrBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Filled in setAddrViewClick when the address page first inflates, and read to map between zip
     * codes and city and town names.
     */
    private lateinit var zipCodeList: ArrayList<AreaHelper.TownZipCode>
    /**
     * E-mail and mobile from the last successful profile fetch, used to prefill the mail page each
     * time it opens; pStr is "" when the server sends no mobile.
     */
    private var mailStr = ""
    private var pStr = ""
    /**
     * Contact address from the last fetch; an empty addr means none is set, which makes the
     * address page open in "set" mode instead of "change" mode.
     */
    private var commAddr = CommAddress("", false, false, "", "")
    /**
     * Cancel-reason code as a string, "1" to "5" for the chosen option, or "" while none is
     * chosen.
     */
    private var cancelReasonSelect = ""

    private val PAGE_MAIN = 0
    private val PAGE_CHANGE_MAIL = 1
    private val PAGE_CHANGE_ADDR = 2
    private val PAGE_CANCEL_ADDR = 3
    /**
     * Which page is visible; the back callback reads it, and the stub listeners and button
     * handlers update it on every transition.
     */
    private var nowPage = PAGE_MAIN
    lateinit var mBackPressedCallBack: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBd = FragmentPersonalInfoMainBinding.inflate(inflater, container, false)

        // ViewStub.inflate() calls this listener synchronously, so addrBinding is bound and its
        // clicks wired before inflate() returns to the caller.
        mBd.changeAddrStub.setOnInflateListener { stub, inflated ->
            addrBinding = LayoutMemberInfoChangeAddrBinding.bind(inflated)
            nowPage = PAGE_CHANGE_ADDR
            setAddrViewClick()
        }

        mBd.changeMailStub.setOnInflateListener { stub, inflated ->
            mailBinding = LayoutMemberInfoChangeMailBinding.bind(inflated)
            nowPage = PAGE_CHANGE_MAIL
            setMailViewClick()
        }

        mBd.cancelAddrStub.setOnInflateListener { stub, inflated ->
            cancelAddrBinding = LayoutMemberInfoCancelAddrBinding.bind(inflated)
            nowPage = PAGE_CANCEL_ADDR
            setCancelAddrViewClick()
        }

        // While enabled, this callback takes back presses away from the activity so a sub-page
        // closes to the main page instead of leaving the fragment.
        mBackPressedCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (nowPage == PAGE_CHANGE_MAIL) {
                    mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                    mailBinding.root.setVisibility(View.GONE)
                    nowPage = PAGE_MAIN
                } else if (nowPage == PAGE_CHANGE_ADDR) {
                    mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                    addrBinding.root.setVisibility(View.GONE)
                    nowPage = PAGE_MAIN
                } else if (nowPage == PAGE_CANCEL_ADDR) {
                    mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                    cancelAddrBinding.root.setVisibility(View.GONE)
                    nowPage = PAGE_MAIN
                } else if (nowPage == PAGE_MAIN) {
                    // On the main page the callback disables itself and re-dispatches the back
                    // press, so the next handler or the activity's default behaviour runs;
                    // skipping the disable would make the dispatcher call this callback again.
                    mBackPressedCallBack.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // never acts on a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mBackPressedCallBack
        );

        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to MainActivity, so they are the instances shared with other
        // fragments of that activity rather than new ones.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            HomeViewModel::class.java
        )

        loginViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            LoginViewModel::class.java
        )

        val setting = ToolBarSetting()
        setting.title = getString(R.string.personal_member_info)
        setting.color = "blue"
        setting.showBackBtn = true
        // postValue hands the toolbar setup to the activity-scoped HomeViewModel, where observers
        // of toolBarBg apply the title, colour and back button.
        homeViewModel.toolBarBg.postValue(setting)

        mBd.displayUidText.setText(AuthHelper.getUserInfo().displayUid)
        mBd.displayBirthText.setText(AuthHelper.getBirth((activity as MainActivity).uiLocale))
        setMainBtnClick()
        // Wires the main buttons before the profile request, so they work while the fetch runs;
        // the address button still relies on commAddr, which keeps its empty default until a fetch
        // succeeds.
        reqMemberInfo()
    }

    private fun setMainBtnClick() {
        mBd.infoMainLayout.changeMailBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                mBd.infoMainLayout.root.setVisibility(View.GONE)
                // A ViewStub loses its parent once inflated, so a non-null parent means first use:
                // inflate, letting the listener bind mailBinding, otherwise just show the existing
                // view.
                if(mBd.changeMailStub.parent != null) {
                    mBd.changeMailStub.inflate()
                }else {
                    mailBinding.root.setVisibility(View.VISIBLE)
                }
                nowPage = PAGE_CHANGE_MAIL
                // Refills the fields from the cached values on every opening, so edits abandoned
                // with cancel or back are discarded.
                mailBinding.mailET.setText(mailStr)
                mailBinding.phoneET.setText(pStr)
            }
        }

        mBd.infoMainLayout.changeAddrBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                mBd.infoMainLayout.root.setVisibility(View.GONE)
                if(mBd.changeAddrStub.parent != null) {
                    mBd.changeAddrStub.inflate()
                }else {
                    addrBinding.root.setVisibility(View.VISIBLE)
                }

                // Moves accessibility focus to the page title so screen-reader users start at the
                // top of the newly shown page.
                addrBinding.mainInfoTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                // No saved contact address: both pickers are reset to their placeholder texts, the
                // street field is cleared, the confirm button reads as "set", and the
                // cancel-address button is hidden.
                if (commAddr.addr.length == 0) {
                    addrBinding.citySelectText.setText("縣市")
                    addrBinding.townSelectText.setText("鄉鎮市區")
                    addrBinding.addrET.setText("")
                    addrBinding.citySelectText.setContentDescription("請選擇縣市，輕觸兩下選擇其他區域")
                    addrBinding.townSelectText.setContentDescription("請選擇鄉鎮市區，輕觸兩下選擇其他區域")

                    // Rejects typed input that contains any of these characters
                    val blockCharacterSet = "~#^|$%&*!@+_=<>.`?/{}[]\\:;\"'＠＄！％＾＆＊「」『』｜，。：“‘／`•√π÷×§∆£¢€¥°©®™✓≧ω≦σ°∀∩▽☆,？；”、’［］+!×@÷#\"%/;_<;&>*,?[(]).,¿¡♡◇♧₩€♤}□●○•~`°☆▪¤《》¿…¡¿₩￠·♤♡○◇♧●□☆▪︎■🙂🙂😘😜🤐🤥🤨😗🙃😃😄☺😝😝😐😔😁😆😅🤣😂😛😍😀🤩🥰😇😊😉😚😙🥲😋🤔🤫🤭🤗🤑🤪😑😶😏😒🙄😬😌😪🤤🤤😴😷🧐🤓😎🥸🥳🤠🤯😵😕😟🙁☹😮😯😲😳"
                    // Returning "" drops the typed chunk, null keeps it. The test asks whether the
                    // whole chunk occurs inside the set string, so a single typed character from
                    // the set is dropped and a snackbar is shown.
                    val filter = InputFilter { source, start, end, dest, dstart, dend ->
                        if (source != null && source != "" && blockCharacterSet.contains(source.toString()+"")) {
                            Snackbar.make(addrBinding.root, "偵測到特殊字元", Snackbar.LENGTH_SHORT).show()
                            ""
                        }else
                            null
                    }

                    // Replaces any earlier filters on the field; LengthFilter caps the text at 255
                    // characters.
                    addrBinding.addrET.filters = arrayOf(filter, InputFilter.LengthFilter(255))
                    addrBinding.changeConfirmBtn.setText(getString(R.string.member_info_set_place))
                    addrBinding.cancelAddrBtn.visibility = View.GONE
                } else {
                    // A saved address exists: its zip code selects the town entry whose city and
                    // town names preset both pickers; res[0] takes the first match.
                    val res = zipCodeList.filter { tzc ->
                        tzc.zipCode == commAddr.zipCode
                    }

                    addrBinding.citySelectText.setText(res[0].cityName)
                    addrBinding.townSelectText.setText(res[0].townName)
                    addrBinding.citySelectText.setContentDescription("請選擇縣市，目前選擇${res[0].cityName}，輕觸兩下選擇其他區域")
                    addrBinding.townSelectText.setContentDescription("請選擇鄉鎮市區，目前選擇${res[0].townName}，輕觸兩下選擇其他區域")

                    // Rejects typed input that contains any of these characters
                    val blockCharacterSet = "~#^|$%&*!@+_=<>.`?/{}[]\\:;\"'＠＄！％＾＆＊「」『』｜，。：“‘／`•√π÷×§∆£¢€¥°©®™✓≧ω≦σ°∀∩▽☆,？；”、’［］+!×@÷#\"%/;_<;&>*,?[(]).,¿¡♡◇♧₩€♤}□●○•~`°☆▪¤《》¿…¡¿₩￠·♤♡○◇♧●□☆▪︎■🙂🙂😘😜🤐🤥🤨😗🙃😃😄☺😝😝😐😔😁😆😅🤣😂😛😍😀🤩🥰😇😊😉😚😙🥲😋🤔🤫🤭🤗🤑🤪😑😶😏😒🙄😬😌😪🤤🤤😴😷🧐🤓😎🥸🥳🤠🤯😵😕😟🙁☹😮😯😲😳"
                    val filter = InputFilter { source, start, end, dest, dstart, dend ->
                        if (source != null && source != "" && blockCharacterSet.contains(source.toString()+"")) {
                            Snackbar.make(addrBinding.root, "偵測到特殊字元", Snackbar.LENGTH_SHORT).show()
                            ""
                        }else
                            null
                    }

                    addrBinding.addrET.filters = arrayOf(filter, InputFilter.LengthFilter(255))
                    // Strips the city and town names out of the saved address to leave only the
                    // street part; for example, a saved addr of cityName + townName + "No. 5"
                    // leaves "No. 5" in the field.
                    val addr = commAddr.addr.replace(res[0].cityName, "").replace(res[0].townName, "")
                    addrBinding.addrET.setText(addr)

                    addrBinding.changeConfirmBtn.setText(getString(R.string.member_info_change_place))
                    // The cancel-address button appears only in this branch, so cancelling is
                    // offered only when a contact address is saved.
                    addrBinding.cancelAddrBtn.visibility = View.VISIBLE
                }
                nowPage = PAGE_CHANGE_ADDR
            }
        }
    }

    private fun setMailViewClick() {
        mailBinding.changeConfirmBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                checkMailInput()
            }
        }

        mailBinding.clearMailBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                mailBinding.mailET.setText("")
            }
        }

        mailBinding.clearPhoneBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                mailBinding.phoneET.setText("")
            }
        }

        mailBinding.cancelBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                mailBinding.root.setVisibility(View.GONE)
                mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                nowPage = PAGE_MAIN
            }
        }
    }

    private fun setAddrViewClick() {
        // Loaded once per inflation of the address stub; the lines above it run before the click
        // handlers, so zipCodeList is ready for the pickers and for the saved-address branch.
        val json: String? = JsonUtil.loadJSONFile(activity, "city_code.json")
        zipCodeList = AreaHelper.getTZCList(json!!)

        addrBinding.citySelectText.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                AlertDialog.Builder(activity).setItems(
                    AreaHelper.cityArray
                ) { dialog: DialogInterface?, which ->
                    addrBinding.citySelectText.setText(AreaHelper.cityArray[which])
                    addrBinding.citySelectText.setContentDescription("請選擇縣市，目前選擇${AreaHelper.cityArray[which]}，輕觸兩下選擇其他區域")
                    addrBinding.townSelectText.setText("鄉鎮市區")
                    addrBinding.townSelectText.setContentDescription("請選擇鄉鎮市區，輕觸兩下選擇其他區域")
                }.create().show()

            }
        }

        addrBinding.townSelectText.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                // The town list opens only after a city is chosen; with the city placeholder still
                // showing, a tap does nothing.
                if (addrBinding.citySelectText.getText()
                        .toString() != "縣市"
                ) {
                    // Collects the town names of the chosen city in zipCodeList order; the dialog
                    // index maps straight back into this list.
                    val res = zipCodeList.filter { tzc ->
                        tzc.cityName == addrBinding.citySelectText.text.toString()
                    }.map { tzc ->
                        tzc.townName
                    }

                    AlertDialog.Builder(activity).setItems(
                        res.toTypedArray()
                    ) { dialog: DialogInterface?, which ->
                        addrBinding.townSelectText.setText(res[which])
                        addrBinding.townSelectText.setContentDescription("請選擇鄉鎮市區，目前選擇${res[which]}，輕觸兩下選擇其他區域")
                    }.create().show()
                }
            }
        }

        addrBinding.changeConfirmBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                checkAddrInput()
            }
        }

        addrBinding.cancelAddrBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                addrBinding.root.setVisibility(View.GONE)
                // First use inflates the cancel stub; later uses only show it. The reason fields
                // are then reset each time, so an earlier unfinished reason does not carry over.
                if(mBd.cancelAddrStub.parent != null) {
                    mBd.cancelAddrStub.inflate()
                }else {
                    cancelAddrBinding.root.setVisibility(View.VISIBLE)
                }
                cancelAddrBinding.reasonSelectText.setText("")
                cancelReasonSelect = ""
                cancelAddrBinding.reasonET.setText("")
                nowPage = PAGE_CANCEL_ADDR
            }
        }

        addrBinding.cancelBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                addrBinding.root.setVisibility(View.GONE)
                mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                nowPage = PAGE_MAIN
            }
        }
    }

    private fun setCancelAddrViewClick() {
        // Option order sets the reason code: choosing the third entry stores "3" in
        // cancelReasonSelect.
        val list = ArrayList<String>()
        list.add(getString(R.string.member_info_cancel_addr_reason_option_1))
        list.add(getString(R.string.member_info_cancel_addr_reason_option_2))
        list.add(getString(R.string.member_info_cancel_addr_reason_option_3))
        list.add(getString(R.string.member_info_cancel_addr_reason_option_4))
        list.add(getString(R.string.member_info_cancel_addr_reason_option_5))

        cancelAddrBinding.reasonSelectText.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                AlertDialog.Builder(activity).setItems(
                    list.toTypedArray()
                ) { dialog: DialogInterface?, which ->
                    cancelAddrBinding.reasonSelectText.setText(list[which])
                    cancelReasonSelect = (which + 1).toString()
                }.create().show()
            }
        }

        // Clears the reason and returns to the address page, not the main page, since this page is
        // opened from the address page.
        cancelAddrBinding.cancelBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                cancelAddrBinding.reasonSelectText.setText("")
                cancelReasonSelect = ""
                cancelAddrBinding.reasonET.setText("")
                cancelAddrBinding.root.setVisibility(View.GONE)
                addrBinding.root.setVisibility(View.VISIBLE)
                nowPage = PAGE_CHANGE_ADDR
            }
        }

        cancelAddrBinding.cancelAddrBtn.setOnClickListener { view ->
            if (!ClickUtil.isFastDoubleClick(view, 500)) {
                checkCancelAddrInput()
            }
        }
    }

    /**
     * A reason must be chosen first, then a free-text reason that is not blank after trimming;
     * only when both pass is the cancel request sent.
     */
    private fun checkCancelAddrInput() {
        if (cancelReasonSelect.length == 0) {
            AlertUtil.showHint(
                (activity as MainActivity?)!!, R.string.member_info_cancel_addr_reason_input_alert_1
            )
            return
        } else if (cancelAddrBinding.reasonET.text.toString().trim().length == 0) {
            AlertUtil.showHint(
                (activity as MainActivity?)!!, R.string.member_info_cancel_addr_reason_input_alert_2
            )
            return
        }

        reqCancelAddr()
    }

    /**
     * E-mail is required and must pass checkMailAddr; the mobile number is optional but, when
     * entered, must pass checkCellPhoneNum.
     */
    private fun checkMailInput() {
        val helper = InputHelper()
        if (mailBinding.mailET.text.toString().trim().length == 0) {
            AlertUtil.showHint((activity as MainActivity?)!!, R.string.member_info_change_mail_hint)
            return
        }
        if (mailBinding.mailET.text.toString().length > 0) {
            if (!helper.checkMailAddr(mailBinding.mailET.text.toString())) {
                AlertUtil.showHint(
                    (activity as MainActivity?)!!, getString(R.string.exam_mail_format_error)
                )
                return
            }
        }

        if (mailBinding.phoneET.text.toString().length > 0) {
            if (!helper.checkCellPhoneNum(mailBinding.phoneET.text.toString())) {
                AlertUtil.showHint(
                    (activity as MainActivity?)!!, getString(R.string.mobile_phone_format_error)
                )
                return
            }
        }

        reqUpdateMail()
    }

    private fun checkAddrInput() {
        // Both pickers still showing their placeholder text means a city or town was never chosen.
        if (addrBinding.citySelectText.text == "縣市" || addrBinding.townSelectText.text == "鄉鎮市區") {
            AlertUtil.showHint(
                (activity as MainActivity?)!!, getString(R.string.member_info_change_place_city_select)
            )
            return
        } else if (addrBinding.addrET.text.toString().trim().length == 0) {
            AlertUtil.showHint(
                (activity as MainActivity?)!!, getString(R.string.member_info_change_place_addr_alert)
            )
            return
        } else if (addrBinding.addrET.text.toString().trim().length < 5) {
            AlertUtil.showHint(
                (activity as MainActivity?)!!, getString(R.string.member_info_change_place_addr_alert_2)
            )
            return
        }else{
            // Catches any of these characters anywhere in the address, including text that reached
            // the field without passing the input filter.
            val pattern = Pattern.compile("[~#^|$%&*!@+_=<>.`?/{}≧ω≦σ°∀∩▽☆]")
            if(pattern.matcher(addrBinding.addrET.text.toString()).find()){
                AlertUtil.showHint(
                    (activity as MainActivity?)!!, "偵測到特殊字元"
                )
                return
            }
        }

        reqUpdateAddr()
    }

    /**
     * Fetches the profile and fills the main page; it also runs after each successful update, so
     * the cached mail, phone and address always follow the latest server data.
     */
    private fun reqMemberInfo() {
        if (activity == null) return
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        //套用介接Token
        headers["token"] = AuthHelper.getUserInfo().token
        val bodyData: MutableMap<String, String> = HashMap()
        bodyData["birthday"] = AuthHelper.getUserInfo().birthday
        // setInputUid adds the member's id fields to the body, after birthday.
        AuthHelper.setInputUid(bodyData)

        loginViewModel.postMemberInfo(bodyData, headers, DialogUtil(requireActivity())) { json: MemberInfo? ->
            if (json != null) {
                // A response with success false leaves the page as it is and shows nothing; only a
                // null response reports a network error.
                if (json.success) {
                    mBd.infoMainLayout.memberNameText.setText(json.name)
                    // With the Traditional Chinese UI locale the server's birthday is shown as
                    // sent; other locales get it converted by getDateAD.
                    mBd.infoMainLayout.memberBirthText.setText(if((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) json.birthday else AuthHelper.getDateAD(json.birthday))
                    mBd.infoMainLayout.memberRegAddrText.setText(json.regAddress)

                    val addr =
                        if (json.commAddress != null && json.commAddress!!.addr != null) json.commAddress!!.addr else ""

                    // An address counts as set only when commAddress and its addr are present and
                    // non-empty; otherwise commAddr is reset, which sends the address page into
                    // "set" mode.
                    if (addr.length > 0) {
                        commAddr = json.commAddress!!
                        val text = json.commAddress!!.zipCodeDesc + json.commAddress!!.addr
                        mBd.infoMainLayout.memberCommAddrText.setText(text)
                        mBd.infoMainLayout.changeAddrBtn.setText(
                            getString(R.string.member_info_change_or_cancel_place)
                        )
                    } else {
                        commAddr = CommAddress("", false, false, "", "")
                        mBd.infoMainLayout.memberCommAddrText.setText(getString(R.string.member_info_not_set))
                        mBd.infoMainLayout.changeAddrBtn.setText(getString(R.string.member_info_set_place))
                    }

                    mailStr = json.email
                    pStr = if (json.mobile != null) json.mobile else ""
                    mBd.infoMainLayout.memberEmailText.setText(json.email)
                    mBd.infoMainLayout.memberPhoneText.setText(if (json.mobile != null) json.mobile else "")
                }
            } else {
                AlertUtil.showHint((activity as MainActivity?)!!, R.string.network_error)
            }
        }
    }

    private fun reqUpdateMail() {
        if (activity == null) return
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        //套用介接Token
        headers["token"] = AuthHelper.getUserInfo().token
        val bodyData: MutableMap<String, String> = HashMap()
        // Only non-empty fields are sent, so an empty mobile field omits "mobile" from the body.
        if (mailBinding.mailET.text.toString().length > 0) {
            bodyData["email"] = mailBinding.mailET.text.toString()
        }
        if (mailBinding.phoneET.text.toString().length > 0) {
            bodyData["mobile"] = mailBinding.phoneET.text.toString()
        }
        AuthHelper.setInputUid(bodyData)

        loginViewModel.postMemberModifyMemberMailInfo(bodyData, headers, DialogUtil(requireActivity())) { json ->
            if (json != null) {
                val jsonObj = JsonUtil.getMap(json)
                // The response is read as a string map, so success has to equal the text "true".
                if (jsonObj["success"] == "true") {
                    AlertDialog.Builder(activity).setMessage(R.string.action_update_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { dialog, id ->
                            mailBinding.root.setVisibility(View.GONE)
                            mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                            nowPage = PAGE_MAIN
                            // Reloads the profile after the update so the main page and the cached
                            // mailStr and pStr show the new values.
                            reqMemberInfo()
                        }.show()
                } else {
                    // A non-empty server errorMessage is shown as is; otherwise the generic
                    // network-error hint is used.
                    if (jsonObj.containsKey("errorMessage") && !(jsonObj["errorMessage"]
                            .isNullOrEmpty())
                    ) {
                        AlertUtil.showHint(
                            (activity as MainActivity?)!!, jsonObj["errorMessage"]!!
                        )
                    } else AlertUtil.showHint((activity as MainActivity?)!!, R.string.network_error)
                }
            } else {
                AlertUtil.showHint((activity as MainActivity?)!!, R.string.network_error)
            }
        }
    }

    private fun reqUpdateAddr() {
        if (activity == null) return
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        //套用介接Token
        headers["token"] = AuthHelper.getUserInfo().token
        // Unlike the other requests, this body is JSON: birthday and id fields at the top level,
        // and the new address nested under "result" as zipCode and addr, sent as a string.
        val bodyData = JSONObject()
        bodyData.put("birthday", AuthHelper.getUserInfo().birthday)
        AuthHelper.setInputUid(bodyData)

        val jsonObj = JSONObject()
        // The zip code is found by matching both the chosen city and the chosen town text, because
        // one town name alone can match entries of other cities.
        val res = zipCodeList.filter { tzc ->
            (addrBinding.citySelectText.text == tzc.cityName && addrBinding.townSelectText.text == tzc.townName)
        }
        jsonObj.put("zipCode", res[0].zipCode)
        jsonObj.put("addr", addrBinding.addrET.getText())

        bodyData.put("result", jsonObj)
        val postData = bodyData.toString()

        loginViewModel.postMemberModifyMemberAddr(postData, headers, DialogUtil(requireActivity())) { json ->
            if (json != null) {
                val result = JsonUtil.getMap(json!!)!!
                if (result["success"] == "true") {
                    AlertDialog.Builder(getContext()).setMessage(R.string.action_update_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { dialog, id ->
                            addrBinding.root.setVisibility(View.GONE)
                            mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                            nowPage = PAGE_MAIN
                            reqMemberInfo()
                        }.show()
                } else {
                    if (result.containsKey("errorMessage") && !(result["errorMessage"]
                            .isNullOrEmpty())
                    ) {
                        AlertUtil.showHint(
                            (activity as MainActivity?)!!, result["errorMessage"]!!
                        )
                    }else {
                        AlertUtil.showHint((activity as MainActivity?)!!, R.string.network_error)
                    }
                }
            } else {
                AlertUtil.showHint((activity as MainActivity?)!!, R.string.network_error)
            }
        }
    }

    private fun reqCancelAddr() {
        if (activity == null) return
        val headers = WebApi.getHeader((activity as MainActivity).uiLocale)
        //套用介接Token
        headers["token"] = AuthHelper.getUserInfo().token
        val bodyData: MutableMap<String, String> = HashMap()
        bodyData["birthday"] = AuthHelper.getUserInfo().birthday
        bodyData["cancelReasonType"] = cancelReasonSelect
        bodyData["update_reason"] = cancelAddrBinding.reasonET.text.toString()

        AuthHelper.setInputUid(bodyData)

        loginViewModel.postMemberCancelAddr(bodyData, headers, DialogUtil(requireActivity())) { json ->
            if (json != null) {
                // Same handling as the other updates, except that an errorMessage equal to the
                // text "null" also falls back to the generic network-error hint.
                val jsonObj = JsonUtil.getMap(json)
                if (jsonObj["success"] == "true") {
                    AlertDialog.Builder(getContext())
                        .setMessage(R.string.member_info_cancel_addr_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { dialog, id ->
                            cancelAddrBinding.root.setVisibility(View.GONE)
                            mBd.infoMainLayout.root.setVisibility(View.VISIBLE)
                            nowPage = PAGE_MAIN
                            // Reloading after a cancel clears commAddr when the server no longer
                            // returns an address, so the address button goes back to "set".
                            reqMemberInfo()
                        }.show()
                } else {
                    if (jsonObj.containsKey("errorMessage") && !(jsonObj["errorMessage"]
                            .isNullOrEmpty() || (jsonObj["errorMessage"] == "null"))
                    ) {
                        AlertUtil.showHint(
                            (activity as MainActivity?)!!, jsonObj["errorMessage"]!!
                        )
                    } else {
                        AlertUtil.showHint((activity as MainActivity?)!!, R.string.network_error)
                    }
                }
            } else {
                AlertUtil.showHint((activity as MainActivity?)!!, R.string.network_error)
            }
        }
    }

}

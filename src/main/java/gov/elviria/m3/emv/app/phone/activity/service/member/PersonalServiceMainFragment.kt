/*
 * Shows the member service home page. When the view is created it posts toolbar settings to the
 * activity-shared HomeViewModel and inflates one of two info stubs, a birthday one or a normal
 * one, by comparing today with the stored birthday. It then wires navigation clicks and asks the
 * server for member area data. Every navigation click posts an IntentPage event with a page name
 * to homeViewModel.intentPage. A successful member area answer fills the counters, wires their
 * clicks and then triggers the car info request. An answer whose error code contains "AUTH" leads
 * to a logout dialog that clears the stored user.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.SpUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalServiceMainBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * The stub choice must happen before any server callback, because every callback writes into
 * infoView.
 */
class PersonalServiceMainFragment : Fragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var mBd: FragmentPersonalServiceMainBinding
    /**
     * Set by checkBirthday and read in the member area callback, so the greeting text is only
     * overwritten on the normal layout.
     */
    private var isBirthday = false
    /**
     * Holds whichever ViewStub was inflated. All counter lookups by id go through it.
     */
    private lateinit var infoView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentPersonalServiceMainBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to the activity, so values posted here reach the same
        // instances the activity uses. The cast fails if the fragment is hosted by another
        // activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            HomeViewModel::class.java
        )

        loginViewModel = ViewModelProvider(requireActivity() as MainActivity).get(
            LoginViewModel::class.java
        )

        //setting topbar
        val toolbar = ToolBarSetting()
        toolbar.title = getString(R.string.home_member)
        toolbar.color = "blue"
        toolbar.showBackBtn = true
        // postValue can be called from any thread; observers get the toolbar on the main thread
        // afterwards.
        homeViewModel.toolBarBg.postValue(toolbar)

        // A birthday that does not split on "-" into at least three parts, with numeric month and
        // day, throws here. The exception is dropped, isBirthday stays false and the normal info
        // stub is inflated.
        try {
            checkBirthday()
        } catch (e: Exception) {
            // A ViewStub is removed from its parent once inflated, so a second inflate would fail;
            // the check skips it if checkBirthday already inflated a stub.
            if (!::infoView.isInitialized) {
                infoView = mBd.infoNormalStub.inflate()
            }
        }
        setClick()
        // Only this first request starts here; reqMemberCarInfo is chained from its success
        // branch.
        reqMemberArea()
    }

    private fun setClick() {
        // A click is dropped when ClickUtil.isFastDoubleClick(v, 500) returns true. Otherwise the
        // target page name travels in the event's title.
        val messageListener = OnClickListener { v ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "PersonalMsgListFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // messageListener
        mBd.messageIcon.setOnClickListener(messageListener)
        // Icon and text share one listener, so tapping either opens the same page.
        mBd.messageText.setOnClickListener(messageListener)

        val memberListener = OnClickListener { v ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "PersonalInfoMainFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // memberListener
        mBd.memberInfoIcon.setOnClickListener(memberListener)
        mBd.memberInfoText.setOnClickListener(memberListener)

        val licStatusListener = OnClickListener { v ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "PersonalDrvLicInfoFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // licStatusListener
        mBd.licStatusIcon.setOnClickListener(licStatusListener)
        mBd.licStatusText.setOnClickListener(licStatusListener)

        val carInspectionListener = OnClickListener { v ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "PersonalCarInspMainFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // carInspectionListener
        mBd.carInspectionIcon.setOnClickListener(carInspectionListener)
        mBd.carInspectionText.setOnClickListener(carInspectionListener)

        val fuelFeeRecordListener = OnClickListener { v ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "FuelFeeRecordFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // fuelFeeRecordListener
        mBd.fuelFeeRecordIcon.setOnClickListener(fuelFeeRecordListener)
        mBd.fuelFeeRecordText.setOnClickListener(fuelFeeRecordListener)

        val penaltyRecordListener = OnClickListener { v ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "FineRecordFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // penaltyRecordListener
        mBd.penaltyRecordIcon.setOnClickListener(penaltyRecordListener)
        mBd.penaltyRecordText.setOnClickListener(penaltyRecordListener)
    }

    //檢查生日
    private fun checkBirthday() {
        // check birthday
        val splitBir = AuthHelper.userInfo.birthday.split("-")
        // The birthday is read as a dash-separated year-month-day string, and the year is ignored.
        // For example, "1990-03-07" gives month 3 and day 7; the leading zeros are accepted by
        // toInt.
        val birMonth = splitBir[1].toInt()
        val birDay = splitBir[2].toInt()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March reads as 2 and becomes 3 to match the stored
        // month.
        val nowMonth = calendar[Calendar.MONTH] + 1
        val nowDay = calendar[Calendar.DAY_OF_MONTH]

        // Only month and day are compared, so the match holds every year. A 29 February birthday
        // only matches in leap years.
        isBirthday = (nowMonth == birMonth) && (nowDay == birDay)
        if (isBirthday) {
            infoView = mBd.infoBirthStub.inflate()
        } else {
            infoView = mBd.infoNormalStub.inflate()
        }
    }

    /**
     * Called only after a successful member area answer, so these counters stay without listeners
     * when the request fails. Both stub layouts must contain these ids.
     */
    private fun setInfoViewClick() {
        // 駕駛人記點
        infoView.findViewById<TextView>(R.id.driver_penalty_text).setOnClickListener { v: View ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "DriverPenaltyMainFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // 汽機車罰鍰
        infoView.findViewById<TextView>(R.id.penalty_text).setOnClickListener { v: View ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "FinePenaltyMainFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
        // 燃料費
        infoView.findViewById<TextView>(R.id.fuel_fee_text).setOnClickListener { v: View ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500
                )
            ) {
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "FuelFeePenaltyMainFragment"
                homeViewModel.intentPage.postValue(msgEvent)
            }
        }
    }

    private fun reqMemberArea() {
        // A detached fragment has no activity to build the locale header or the loading dialog
        // from.
        if (activity == null) return
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        header["token"] = AuthHelper.userInfo.token
        val body = HashMap<String, String>()
        body["birthday"] = AuthHelper.userInfo.birthday
        // The body carries the birthday plus whatever AuthHelper.setInputUid adds; the header
        // carries the token.
        AuthHelper.setInputUid(body)

        // A null answer means no usable response and shows the network error. A non-null answer
        // with success false is split by its error code.
        loginViewModel.postMemberArea(body, header, DialogUtil(requireActivity())) { memberAreaData ->
            if (memberAreaData != null) {
                if (memberAreaData.success) {
                    infoView.findViewById<TextView>(R.id.fuel_fee_text).text =
                        (memberAreaData.feeUnpaid ?: 0).toString()
                    infoView.findViewById<TextView>(R.id.penalty_text).text =
                        (memberAreaData.penaltyUnpaid ?: 0).toString()
                    val memberPoint = memberAreaData.totalMarkPoint ?: 0
                    infoView.findViewById<TextView>(R.id.driver_penalty_text).text = "$memberPoint"
                    if (!isBirthday) {
                        infoView.findViewById<TextView>(R.id.helloText).text =
                            String.format(infoView.context.getString(R.string.personal_hello), memberAreaData.name)
                    }
                    // The comparison is against a nullable Boolean, so a missing addrInit hides
                    // the alert; it shows only for an explicit false.
                    mBd.memberInfoAlert.visibility =
                        if (memberAreaData.addrInit == false) View.VISIBLE else View.GONE
                    // Likewise, the licence alert shows only when licExpired is explicitly true.
                    mBd.licStatusAlert.visibility =
                        if (memberAreaData.licExpired == true) View.VISIBLE else View.GONE

                    // A null unread count counts as 0 and hides the badge. For example, unread = 3
                    // shows the badge with "3".
                    if ((memberAreaData.unread ?: 0) > 0) {
                        mBd.messageCountHint.visibility = View.VISIBLE
                        mBd.messageCountHint.text = memberAreaData.unread.toString()
                    } else {
                        mBd.messageCountHint.visibility = View.GONE
                    }

                    setInfoViewClick()
                    // The car request runs only after this one succeeds, so a failed member area
                    // call never reaches it.
                    reqMemberCarInfo()
                } else {
                    // Any error code containing the substring "AUTH" is treated as an expired
                    // login. A null code becomes "" and falls through to the generic network
                    // error.
                    if ((memberAreaData.errorCode ?: "").contains("AUTH")) {
                        logoutHint()
                    } else {
                        activity?.let {
                            AlertUtil.showHint(
                                it, R.string.network_error
                            )
                        }
                    }
                }
            } else {
                activity?.let { AlertUtil.showHint(it, R.string.network_error) }
            }
        }
    }

    private fun reqMemberCarInfo() {
        if (activity == null) return
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)
        header["token"] = AuthHelper.userInfo.token
        val body = HashMap<String, String>()
        body["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(body)

        loginViewModel.postMemberCarInfo(body, header, DialogUtil(requireActivity())) { memberCarData ->
            if (memberCarData != null) {
                if (memberCarData.success) {
                    var showAlert = false
                    // A null result list is treated as empty, which hides the alert.
                    for (item in memberCarData.result ?: ArrayList()) {
                        // The loop stops at the first car with canApply or ciAlert set to true;
                        // null flags count as false. For example, cars [false/null, true/false]
                        // show the alert after the second item.
                        if (item.canApply == true || item.ciAlert == true) {
                            showAlert = true
                            break
                        }
                    }
                    mBd.carInspectionAlert.visibility =
                        if (showAlert) View.VISIBLE else View.GONE
                } else {
                    if ((memberCarData.errorCode ?: "").contains("AUTH")) {
                        logoutHint()
                    } else {
                        activity?.let {
                            AlertUtil.showHint(
                                it, R.string.network_error
                            )
                        }
                    }
                }
            } else {
                activity?.let { AlertUtil.showHint(it, R.string.network_error) }
            }
        }
    }

    // 登出
    private fun logoutHint() {
        // An answer can arrive after the page was popped (e.g. on the way home from a sub-page's
        // own logout); a detached page has no context for the dialog.
        if (activity == null) return
        // Not cancelable, so only the confirm button closes the dialog and logs the user out.
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.login_timeout))
            .setCancelable(false)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                AuthHelper.userInfo.authType = "NO_LOGIN"
                AuthHelper.userInfo.uid = ""
                AuthHelper.userInfo.displayUid = ""
                AuthHelper.userInfo.birthday = ""
                AuthHelper.userInfo.token = ""

                AuthHelper.givenIV = AuthHelper.defIV
                SpUtil.getEncInstance(activity as MainActivity)
                    .setStr("SPKEY_USER_INFO", "")
                // The event is posted after all clearing, so whatever handles
                // BackHomeAndShowMemberLogin sees an already empty user.
                val msgEvent = MessageEvent(MessageType.IntentPage)
                msgEvent.title = "BackHomeAndShowMemberLogin"
                homeViewModel.intentPage.postValue(msgEvent)
            }
            .show()
    }
}

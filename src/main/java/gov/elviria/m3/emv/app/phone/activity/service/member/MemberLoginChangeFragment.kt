/*
 * Lets a signed-in user switch the account this app is logged in with, or log out entirely. There
 * are two kinds of login: a member login (ID plus password, or an external verification app
 * reached by deep link) and a non-member login (ID plus birthday). onViewCreated shows the tab
 * matching AuthHelper.userInfo.authType, pre-fills the ID and birthday, then initView wires the
 * controls. A confirmed switch with an existing token chains push-clear, logout and the new login
 * through view-model callbacks; without a token it goes straight to login. Member logins then
 * register for push, and every successful login ends in askRememberLogin, which writes encrypted
 * preferences and posts a navigation event on the activity-scoped HomeViewModel.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.draranix.fcm.FcmHelper
import com.draranix.lite.util.Base64Tool
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.draranix.lite.util.SpUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentMemberLoginChangeBinding
import gov.elviria.m3.emv.app.phone.util.AESEncrypt
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.DatePickerFragment

import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Screen-local state is only selectBirth and the three visibility flags; the login identity lives
 * in AuthHelper.userInfo, which the requests here read, rewrite or reset.
 */
class MemberLoginChangeFragment : Fragment() {
    /**
     * View binding inflated in onCreateView; as a lateinit it must not be touched before that, and
     * the network callbacks below still read the ID fields through it.
     */
    lateinit var mBd: FragmentMemberLoginChangeBinding
    /**
     * Birthday in ROC form: a zero-padded three-digit year, then two-digit month and day, joined
     * by hyphens, whatever the UI locale. reqNonMemberLogin sends it unchanged, and the date
     * picker splits it on hyphens.
     */
    private var selectBirth = ""
    /**
     * Starts true to match the open-eye icon set in initView; the field's masking itself is only
     * changed when the eye button is tapped.
     */
    private var idVisible = true // ID明碼密碼隱藏
    private var fidoIdVisible = true // fidoID明碼密碼隱藏
    private var nonMemberIdVisible = true // 非會員ID明碼密碼隱藏
    /**
     * Both view models are fetched from the activity's ViewModelProvider in onViewCreated, so
     * values posted to them reach any observer scoped to the same activity.
     */
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBd = FragmentMemberLoginChangeBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel =
            ViewModelProvider(this@MemberLoginChangeFragment.requireActivity()).get(
                HomeViewModel::class.java
            )
        loginViewModel =
            ViewModelProvider(this@MemberLoginChangeFragment.requireActivity()).get(
                LoginViewModel::class.java
            )
        // The toolbar is changed by posting a ToolBarSetting to the shared HomeViewModel;
        // postValue delivers it on the main thread later, not immediately.
        val setting = ToolBarSetting()
        setting.title = getString(R.string.home_setting)
        setting.color = "blue"
        setting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(setting)

        // The password sub-form is the default. Checking memberRB here fires no listener, because
        // initView registers the checked-change listeners afterwards.
        mBd.memberLayout.memberRB.isChecked = true
        // A non-empty SPKEY_USER_INFO means askRememberLogin saved a login earlier; here it only
        // chooses button labels, with an empty default when nothing is stored.
        val spUserInfo = SpUtil.getEncInstance(
            requireActivity()!!
        ).getStr(
            "SPKEY_USER_INFO",
            ""
        )

        // 登入模式
        if (AuthHelper.userInfo.authType == "MEMBER") {
            // For a member session the member tab shows the current displayUid; the password is
            // never pre-filled, only hinted as already entered.
            showMemberLayout()
            mBd.memberLayout.idET.setText(AuthHelper.userInfo.displayUid)
            mBd.memberLayout.pwdET.setHint(R.string.login_pwd_done_hint)
            // With a remembered login the active tab's button reads as changing the login info;
            // otherwise both tabs use the plain confirm label. The clear button is made visible in
            // both cases.
            if (spUserInfo!!.isNotEmpty()) {
                mBd.memberLayout.clearInfoBtn.visibility = View.VISIBLE
                mBd.memberLayout.changeInfoBtn.text =
                    getString(R.string.login_change_login_info)
                mBd.nonMemberLayout.changeInfoBtn.text =
                    getString(R.string.action_confirm2)
            } else {
                mBd.memberLayout.clearInfoBtn.visibility = View.VISIBLE
                mBd.memberLayout.changeInfoBtn.text =
                    getString(R.string.action_confirm2)
                mBd.nonMemberLayout.changeInfoBtn.text =
                    getString(R.string.action_confirm2)
            }
            // The non-member form still gets a default birthday: January 1 of the ROC year 35
            // years before now, since currentYear - 1946 equals (currentYear - 1911) - 35.
            var rocYear = Calendar.getInstance()
                .get(Calendar.YEAR) - 1946
            var month = 1
            var day = 1
            selectBirth = String.format("%03d-%02d-%02d", rocYear, month, day)
            // Traditional Chinese shows the ROC year padded to three digits; any other locale adds
            // 1911 and shows four digits, e.g. ROC 75 becomes 1986, while selectBirth stays in ROC
            // form.
            if ((requireActivity() as MainActivity).uiLocale!!
                    .equals(Locale.TRADITIONAL_CHINESE)) {
                mBd.nonMemberLayout.birthText.setText(String.format("%03d / %02d / %02d", rocYear, month, day))
            } else {
                rocYear += 1911
                mBd.nonMemberLayout.birthText.setText(String.format("%04d / %02d / %02d", rocYear, month, day))
            }
        } else {
            // For a non-member session the non-member tab shows the current displayUid and the
            // stored birthday.
            showNonMemberLayout()
            mBd.nonMemberLayout.idET.setText(AuthHelper.userInfo.displayUid)
            // The stored birthday is read in the same hyphenated ROC form as selectBirth: parts 0,
            // 1 and 2 are parsed as year, month and day.
            selectBirth = AuthHelper.userInfo.birthday!!
            val pratt = selectBirth.split("-")
            var rocYear = pratt[0].toInt()
            var month = pratt[1].toInt()
            var day = pratt[2].toInt()
            if ((requireActivity() as MainActivity).uiLocale!!
                    .equals(Locale.TRADITIONAL_CHINESE)) {
                mBd.nonMemberLayout.birthText.setText(String.format("%03d / %02d / %02d", rocYear, month, day))
            } else {
                rocYear += 1911
                mBd.nonMemberLayout.birthText.setText(String.format("%04d / %02d / %02d", rocYear, month, day))
            }

            // Same labelling rule as the member branch, applied to the non-member tab as the
            // active one.
            if (spUserInfo!!.isNotEmpty()) {
                mBd.nonMemberLayout.clearInfoBtn.visibility = View.VISIBLE
                mBd.nonMemberLayout.changeInfoBtn.text =
                    getString(R.string.login_change_login_info)
                mBd.memberLayout.changeInfoBtn.text =
                    getString(R.string.action_confirm2)
            } else {
                mBd.nonMemberLayout.clearInfoBtn.visibility = View.VISIBLE
                mBd.nonMemberLayout.changeInfoBtn.text =
                    getString(R.string.action_confirm2)
                mBd.memberLayout.changeInfoBtn.text =
                    getString(R.string.action_confirm2)
            }
        }

        // Listeners are attached only after the initial tab, texts and labels above are in place.
        initView()
    }

    /**
     * Each click handler first asks ClickUtil.isFastDoubleClick with a 500 ms window, so a quick
     * second tap does not open a second dialog or start a second request.
     */
    private fun initView() {
        // Tab taps only swap colours and which form is visible; text typed into the hidden form is
        // kept.
        mBd.tabMemberLayout.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                showMemberLayout()
            }
        }

        mBd.tabNonMemberLayout.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                showNonMemberLayout()
            }
        }

        // The two radio buttons switch between the password form and the FIDO form inside the
        // member tab; only the newly checked button acts, so unchecked events are ignored.
        mBd.memberLayout.memberRB.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBd.memberLayout.memberLayout.visibility = View.VISIBLE
                mBd.memberLayout.fidoLayout.visibility = View.GONE
            }
        }
        mBd.memberLayout.fidoRB.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBd.memberLayout.memberLayout.visibility = View.GONE
                mBd.memberLayout.fidoLayout.visibility = View.VISIBLE
            }
        }

        // The icon is set from the flag before the first tap so it matches the initial state.
        mBd.memberLayout.idEyeBtn.setImageResource(if (idVisible) R.drawable.ic_eye_visible else R.drawable.ic_eye_invisible)
        // 明碼密碼shift
        mBd.memberLayout.idEyeBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                // Flip the flag. Visible clears the transformation so the ID shows as plain text,
                // and hidden applies password dots. The cursor is then put back at the end of the
                // text, and contentDescription is swapped so screen readers announce the new
                // state.
                idVisible = !idVisible
                mBd.memberLayout.idEyeBtn.setImageResource(
                    if (idVisible) R.drawable.ic_eye_visible else R.drawable.ic_eye_invisible
                )
                mBd.memberLayout.idET.transformationMethod = if (idVisible) null else PasswordTransformationMethod.getInstance()
                mBd.memberLayout.idET.setSelection(mBd.memberLayout.idET.text.length)
                mBd.memberLayout.idEyeBtn.contentDescription = if (idVisible) "顯示身分證字號文字，輕觸兩下隱藏文字。"
                else "隱藏身分證字號文字，輕觸兩下顯示文字。"
            }
        }
        // Same toggle for the FIDO ID field, with its own flag.
        mBd.memberLayout.fidoIdEyeBtn.setImageResource(if (fidoIdVisible) R.drawable.ic_eye_visible else R.drawable.ic_eye_invisible)
        // 明碼密碼shift
        mBd.memberLayout.fidoIdEyeBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                fidoIdVisible = !fidoIdVisible
                mBd.memberLayout.fidoIdEyeBtn.setImageResource(
                    if (fidoIdVisible) R.drawable.ic_eye_visible else R.drawable.ic_eye_invisible
                )
                mBd.memberLayout.fidoIdET.transformationMethod = if (fidoIdVisible) null else PasswordTransformationMethod.getInstance()
                mBd.memberLayout.fidoIdET.setSelection(mBd.memberLayout.fidoIdET.text.length)
                mBd.memberLayout.fidoIdEyeBtn.contentDescription = if (fidoIdVisible) "顯示身分證字號文字，輕觸兩下隱藏文字。"
                else "隱藏身分證字號文字，輕觸兩下顯示文字。"
            }
        }


        // memberRB decides which member path runs: password login through checkMemLogin, otherwise
        // the ticket-based flow through checkFidoLogin.
        mBd.memberLayout.changeInfoBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                if (mBd.memberLayout.memberRB.isChecked) {
                    checkMemLogin()
                } else {
                    checkFidoLogin()
                }
            }
        }

        // Clearing from the member tab first clears push registration, then logs out with type
        // NONE. That sends the user back home instead of logging in again.
        mBd.memberLayout.clearInfoBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                AlertDialog.Builder(
                    requireActivity()
                )
                    .setTitle(R.string.alert_msg)
                    .setMessage(R.string.logout_hint)
                    .setPositiveButton(
                        R.string.action_confirm,
                        { _, _ -> reqPushClear("NONE") }
                    )
                    .setNegativeButton(
                        R.string.action_cancel,
                        { _, _ -> }
                    )
                    .create().show()
            }
        }

        // Same eye toggle for the non-member ID field, with its own flag.
        mBd.nonMemberLayout.idEyeBtn.setImageResource(if (nonMemberIdVisible) R.drawable.ic_eye_visible else R.drawable.ic_eye_invisible)
        // 明碼密碼shift
        mBd.nonMemberLayout.idEyeBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                nonMemberIdVisible = !nonMemberIdVisible
                mBd.nonMemberLayout.idEyeBtn.setImageResource(
                    if (nonMemberIdVisible) R.drawable.ic_eye_visible else R.drawable.ic_eye_invisible
                )
                mBd.nonMemberLayout.idET.transformationMethod = if (nonMemberIdVisible) null else PasswordTransformationMethod.getInstance()
                mBd.nonMemberLayout.idET.setSelection(mBd.nonMemberLayout.idET.text.length)
                mBd.nonMemberLayout.idEyeBtn.contentDescription = if (nonMemberIdVisible) "顯示身分證字號文字，輕觸兩下隱藏文字。"
                else "隱藏身分證字號文字，輕觸兩下顯示文字。"
            }
        }

        // 生日
        mBd.nonMemberLayout.birthText.setOnClickListener {
            // The picker opens on selectBirth when it splits into more than two parts, otherwise
            // on the same 35-years-ago default used in onViewCreated. The keyboard is hidden
            // first.
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                hideKeyboard()
                val today = Calendar.getInstance()
                val initialYear = today.get(Calendar.YEAR)
                var year = initialYear - 1946
                var month = 1
                var day = 1
                val pratt = selectBirth.split("-")
                if (selectBirth.isNotEmpty() && pratt.size > 2) {
                    year = pratt[0].toInt()
                    month = pratt[1].toInt()
                    day = pratt[2].toInt()
                }
                val local =
                    (requireActivity() as MainActivity).uiLocale
                // The upper bound is today in ROC terms: the year minus 1911, and the month plus
                // one because Calendar.MONTH counts from zero.
                val maxYear = initialYear - 1911
                val maxMonth = today.get(Calendar.MONTH) + 1
                val maxDay = today.get(Calendar.DAY_OF_MONTH)
                // The listener stores the picked date in ROC form, treating the year it receives
                // as an ROC year: it adds 1911 only for the non-Chinese display.
                val listener = DatePickerFragment.OnDateSetListener { year, month, day ->
                    selectBirth = String.format("%03d-%02d-%02d", year, month, day)
                    if ((requireActivity() as MainActivity).uiLocale!!
                            .equals(Locale.TRADITIONAL_CHINESE)) {
                        mBd.nonMemberLayout.birthText.setText(String.format("%03d / %02d / %02d", year, month, day))
                    } else {
                        mBd.nonMemberLayout.birthText.setText(String.format("%04d / %02d / %02d", year + 1911, month, day))
                    }
                }
                DatePickerFragment(
                    local,
                    year,
                    month,
                    day,
                    2,
                    1,
                    1,
                    maxYear,
                    maxMonth,
                    maxDay,
                    listener
                ).show(
                    childFragmentManager, "date picker"
                )
            }
        }

        // Checks run in order and stop at the first failure: an empty ID or birthday, then an ID
        // length other than 10, then loginViewModel.checkId.
        mBd.nonMemberLayout.changeInfoBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                if (mBd.nonMemberLayout.idET.text.toString().isEmpty()
                    || selectBirth.isEmpty()) {
                    AlertUtil.showHint(
                        this@MemberLoginChangeFragment.requireActivity(),
                        R.string.error_enter_user_info
                    )
                    return@setOnClickListener
                }

                if (mBd.nonMemberLayout.idET.text.toString().length != 10) {
                    AlertUtil.showHint(
                        this@MemberLoginChangeFragment.requireActivity(),
                        R.string.error_wrong_user_id_1
                    )
                    return@setOnClickListener
                }

                if (!loginViewModel.checkId(mBd.nonMemberLayout.idET)) {
                    AlertUtil.showHint(
                        this@MemberLoginChangeFragment.requireActivity(),
                        R.string.error_wrong_user_id_2
                    )
                    return@setOnClickListener
                }

                // Confirming first compares the new ID with SPKEY_USER_ID_INFO; if they differ,
                // the remembered card and account settings are blanked. An empty token means login
                // is sent directly. Otherwise push is cleared and logout runs first, and reqLogout
                // then calls reqNonMemberLogin.
                AlertDialog.Builder(
                    requireActivity()
                )
                    .setTitle(R.string.alert_msg)
                    .setMessage(R.string.login_change_login_info_confirm)
                    .setPositiveButton(
                        R.string.action_confirm,
                        { _, _ ->
                            if (mBd.nonMemberLayout.idET.text.toString() != SpUtil.getEncInstance(
                                    requireActivity()!!
                                ).getStr(
                                    "SPKEY_USER_ID_INFO",
                                    ""
                                )
                            ) { // 若與原資料不同，清空記住的卡號資料
                                SpUtil.getEncInstance(requireActivity()!!)
                                    .setStr(
                                        "SPKEY_SETTING_CARD_INFO",
                                        ""
                                    )
                                SpUtil.getEncInstance(requireActivity()!!)
                                    .setStr(
                                        "SPKEY_SETTING_ACCT_INFO",
                                        ""
                                    )
                            }
                            if (AuthHelper.userInfo.token!!.isEmpty()) {
                                reqNonMemberLogin()
                            } else {
                                reqPushClear("NON_MEMBER")
                            }
                        }
                    )
                    .setNegativeButton(
                        R.string.action_cancel,
                        { _, _ -> }
                    )
                    .create().show()
            }
        }

        // Clearing from the non-member tab skips the push-clear step and logs out directly with
        // type NONE.
        mBd.nonMemberLayout.clearInfoBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500L)) {
                AlertDialog.Builder(
                    requireActivity()
                )
                    .setTitle(R.string.alert_msg)
                    .setMessage(R.string.logout_hint)
                    .setPositiveButton(
                        R.string.action_confirm,
                        { _, _ -> reqLogout("NONE") }
                    )
                    .setNegativeButton(
                        R.string.action_cancel,
                        { _, _ -> }
                    )
                    .create().show()
            }
        }
    }

    /**
     * Uses the same validation order as the non-member form, but requires a password instead of a
     * birthday. After confirmation the chain is push clear, logout, then reqMemberLogin, or
     * reqMemberLogin alone when there is no token.
     */
    private fun checkMemLogin() {
        if ((mBd.memberLayout.idET.text.toString().isEmpty()
                    || mBd.memberLayout.pwdET.text.toString().isEmpty())) {
            AlertUtil.showHint(this@MemberLoginChangeFragment.requireActivity(), R.string.error_enter_login_info)
            return
        }

        if (mBd.memberLayout.idET.text.toString().length != 10) {
            AlertUtil.showHint(
                this@MemberLoginChangeFragment.requireActivity(),
                R.string.error_wrong_user_id_1
            )
            return
        }

        if (!loginViewModel.checkId(mBd.memberLayout.idET)) {
            AlertUtil.showHint(
                this@MemberLoginChangeFragment.requireActivity(),
                R.string.error_wrong_user_id_2
            )
            return
        }

        AlertDialog.Builder(
            requireActivity()
        )
            .setTitle(R.string.alert_msg)
            .setMessage(R.string.login_change_login_info_confirm)
            .setPositiveButton(
                R.string.action_confirm,
                { _, _ ->
                    if (mBd.memberLayout.idET.text.toString() != SpUtil.getEncInstance(
                            requireActivity()!!
                        ).getStr(
                            "SPKEY_USER_ID_INFO",
                            ""
                        )
                    ) { // 若與原資料不同，清空記住的卡號資料
                        SpUtil.getEncInstance(requireActivity()!!)
                            .setStr(
                                "SPKEY_SETTING_CARD_INFO",
                                ""
                            )
                        SpUtil.getEncInstance(requireActivity()!!)
                            .setStr(
                                "SPKEY_SETTING_ACCT_INFO",
                                ""
                            )
                    }

                    // reqLogout resets the token to an empty string, so after a logout this takes
                    // the direct-login branch.
                    if (AuthHelper.userInfo.token!!.isEmpty()) {
                        reqMemberLogin()
                    } else {
                        reqPushClear("MEMBER")
                    }
                }
            )
            .setNegativeButton(
                R.string.action_cancel,
                { _, _ -> }
            )
            .create().show()
    }

    /**
     * The ticket-based path needs only the ID. After the same emptiness, length and checkId checks
     * it asks the server for a ticket, with no confirmation dialog.
     */
    private fun checkFidoLogin() {
        if (mBd.memberLayout.fidoIdET.text.toString().isEmpty()) {
            AlertUtil.showHint(this@MemberLoginChangeFragment.requireActivity(), R.string.error_enter_login_id)
            return
        }

        if (mBd.memberLayout.fidoIdET.text.toString().length != 10) {
            AlertUtil.showHint(
                this@MemberLoginChangeFragment.requireActivity(),
                R.string.error_wrong_user_id_1
            )
            return
        }

        if (!loginViewModel.checkId(mBd.memberLayout.fidoIdET)) {
            AlertUtil.showHint(
                this@MemberLoginChangeFragment.requireActivity(),
                R.string.error_wrong_user_id_2
            )
            return
        }

        reqSpTicket()
    }

    /**
     * Builds a deep link from the server ticket, a Base64 return address into this app, and
     * rtn_val, a Base64 JSON holding the typed ID. It then starts an implicit BROWSABLE/DEFAULT
     * intent. Any exception, such as no app handling the link, shows the not-installed hint
     * instead.
     */
    private fun intentFidoVerify(spTicket: String) {
        try {
            val spCustomData = "{\"page\":\"\",\"uid\":\"" + mBd.memberLayout.fidoIdET.text + "\"}"

            val i = Intent()
            val schemeData =
                "mobilemoica://moica.moi.gov.tw/a2a/verifySign?sp_ticket=" + spTicket + "&rtn_url=" +
                        Base64Tool.encode(
                            "mvdisbymoica://start_mainactivity/homepage"
                        )

            val newDataMsg =
                schemeData + "&rtn_val=" + Base64Tool.encodeNoWrap(spCustomData)
            i.addCategory("android.intent.category.BROWSABLE")
            i.addCategory("android.intent.category.DEFAULT")
            val u = Uri.parse(newDataMsg)
            ILog.i("url", u.path!!)
            i.data = u
            startActivity(i)
        } catch (e: Exception) {
            val msg = getString(R.string.fido_not_install_hint)
            AlertUtil.showHint(this@MemberLoginChangeFragment.requireActivity(), msg)
        }
    }

    /**
     * Returns early when the fragment has no Context, because the colour lookups need one. The
     * selected tab gets a white background, blue text and no shadow, while the other tab is greyed
     * with its shadow shown.
     */
    private fun showMemberLayout() {
        val context = context ?: return
        mBd.tabMemberLayout.setBackgroundColor(Color.WHITE)
        mBd.tabMemberText.setTextColor(ContextCompat.getColor(context, R.color.blue_bar))
        mBd.tabMemberShadow.visibility = View.GONE
        mBd.tabNonMemberLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_ea))
        mBd.tabNonMemberText.setTextColor(ContextCompat.getColor(context, R.color.black33))
        mBd.tabNonMemberShadow.visibility = View.VISIBLE

        mBd.memberLayout.root.visibility = View.VISIBLE
        mBd.nonMemberLayout.root.visibility = View.GONE
    }

    /**
     * Mirror of showMemberLayout with the two tabs and forms swapped.
     */
    private fun showNonMemberLayout() {
        val context = context ?: return
        mBd.tabNonMemberLayout.setBackgroundColor(Color.WHITE)
        mBd.tabNonMemberText.setTextColor(ContextCompat.getColor(context, R.color.blue_bar))
        mBd.tabNonMemberShadow.visibility = View.GONE
        mBd.tabMemberLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_ea))
        mBd.tabMemberText.setTextColor(ContextCompat.getColor(context, R.color.black33))
        mBd.tabMemberShadow.visibility = View.VISIBLE

        mBd.memberLayout.root.visibility = View.GONE
        mBd.nonMemberLayout.root.visibility = View.VISIBLE
    }

    /**
     * Encrypts the typed ID with AESEncrypt using defIV and givenKey (ePwd holds the encrypted ID)
     * and posts it. A ticket is used only when success is true and sp_ticket is non-empty;
     * otherwise the server's errorMessage is shown, or the busy hint when there is none or no
     * response.
     */
    private fun reqSpTicket() {
        val ePwd = AESEncrypt.encrypt(
            mBd.memberLayout.fidoIdET.text.toString(),
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )

        val bodyData = HashMap<String, Any?>()
        bodyData["uid"] = ePwd

        loginViewModel.postGetFidoSpTicket(bodyData, DialogUtil(requireActivity())) { it ->
            if (it != null) {
                if (it.success!! && !it.sp_ticket.isNullOrEmpty()) {
                    intentFidoVerify(it.sp_ticket!!)
                } else if (!it.errorMessage.isNullOrEmpty()) {
                    AlertUtil.showHint(
                        this@MemberLoginChangeFragment.requireActivity(),
                        it.errorMessage!!
                    )
                } else {
                    AlertUtil.showHint(
                        this@MemberLoginChangeFragment.requireActivity(),
                        R.string.system_busy
                    )
                }
            } else {
                AlertUtil.showHint(
                    this@MemberLoginChangeFragment.requireActivity(),
                    R.string.system_busy
                )
            }
        }
    }

    /**
     * Clears push registration for the uid still held in AuthHelper.userInfo, before reqLogout
     * wipes it. Any non-null response counts as done and passes type through, so MEMBER,
     * NON_MEMBER or NONE decides what follows the logout.
     */
    private fun reqPushClear(type: String) {
        val bodyData = HashMap<String, Any?>()
        val eUid = AESEncrypt.encrypt(
            AuthHelper.userInfo.uid!!,
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )
        bodyData["uid"] = eUid
        loginViewModel.postPushClear(bodyData, DialogUtil(requireActivity())) { it ->
            if (it != null) {
                reqLogout(type)
            } else {
                AlertUtil.showHint(
                    this@MemberLoginChangeFragment.requireActivity(),
                    R.string.system_busy
                )
            }
        }
    }

    /**
     * Sends the encrypted ID and password, both encrypted with defIV rather than a previously
     * returned IV. Codes 1 and 4 show their own hints, and any other code shows nothing. Success
     * means an empty code with non-empty uid and iv: userInfo then takes the server uid as
     * displayUid and the typed ID as uid. The returned iv becomes givenIV, and reqPushRegister
     * follows.
     */
    private fun reqMemberLogin() {
        val eId = AESEncrypt.encrypt(
            mBd.memberLayout.idET.text.toString(),
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )
        val ePwd = AESEncrypt.encrypt(
            mBd.memberLayout.pwdET.text.toString(),
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )
        val bodyData = HashMap<String, Any?>()
        bodyData["uid"] = eId
        bodyData["pcode"] = ePwd
        loginViewModel.postAuthLogin(bodyData, DialogUtil(requireActivity())) { it ->
            if (it != null) {
                if (!it.code.isNullOrEmpty()) {
                    if (it.code == "1") {
                        AlertUtil.showHint(
                            this@MemberLoginChangeFragment.requireActivity(),
                            R.string.error_member_login
                        )
                    } else if (it.code == "4") {
                        AlertUtil.showHint(
                            this@MemberLoginChangeFragment.requireActivity(),
                            R.string.error_member_login_code_4
                        )
                    }
                } else if (!it.uid.isNullOrEmpty() && !it.iv.isNullOrEmpty()) { // 登入成功，login回傳的iv
                    AuthHelper.userInfo.displayUid = it.uid
                    AuthHelper.userInfo.uid = mBd.memberLayout.idET.text.toString()
                    AuthHelper.userInfo.birthday = it.birthday ?: ""
                    AuthHelper.userInfo.authType = "MEMBER"
                    AuthHelper.userInfo.token = it.token ?: ""
                    AuthHelper.givenIV = it.iv
                    reqPushRegister()
                }
            } else {
                AlertUtil.showHint(
                    this@MemberLoginChangeFragment.requireActivity(),
                    R.string.system_busy
                )
            }
        }
    }

    /**
     * Sends the encrypted ID with selectBirth. Codes are handled as in reqMemberLogin, and success
     * fills userInfo the same way, but it sets no token and skips push registration, going
     * straight to askRememberLogin.
     */
    private fun reqNonMemberLogin() {
        val eId = AESEncrypt.encrypt(
            mBd.nonMemberLayout.idET.text.toString(),
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )
        val bodyData = HashMap<String, Any?>()
        bodyData["uid"] = eId
        bodyData["birthday"] = selectBirth
        loginViewModel.postAuthCheck(bodyData, DialogUtil(requireActivity())) { it ->
            if (it != null) {
                if (!it.code.isNullOrEmpty()) {
                    if (it.code == "1") {
                        AlertUtil.showHint(
                            this@MemberLoginChangeFragment.requireActivity(),
                            R.string.error_non_member_login
                        )
                    } else if (it.code == "4") {
                        AlertUtil.showHint(
                            this@MemberLoginChangeFragment.requireActivity(),
                            R.string.error_member_login_code_4
                        )
                    }
                } else if (!it.uid.isNullOrEmpty() && !it.iv.isNullOrEmpty()) { // 登入成功，login回傳的iv
                    AuthHelper.userInfo.displayUid = it.uid
                    AuthHelper.userInfo.uid = mBd.nonMemberLayout.idET.text.toString()
                    AuthHelper.userInfo.birthday = selectBirth
                    AuthHelper.userInfo.authType = "NON_MEMBER"
                    AuthHelper.givenIV = it.iv
                    askRememberLogin("NonMember")
                }
            } else {
                AlertUtil.showHint(
                    this@MemberLoginChangeFragment.requireActivity(),
                    R.string.system_busy
                )
            }
        }
    }

    /**
     * Registers the device for push, using the FCM token as both regId and deviceId and the uid
     * encrypted with defIV. The response is saved as JSON only when non-null, but askRememberLogin
     * runs either way, so a failed registration does not stop the login flow.
     */
    private fun reqPushRegister() {
        val fcmToken = FcmHelper.getFcmToken(requireActivity())
        val eUid = AESEncrypt.encrypt(
            AuthHelper.userInfo.uid!!,
            AuthHelper.defIV,
            AuthHelper.givenKey,
            AuthHelper.use2023aes
        )

        val bodyData = HashMap<String, Any?>()
        bodyData["regId"] = fcmToken
        bodyData["uid"] = eUid
        bodyData["birthday"] = AuthHelper.userInfo.birthday
        bodyData["accountType"] = "1"
        bodyData["deviceId"] = fcmToken
        bodyData["deviceType"] = "1"
        bodyData["isPush"] = "Y"
        bodyData["isMember"] = true
        loginViewModel.postPushRegister(bodyData, DialogUtil(requireActivity())) { it ->
            if (it != null) {
                SpUtil.getEncInstance(requireActivity()!!)
                    .setStr(
                        "SPKEY_PUSH_INFO",
                        Gson().toJson(it)
                    )
            }
            askRememberLogin("Member")
        }
    }

    /**
     * Logs out the current token after AuthHelper.setInputUid is given the request body. On a
     * non-null response, userInfo is reset to NO_LOGIN with empty fields, givenIV returns to defIV
     * and the remembered login is erased. Then type picks the next step: a member login, a
     * non-member login, or an IntentPage event back home. A null response shows the busy hint and
     * leaves the session untouched.
     */
    private fun reqLogout(type: String) {
        val bodyData = HashMap<String, Any?>()
        bodyData["token"] = AuthHelper.userInfo.token
        AuthHelper.setInputUid(bodyData)
        loginViewModel.postAuthLogout(bodyData, DialogUtil(requireActivity())) { it ->
            if (it != null) {
                AuthHelper.userInfo.authType = "NO_LOGIN"
                AuthHelper.userInfo.displayUid = ""
                AuthHelper.userInfo.uid = ""
                AuthHelper.userInfo.birthday = ""
                AuthHelper.userInfo.token = ""
                AuthHelper.givenIV = AuthHelper.defIV
                SpUtil.getEncInstance(requireActivity()!!).setStr("SPKEY_USER_INFO", "")

                if (type == "MEMBER") {
                    reqMemberLogin()
                } else if (type == "NON_MEMBER") {
                    reqNonMemberLogin()
                } else {
                    val event = MessageEvent(MessageType.IntentPage)
                    event.title = "BackHomeAndShowLoginSetting"
                    homeViewModel.intentPage.postValue(event)
                }
            } else {
                AlertUtil.showHint(
                    this@MemberLoginChangeFragment.requireActivity(),
                    R.string.system_busy
                )
            }
        }
    }

    // 記住登入
    private fun askRememberLogin(type: String) {
        // SPKEY_USER_ID_INFO always gets the new uid, even if the user declines to be remembered;
        // the change-info handlers compare against it to decide whether to blank saved card and
        // account data.
        SpUtil.getEncInstance(requireActivity()!!)
            .setStr(
                "SPKEY_USER_ID_INFO",
                AuthHelper.userInfo.uid
            )
        var msg = getString(R.string.keep_login_hint)
        if (type == "NonMember")
            msg = getString(R.string.keep_non_mem_login_hint)
        // The dialog cannot be cancelled, so the user must pick. Remembering stores the whole
        // userInfo as JSON under SPKEY_USER_INFO, which onViewCreated reads to choose button
        // labels. Both choices then show the success message and post the same IntentPage event.
        androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(
                R.string.btn_action_remember, { _, _ ->
                    // 記住登入
                    SpUtil.getEncInstance(requireActivity()!!)
                        .setStr(
                            "SPKEY_USER_INFO",
                            Gson().toJson(AuthHelper.userInfo)
                        )
                    AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.login_change_login_info_success)
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.action_confirm, { _, _ ->
                                val event = MessageEvent(MessageType.IntentPage)
                                event.title = "BackHomeAndShowPrivatePage"
                                homeViewModel.intentPage.postValue(event)
                            }
                        ).show()
                }
            )
            .setNegativeButton(
                R.string.btn_action_not_now, { _, _ ->
                    AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.login_change_login_info_success)
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.action_confirm, { _, _ ->
                                val event = MessageEvent(MessageType.IntentPage)
                                event.title = "BackHomeAndShowPrivatePage"
                                homeViewModel.intentPage.postValue(event)
                            }
                        ).show()
                }
            )
            .show()
    }

    // 收鍵盤
    fun hideKeyboard() {
        val imm =
            requireActivity()!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View is used so the call still has a view to ask for a
        // window token.
        val view = requireActivity()!!.currentFocus ?: View(requireActivity())
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }
}

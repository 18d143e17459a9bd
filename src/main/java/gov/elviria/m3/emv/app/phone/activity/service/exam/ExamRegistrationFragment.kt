/*
 * Runs a multi-step exam booking flow inside one fragment. Every step is a child layout of the
 * same binding, and the integer nowPage decides which one showPage makes visible. The apply path
 * goes from the hint page to a select page (license type, area, station, date), then to an
 * external activity that returns a chosen session, then to a sign-up form. Sign-up can pass
 * through an HPT result check, a drink-notice confirmation and an OTP page. The inquiry tab lists
 * bookings and cancels them. Each server call goes through ExamViewModel with a map body and a
 * locale header, and its callback updates the views and moves nowPage.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.JsonUtil.JsonData
import com.draranix.lite.util.JsonUtil.getJsonDataList
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.adapter.ExamInquiryAdapter
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.ExamQuery
import gov.elviria.m3.emv.app.phone.data.ExamRdSec
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.NotificationsVo
import gov.elviria.m3.emv.app.phone.data.RegisterInfo
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentExamRegistrationBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AreaHelper
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.CustomErrorListener
import gov.elviria.m3.emv.app.phone.util.DatePickerFragment
import gov.elviria.m3.emv.app.phone.util.InputHelper
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * Flow state such as the chosen date, station, birth strings and session is held in plain fields.
 * It therefore lasts only as long as this fragment instance. When the view is rebuilt,
 * onViewCreated reads nowPage to decide whether to resume on the sign-up page.
 */
class ExamRegistrationFragment : Fragment(), LifecycleOwner {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel

    /**
     * Filled by reqQueryLicAndDmv from the "licenseTypes" JSON. Each entry's key is the code sent
     * to the server, and its value is the label shown in licTypeText. Until the first response it
     * is null, and both reqQueryDmv and reqQueryExamDate return early.
     */
    private var licenseTypes: MutableList<JsonData>? = null
    /**
     * Replaced by reqQueryLicAndDmv and by every reqQueryDmv response. It is set to null when the
     * response has no list or reports failure, and reqQueryExamDate then returns without any
     * message.
     */
    private var dmvList: MutableList<JsonData>? = null

    /**
     * Uses the format "%03d-%02d-%02d" with the year minus 1911. For example, Gregorian 2000-03-05
     * is stored as "089-03-05". The same string is sent as examDate and split on "-" to seed the
     * date picker.
     */
    private var selectExamDate = ""
    /**
     * Holds the label, not the key, of the chosen station. It is empty while the default option is
     * selected. reqQueryExamDate turns it into a key by matching it against dmvList values.
     */
    private var selectDmv = ""
    /**
     * The three birth strings use the same shifted-year format. Each one belongs to a different
     * input page: sign-up, inquiry or HPT query. The page's show method resets it to a default
     * each time the page opens.
     */
    private var selectEnBirth = ""
    private var selectEnInquiryBirth = ""
    private var selectEnHptBirth = ""
    /**
     * Created in reqQueryExamDate with the station, address and license data. examDateLauncher
     * then copies the chosen session's fields onto it. Because the launcher dereferences it with
     * !!, it must exist before that activity returns.
     */
    private var rdSecData: ExamRdSec? = null //紀錄用戶選擇的場次日期
    /**
     * Taken from the date query response and written into the sign-up name field each time
     * showSignUpLayout runs.
     */
    private var examineeName = ""

    /**
     * These values are only compared for equality. showPage maps each one to a single child
     * layout, and PAGE_INQUERY marks the inquiry tab, not an apply step.
     */
    val PAGE_APPLY_HINT = 0
    val PAGE_APPLY_SELECT_EXAM = 1
    val PAGE_APPLY_EXAM_SIGN_UP = 2
    val PAGE_HPT_HINT = 3
    val PAGE_DRUNK = 4
    val PAGE_OTP = 5
    val PAGE_HPT_EN_INPUT = 6
    val PAGE_INQUERY = 10
    /**
     * Assigning this alone changes nothing on screen. The visible layout follows only when
     * showPage runs, which every show method and several click handlers do right after setting it.
     */
    var nowPage = PAGE_APPLY_HINT
    
    /**
     * Chosen once from ApiList.isDebug. showHptAskDialog opens this address, and it is also
     * inserted into the prompt texts through String.format.
     */
    private val examHptUrl = if (ApiList.isDebug) {
        "http://hpt-test.thb.gov.tw/videotest/test"
    } else {
        "https://hpt.thb.gov.tw/reserve/index"
    }
    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var mBd: FragmentExamRegistrationBinding
    lateinit var mBackPressedCallBack: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container here; the fragment manager attaches the
        // returned root.
        mBd = FragmentExamRegistrationBinding.inflate(inflater, container, false)
        // The callback is created enabled, so while it is registered it takes every back press
        // instead of the activity's default handling.
        mBackPressedCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Any inner apply step jumps straight back to the hint page, not one step back.
                // For example, pressing back on the OTP page lands on the hint page.
                if (nowPage == PAGE_APPLY_SELECT_EXAM
                    || nowPage == PAGE_APPLY_EXAM_SIGN_UP
                    || nowPage == PAGE_HPT_HINT
                    || nowPage == PAGE_HPT_EN_INPUT
                    || nowPage == PAGE_DRUNK
                    || nowPage == PAGE_OTP
                ) {
                    showExamHintLayout() //回到第一頁
                } else if (nowPage == PAGE_APPLY_HINT || nowPage == PAGE_INQUERY) {  //回到最上頁
                    // The callback disables itself before re-dispatching. If it stayed enabled,
                    // the dispatcher would call this same handler again and the press would never
                    // leave the fragment.
                    mBackPressedCallBack.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on the next onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallBack)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity and shared with other screens. The cast
        // requires the host to be MainActivity and throws otherwise.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        examViewModel = ViewModelProvider(requireActivity() as MainActivity).get(ExamViewModel::class.java)
        // The error listener is set again on each view creation so it refers to the current
        // activity.
        examViewModel.el = CustomErrorListener(activity as MainActivity)

        // The toolbar settings go to the shared HomeViewModel. postValue delivers them to its
        // observers asynchronously.
        val tb = ToolBarSetting()
        tb.title = getString(R.string.menu_exam_test_registration)
        tb.color = "blue"
        tb.showBackBtn = true
        homeViewModel.toolBarBg.postValue(tb)

        // Listeners are wired before any page is shown, because the show methods below assume the
        // buttons already react.
        setClick()

        // The layout manager is set only here. reqExamQuery only swaps the adapter on later
        // queries.
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBd.inquiryLayout.inquiryRecyclerView.layoutManager = linearLayoutManager

        // If the flow had reached the sign-up step, the form is rebuilt from rdSecData. Any other
        // state restarts at the hint page, and showExamHintLayout resets nowPage.
        if (nowPage == PAGE_APPLY_EXAM_SIGN_UP) {
            showSignUpLayout()
        } else {
            showExamHintLayout() //初始化第一頁
        }
    }

    private fun setClick() {
        // Acts only when the inquiry tab is open. Tapping it during the apply steps does nothing.
        mBd.tabApplyLayout.setOnClickListener {
            if (nowPage == PAGE_INQUERY) {
                showExamHintLayout()
            }
        }

        mBd.tabInquiryLayout.setOnClickListener {
            if (nowPage != PAGE_INQUERY) {
                // Leaving the hint or select page needs no confirmation. From sign-up or any later
                // step, the user must first confirm exam_exit_hint.
                if (nowPage == PAGE_APPLY_HINT || nowPage == PAGE_APPLY_SELECT_EXAM) {
                    showInquiryLayout()
                } else {
                    AlertDialog.Builder(activity as MainActivity)
                        .setMessage(R.string.exam_exit_hint)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { _, _ ->
                            showInquiryLayout()
                        }
                        .setNegativeButton(R.string.action_cancel) { _, _ ->

                        }.show()
                }
            }
        }

        //第一頁考試注意事項
        mBd.examHintLayout.hintConfirmBtn.setOnClickListener {
            // ClickUtil.isFastDoubleClick with a 500 ms window drops repeated taps on this view.
            // Most buttons below use the same guard.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                showExamSelectLayout()
            }
        }

        //第二頁選擇考試地點，駕照種類
        mBd.examSelectLayout.licTypeText.setOnClickListener {
            // The dialog items are built from licenseTypes values. If the list was never loaded,
            // the dialog opens with no items.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val licenseTypeTextList: MutableList<CharSequence> = ArrayList() //駕照種類

                if (licenseTypes != null) {
                    for (i in licenseTypes!!.indices) {
                        val `object` = licenseTypes!![i]
                        licenseTypeTextList.add(`object`.value)
                    }
                }
                AlertDialog.Builder(activity)
                    .setItems(licenseTypeTextList.toTypedArray()) { _, which ->
                        mBd.examSelectLayout.licTypeText.text = licenseTypeTextList[which]
                        // Picking a license type changes the station set, so reqQueryDmv reloads
                        // stations for the new type.
                        reqQueryDmv()
                    }.create().show()
            }
        }

        //第二頁選擇考試地點，縣市
        mBd.examSelectLayout.examAreaText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // The area labels are fixed, and the English list follows the same order.
                // reqQueryDmv passes the chosen label to AreaHelper.getAreaCode, so these labels
                // must be ones AreaHelper recognises.
                var arr: Array<CharSequence> = arrayOf("臺北市區", "臺北區", "新竹區", "臺中區", "嘉義區", "高雄市區", "高雄區")
                if ((activity as MainActivity).uiLocale != Locale.TRADITIONAL_CHINESE) {
                    arr = arrayOf("Taipei City", "Taipei", "Hsinchu", "Taichung", "Chiayi", "Kaohsiung City", "Kaohsiung")
                }

                AlertDialog.Builder(activity)
                    .setItems(arr) { _, which ->
                        mBd.examSelectLayout.examAreaText.text = arr[which]
                        // A new area also changes which stations apply, so the station list is
                        // requested again.
                        reqQueryDmv()
                    }.create().show()
            }
        }

        //第二頁選擇考試地點，監理站
        mBd.examSelectLayout.examDmvText.setOnClickListener {
            // Index 0 is always the default option string, and the station labels follow from
            // dmvList in order.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                var arr: MutableList<CharSequence> = ArrayList() //考試地點
                arr.add(getString(R.string.exam_select_dmv_def_option))

                if (dmvList != null) {
                    for (i in dmvList!!.indices) {
                        val `object` = dmvList!![i]
                        arr.add(`object`.value)
                    }
                }

                AlertDialog.Builder(activity)
                    .setItems(arr.toTypedArray()) { _, which ->
                        mBd.examSelectLayout.examDmvText.text = arr[which]
                        // Any previous search result is hidden because it belonged to the old
                        // station.
                        mBd.examSelectLayout.searchResultLayout.visibility = View.GONE
                        //移除前一次搜尋結果
                        if (which == 0) {
                            selectDmv = ""
                        } else {
                            selectDmv = arr[which] as String
                        }
                    }.create().show()
            }
        }

        //第二頁選擇考試地點，選考試日期
        mBd.examSelectLayout.examDateText.setOnClickListener {
            // The picker opens on the stored selection, or on tomorrow if nothing is stored. Its
            // range runs from tomorrow to today plus 30 days.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val c = Calendar.getInstance()
                c.add(Calendar.DAY_OF_MONTH, 1)
                // Calendar months are 0-based while the picker and the stored strings are 1-based.
                // The year is shifted by 1911 to match the stored format.
                var year = c[Calendar.YEAR] - 1911
                var month = c[Calendar.MONTH] + 1 //0-based
                var day = c[Calendar.DAY_OF_MONTH]

                //選擇器預設帶入
                if (selectExamDate.isNotEmpty()) {
                    val loginArr = selectExamDate.split("-")
                    if (loginArr.size > 2) {
                        year = loginArr[0].toInt()
                        month = loginArr[1].toInt()
                        day = loginArr[2].toInt()
                    }
                }

                // The upper bound is counted from today, while c already holds tomorrow and serves
                // as the lower bound.
                val maxDate = Calendar.getInstance()
                maxDate.add(Calendar.DAY_OF_MONTH, 30) //可選擇考試日期限制在30天內

                // The arguments are the locale, the title, the initial date, the lower bound and
                // the upper bound, all with 1-based months and shifted years.
                DatePickerFragment(
                    (activity as MainActivity).uiLocale,
                    getString(R.string.exam_date_2),
                    year,
                    month,
                    day,
                    c.get(Calendar.YEAR) - 1911,
                    c.get(Calendar.MONTH) + 1,  //0-based
                    c.get(Calendar.DAY_OF_MONTH),
                    maxDate.get(Calendar.YEAR) - 1911,
                    maxDate.get(Calendar.MONTH) + 1,  //0-based
                    maxDate.get(Calendar.DAY_OF_MONTH),
                    DatePickerFragment.OnDateSetListener { year, month, day ->
                        selectExamDate = String.format("%03d-%02d-%02d", year, month, day)

                        // The picker values are turned back into a Gregorian Calendar only to
                        // format the label. Changing the date does not itself reload the station
                        // list.
                        val selectDateCalendar = Calendar.getInstance()
                        selectDateCalendar.set(Calendar.YEAR, year + 1911)
                        selectDateCalendar.set(Calendar.MONTH, month - 1) //0-based
                        selectDateCalendar.set(Calendar.DATE, day)
                        mBd.examSelectLayout.examDateText.text = MiscHelper.getTWDate(selectDateCalendar.timeInMillis, (activity as MainActivity).uiLocale)
                    }
                ).show(childFragmentManager, "date picker")
            }
        }

        //第二頁選擇考試地點，我要應考假日開放場次
        mBd.examSelectLayout.openOnHolidayCB.setOnCheckedChangeListener { _, _ ->
            reqQueryDmv()
        }

        //第二頁選擇考試地點，確定
        mBd.examSelectLayout.confirmBtn.setOnClickListener {
            // All checks on license, station and date happen inside reqQueryExamDate.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                reqQueryExamDate()
            }
        }

        //報名頁，監理站定位
        mBd.examSignUpLayout.dmvAddrText.setOnClickListener {
            // Does nothing until a session has been chosen. The address is URI-encoded into a geo
            // query, and setPackage limits the intent to the named maps app.
            if (rdSecData != null) {
                val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(rdSecData!!.dmvAddr))
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
        }

        //報名頁，線上測驗平台
        mBd.examSignUpLayout.hptPlatformBtn.setOnClickListener {
            // The message embeds examHptUrl, and confirming opens that same address.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                showHptAskDialog(String.format(getString(R.string.exam_hpt_ask), examHptUrl))
            }
        }

        //報名頁，線上測驗結果查詢
        mBd.examSignUpLayout.hptRecordBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // The Traditional Chinese UI queries with the logged-in identity at once. Other
                // locales first show a page where the user types an ID and birth date.
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    reqHptResult(HPT_INQUIRY_RECORD)
                } else {
                    showHptEnInputLayout()
                }
            }
        }

        //報名頁，確定報名
        mBd.examSignUpLayout.confirmBtn.setOnClickListener {
            // checkInput validates the form, then signs up directly or runs the HPT check first.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                checkInput()
            }
        }

        //報名頁，取消報名
        mBd.examSignUpLayout.cancelBtn.setOnClickListener {
            // Confirming sends a back press. nowPage is the sign-up page, so mBackPressedCallBack
            // handles it and returns to the hint page instead of leaving the fragment.
            androidx.appcompat.app.AlertDialog.Builder(activity as MainActivity)
                .setMessage(R.string.exam_exit_hint)
                .setCancelable(false)
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                .setNegativeButton(R.string.action_cancel) { _, _ ->

                }.show()
        }

        //查詢頁，擋住遮罩，避免輸入時後面會晃動
        mBd.inquiryLayout.enInputLayout.setOnClickListener {
        }

        //查詢頁，輸入確定查詢
        mBd.inquiryLayout.enInputConfirmBtn.setOnClickListener {
            // Validates the typed ID and birth date before reqExamQuery runs.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                checkEnInquiryInput()
            }
        }

        //線上測驗結果提醒頁
        mBd.examHptHintLayout.confirmBtn.setOnClickListener {
            // Opens the same prompt as the sign-up page's platform button.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                showHptAskDialog(String.format(getString(R.string.exam_hpt_ask), examHptUrl))
            }
        }
        mBd.examHptHintLayout.cancelBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // The target depends on locale. Chinese returns to sign-up, where the query
                // started, and other locales return to the ID and birth input page.
                nowPage = if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    PAGE_APPLY_EXAM_SIGN_UP
                } else {
                    PAGE_HPT_EN_INPUT
                }
                showPage()
            }
        }

        //詢問線上測驗結果頁，日期選擇
        mBd.examHptEnInputLayout.examineeBirthText.setOnClickListener {
            // The keyboard is hidden first so the picker dialog is not covered by the ID field's
            // keyboard.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                hideKeyboard()
                val c = Calendar.getInstance()
                // Subtracting 1946 gives the shifted year 35 years back, because (Y - 35) - 1911 =
                // Y - 1946. The default is January 1 of that year.
                var year = c[Calendar.YEAR] - 1946
                var month = 1
                var day = 1
                if (selectEnHptBirth.isNotEmpty()) {
                    val loginArr = selectEnHptBirth.split("-")
                    if (loginArr.size > 2) {
                        year = loginArr[0].toInt()
                        month = loginArr[1].toInt()
                        day = loginArr[2].toInt()
                    }
                }

                // The lower bound is shifted year 2, January 1, which is 1913 after adding 1911.
                // The upper bound is today.
                DatePickerFragment(
                    (activity as MainActivity).uiLocale,
                    year,
                    month,
                    day,
                    2,
                    1,
                    1,
                    c.get(Calendar.YEAR) - 1911,
                    c.get(Calendar.MONTH) + 1,  //0-based
                    c.get(Calendar.DAY_OF_MONTH),
                    DatePickerFragment.OnDateSetListener { yearDate, monthDate, dayDate ->
                        selectEnHptBirth = String.format("%03d-%02d-%02d", yearDate, monthDate, dayDate)
                        // The label shows the full Gregorian year by adding 1911 back, while the
                        // stored string keeps the shifted year.
                        mBd.examHptEnInputLayout.examineeBirthText.text = String.format("%04d-%02d-%02d", yearDate + 1911, monthDate, dayDate)
                    }
                ).show(childFragmentManager, "date picker")
            }
        }

        //輸入線上測驗結果頁，填完確定查詢，預設為英
        mBd.examHptEnInputLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // Errors are joined into one message. The first missing item uses its standalone
                // string, and later ones are appended after "、" using a shorter variant. For
                // example, with both fields empty the message is exam_enter_user_uid_hint followed
                // by "、" and exam_enter_user_birth_hint.
                val err = StringBuilder()
                if (mBd.examHptEnInputLayout.examineeEnIdET.text.toString().isEmpty()) {
                    err.append(getString(R.string.exam_enter_user_uid_hint))
                } else {
                    // The ID is upper-cased and written back into the field. reqHptResult reads
                    // the field again, so it sends the normalised value.
                    val uid = mBd.examHptEnInputLayout.examineeEnIdET.text.toString().uppercase()
                    mBd.examHptEnInputLayout.examineeEnIdET.setText(uid)
                }

                // This is normally non-empty because showHptEnInputLayout seeds a default birth
                // string.
                if (selectEnHptBirth.isEmpty()) {
                    if (err.isNotEmpty()) {
                        err.append("、")
                        err.append(getString(R.string.exam_enter_user_birth_hint))
                    } else {
                        err.append(getString(R.string.exam_enter_user_birth_hint_1))
                    }
                }

                if (err.isNotEmpty()) {
                    AlertUtil.showHint(activity as MainActivity, err.toString())
                    return@setOnClickListener
                }

                // The record mode makes reqHptResult read this page's ID and birth string in
                // non-Chinese locales.
                reqHptResult(HPT_INQUIRY_RECORD)
            }
        }
        //詢問線上測驗結果頁，取消詢問
        mBd.examHptEnInputLayout.cancelBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // Returns to the sign-up form that opened this page, keeping what was typed there.
                nowPage = PAGE_APPLY_EXAM_SIGN_UP
                showPage()
            }
        }

        //飲酒清單確認
        mBd.examDrunkLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // Resends sign-up with needConfirm true to acknowledge the drink notice. The
                // server reply then decides between OTP, success or an error.
                reqExamSignUp(true)
            }
        }

        //簡訊驗證碼頁
        mBd.examOtpLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // An empty code is rejected locally, and nothing is sent.
                if (mBd.examOtpLayout.otpET.text.toString().isEmpty()) {
                    AlertUtil.showHint(activity as MainActivity, getString(R.string.exam_otp_input_empty))
                    return@setOnClickListener
                }
                // Sends the code with needConfirm false, so only the otp field is added to the
                // sign-up map.
                reqExamSignUp(false, mBd.examOtpLayout.otpET.text.toString())
            }
        }

    }

    //報名頁檢查輸入
    private fun checkInput() {
        // The Chinese UI requires only a name, because the ID and birth date come from the login.
        // Other locales require the ID, birth date and name. Both require a phone number, while
        // email is optional but must pass checkMailAddr when filled.
        val inputHelper = InputHelper()
        val err = StringBuilder()
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            if (mBd.examSignUpLayout.examineeNameET.text.toString().isEmpty()) {
                err.append(getString(R.string.exam_enter_name_hint))
            }
        } else {
            // In non-Chinese locales an empty ID starts the message. Otherwise the ID is
            // upper-cased in place before it is sent.
            if (mBd.examSignUpLayout.examineeEnIdET.text.toString().isEmpty()) {
                err.append(getString(R.string.exam_enter_user_uid_hint))
            } else {
                val uid = mBd.examSignUpLayout.examineeEnIdET.text.toString().uppercase()
                mBd.examSignUpLayout.examineeEnIdET.setText(uid)
            }

            // This stays non-empty after showSignUpLayout, which seeds a default birth string.
            if (selectEnBirth.isEmpty()) {
                if (err.isNotEmpty()) {
                    err.append("、")
                    err.append(getString(R.string.exam_enter_user_birth_hint))
                } else {
                    err.append(getString(R.string.exam_enter_user_birth_hint_1))
                }
            }

            // The name check also follows the first-or-joined rule: a standalone string when it is
            // the first error, and a short one after "、" otherwise.
            if (mBd.examSignUpLayout.examineeNameET.text.toString().isEmpty()) {
                if (err.isNotEmpty()) {
                    err.append("、")
                    err.append(getString(R.string.exam_enter_user_name_hint))
                } else {
                    err.append(getString(R.string.exam_enter_name_hint))
                }
            }
        }

        // The phone is required in every locale and follows the same joining rule.
        if (mBd.examSignUpLayout.examineePhoneET.text.toString().isEmpty()) {
            if (err.isNotEmpty()) {
                err.append("、")
                err.append(getString(R.string.title_exam_user_phone))
            } else {
                err.append(getString(R.string.exam_enter_phone_hint))
            }
        }

        // A bad email is separated from earlier errors by ";" rather than "、", so it reads as a
        // separate sentence.
        if (mBd.examSignUpLayout.examineeMailET.text.toString().isNotEmpty() &&
            !inputHelper.checkMailAddr(mBd.examSignUpLayout.examineeMailET.text.toString())
        ) {
            if (err.isNotEmpty()) {
                err.append(";")
            }
            err.append(getString(R.string.exam_mail_format_error))
        }

        //若檢查到資料
        if (err.isNotEmpty()) {
            // All collected errors are shown in one hint, and nothing is sent.
            AlertUtil.showHint(activity as MainActivity, err.toString())
            return
        }

        //檢查過後，需要檢查是否有驗證線上測驗結果
        if (rdSecData?.licenseType == "3_3" || rdSecData?.licenseType == "5_5") { //需檢查線上測驗結果
            // The license codes "3_3" and "5_5" must pass the HPT check before sign-up. All other
            // codes sign up directly.
            reqHptResult(HPT_SIGN_UP)
        } else {    //不需要，則直接發送報名
            reqExamSignUp(false)
        }
    }

    //查詢頁檢查輸入
    private fun checkEnInquiryInput() {
        // Uses the same first-or-joined error rule as the sign-up form, but only for the ID and
        // birth date.
        val err = StringBuilder()
        if (mBd.inquiryLayout.enInputIdET.text.toString().isEmpty()) {
            err.append(getString(R.string.exam_enter_user_uid_hint))
        } else {
            val uid = mBd.inquiryLayout.enInputIdET.text.toString().uppercase()
            mBd.inquiryLayout.enInputIdET.setText(uid)
        }

        if (selectEnInquiryBirth.isEmpty()) {
            if (err.isNotEmpty()) {
                err.append("、")
                err.append(getString(R.string.exam_enter_user_birth_hint))
            } else {
                err.append(getString(R.string.exam_enter_user_birth_hint_1))
            }
        }

        if (err.isNotEmpty()) {
            AlertUtil.showHint(activity as MainActivity, err.toString())
            return
        }

        // reqExamQuery reads the upper-cased ID back from the field.
        reqExamQuery()
    }

    /**
     * 切換到第一層選單(申請必讀頁面)
     */
    private fun showExamHintLayout() {
        // Returns when the fragment is detached, since the color lookups below need
        // requireContext.
        if (context == null) {
            return
        }

        // The stale search result on the select page is hidden only when leaving that page, so it
        // does not reappear on the next visit.
        if (nowPage == PAGE_APPLY_SELECT_EXAM) {
            mBd.examSelectLayout.searchResultLayout.visibility = View.GONE
        }
        nowPage = PAGE_APPLY_HINT

        // The inquiry tab is drawn as inactive: grey background, dark text and a visible shadow.
        // The apply tab is drawn active.
        mBd.tabInquiryLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_ea))
        mBd.tabInquiryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black33))
        mBd.tabInquiryShadow.visibility = View.VISIBLE

        mBd.tabApplyLayout.setBackgroundColor(Color.WHITE)
        mBd.tabApplyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bar))
        mBd.tabApplyShadow.visibility = View.GONE

        // showPage runs after nowPage is set, so only the hint layout becomes visible.
        showPage()

        // The notice is HTML. LinkMovementMethod lets taps reach spans, and
        // setTextHyperLinkListener then swaps each link for a CustomTextClick.
        val sp = Html.fromHtml(getString(R.string.exam_warning_1))
        mBd.examHintLayout.hintMotorExam.text = sp
        mBd.examHintLayout.hintMotorExam.movementMethod = LinkMovementMethod.getInstance()
        setTextHyperLinkListener(mBd.examHintLayout.hintMotorExam, sp)
    }

    /**
     * Rebuilds the text so each URLSpan range carries a CustomTextClick with the same url. Link
     * taps then post an in-app page event instead of opening the link.
     */
    private fun setTextHyperLinkListener(tv: TextView, sp: Spanned) {
        val text = tv.text
        // If the TextView does not hold Spannable text, the method does nothing and the original
        // links stay.
        if (text is Spannable) {
            val end = text.length
            // Span positions are read from sp. This matches tv.text only because the caller has
            // just set tv.text from the same sp.
            val spans = sp.getSpans(0, end, URLSpan::class.java)
            val ssb = SpannableStringBuilder(text)
            // clearSpans removes every span, not only the links, so any other HTML styling in the
            // text is dropped too.
            ssb.clearSpans()
            for (span in spans) {
                val spanStart = sp.getSpanStart(span)
                val spanEnd = sp.getSpanEnd(span)
                val url = span.url
                val myURLSpan = CustomTextClick(url)
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a link outside the
                // clickable range.
                ssb.setSpan(myURLSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv.text = ssb
        }
    }

    /**
     * 顯示對應的tab顯示狀態
     */
    private fun showPage() {
        // Returns when detached, so a late network callback does not touch views after the
        // fragment leaves.
        if (context == null) {
            return
        }

        // Each known nowPage value makes exactly one child layout visible. A value outside the
        // listed constants hides all of them.
        mBd.examHintLayout.root.visibility = if (nowPage == PAGE_APPLY_HINT) View.VISIBLE else View.GONE
        mBd.examSelectLayout.root.visibility = if (nowPage == PAGE_APPLY_SELECT_EXAM) View.VISIBLE else View.GONE
        mBd.inquiryLayout.root.visibility = if (nowPage == PAGE_INQUERY) View.VISIBLE else View.GONE
        mBd.examSignUpLayout.root.visibility = if (nowPage == PAGE_APPLY_EXAM_SIGN_UP) View.VISIBLE else View.GONE
        mBd.examHptHintLayout.root.visibility = if (nowPage == PAGE_HPT_HINT) View.VISIBLE else View.GONE
        mBd.examHptEnInputLayout.root.visibility = if (nowPage == PAGE_HPT_EN_INPUT) View.VISIBLE else View.GONE
        mBd.examDrunkLayout.root.visibility = if (nowPage == PAGE_DRUNK) View.VISIBLE else View.GONE
        mBd.examOtpLayout.root.visibility = if (nowPage == PAGE_OTP) View.VISIBLE else View.GONE
    }

    /**
     * 切換到考試預約頁
     */
    private fun showExamSelectLayout() {
        // The page is switched first so the user sees it while the license and station query below
        // runs.
        nowPage = PAGE_APPLY_SELECT_EXAM
        showPage()

        // The Chinese UI shows the logged-in ID and birthday. Other locales hide these rows
        // because no identity has been entered yet at this step.
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            mBd.examSelectLayout.examineeIdTitle.visibility = View.VISIBLE
            mBd.examSelectLayout.examineeIdText.visibility = View.VISIBLE
            mBd.examSelectLayout.examineeIdText.text = AuthHelper.getUserInfo().displayUid

            mBd.examSelectLayout.examineeBirthTitle.visibility = View.VISIBLE
            mBd.examSelectLayout.examineeBirthText.visibility = View.VISIBLE
            mBd.examSelectLayout.examineeBirthText.text = AuthHelper.getUserInfo().birthday
        } else {
            mBd.examSelectLayout.examineeIdTitle.visibility = View.GONE
            mBd.examSelectLayout.examineeIdText.visibility = View.GONE
            mBd.examSelectLayout.examineeBirthTitle.visibility = View.GONE
            mBd.examSelectLayout.examineeBirthText.visibility = View.GONE
        }

        // The default exam date is tomorrow, matching the lower bound of the date picker.
        val c: Calendar = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 1) //考試日期，預設帶入明天
        val year = c[Calendar.YEAR] - 1911
        val month = c[Calendar.MONTH] + 1 //0-based
        val day = c[Calendar.DAY_OF_MONTH]

        // Opening this page overwrites any earlier date choice.
        selectExamDate = String.format("%03d-%02d-%02d", year, month, day)
        mBd.examSelectLayout.examDateText.text = MiscHelper.getTWDate(c.timeInMillis, (activity as MainActivity).uiLocale)

        // Loads the license types and stations open on the default date. Its callback also resets
        // the area, license and station labels.
        reqQueryLicAndDmv(selectExamDate)   //預設查詢目前
    }

    /**
     * 切換到報名資訊填寫頁
     */
    private fun showSignUpLayout() {
        // Builds the whole form from rdSecData, examineeName and the login or typed identity.
        nowPage = PAGE_APPLY_EXAM_SIGN_UP
        showPage()

        //報名須知提示
        val sp = Html.fromHtml(getString(R.string.exam_search_must_know_hint))
        // Same link handling as the hint page: HTML text, clickable spans, then CustomTextClick
        // replacements.
        mBd.examSignUpLayout.hintMotorExam.text = sp
        mBd.examSignUpLayout.hintMotorExam.movementMethod = LinkMovementMethod.getInstance()
        setTextHyperLinkListener(mBd.examSignUpLayout.hintMotorExam, sp)

        //檢查線上測驗結果
        if (rdSecData?.licenseType == "3_3" || rdSecData?.licenseType == "5_5") {
            // The HPT buttons are shown only for license codes "3_3" and "5_5", the same codes
            // that make checkInput run the HPT check.
            mBd.examSignUpLayout.hptLayout.visibility = View.VISIBLE
        } else {
            mBd.examSignUpLayout.hptLayout.visibility = View.GONE
        }

        //若為中文，帶入登入資訊
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            // The Chinese UI fills the ID and birthday from the login and hides the English input
            // group.
            mBd.examSignUpLayout.examineeIdText.text = AuthHelper.getUserInfo().displayUid
            mBd.examSignUpLayout.examineeBirthText.text = AuthHelper.getUserInfo().birthday
            mBd.examSignUpLayout.enInputGroup.visibility = View.GONE
        } else {
            //若為英文則增加英文輸入
            mBd.examSignUpLayout.examineeIdTitle.setTypeface(null, Typeface.NORMAL)
            // The typeface of the ID and birth titles is reset to NORMAL; the birth text view is
            // hidden because the English group supplies its own birth field.
            mBd.examSignUpLayout.examineeBirthTitle.setTypeface(null, Typeface.NORMAL)
            mBd.examSignUpLayout.examineeBirthText.visibility = View.GONE

            mBd.examSignUpLayout.enInputGroup.visibility = View.VISIBLE
            val c = Calendar.getInstance()
            // The birth default is reset each time the page opens, using the same 35-years-back
            // rule as the other pages.
            selectEnBirth = String.format("%03d-%02d-%02d", c[Calendar.YEAR] - 1946, 1, 1)
            mBd.examSignUpLayout.examineeEnBirthText.text = String.format("%04d-%02d-%02d", c[Calendar.YEAR] - 35, 1, 1)
            // setOnClickListener replaces any earlier listener, so reopening the page does not
            // stack handlers.
            mBd.examSignUpLayout.examineeEnBirthText.setOnClickListener {
                if (!ClickUtil.isFastDoubleClick(it, 500)) {
                    hideKeyboard()
                    val enC = Calendar.getInstance()
                    var year = enC[Calendar.YEAR] - 1946
                    var month = 1
                    var day = 1
                    if (selectEnBirth.isNotEmpty()) {
                        val loginArr = selectEnBirth.split("-")
                        if (loginArr.size > 2) {
                            year = loginArr[0].toInt()
                            month = loginArr[1].toInt()
                            day = loginArr[2].toInt()
                        }
                    }

                    // Same picker range as the HPT page: shifted year 2, January 1 up to today.
                    DatePickerFragment(
                        (activity as MainActivity).uiLocale,
                        year,
                        month,
                        day,
                        2,
                        1,
                        1,
                        enC.get(Calendar.YEAR) - 1911,
                        enC.get(Calendar.MONTH) + 1,  //0-based
                        enC.get(Calendar.DAY_OF_MONTH),
                        DatePickerFragment.OnDateSetListener { yearDate, monthDate, dayDate ->
                            selectEnBirth = String.format("%03d-%02d-%02d", yearDate, monthDate, dayDate)
                            mBd.examSignUpLayout.examineeEnBirthText.text = String.format("%04d-%02d-%02d", yearDate + 1911, monthDate, dayDate)
                        }
                    ).show(childFragmentManager, "date picker")
                }
            }
        }

        //帶入名字
        mBd.examSignUpLayout.examineeNameET.setText(examineeName)
        //帶入考試日期
        try {
            // Formatting is skipped when secDate is 0, and any exception in this block is
            // swallowed so the date text keeps its previous value.
            if (rdSecData == null || rdSecData!!.secDate != 0L) {
                // secDate is epoch milliseconds, turned into a Calendar for the field reads below.
                val date = Date(rdSecData!!.secDate)

                val c = Calendar.getInstance()
                c.time = date
                // The Chinese label uses the shifted year with 年月日 markers and a weekday from
                // MiscHelper.getDay. For example, year 2000 shows as 089.
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    val year = c[Calendar.YEAR] - 1911
                    val month = c[Calendar.MONTH] + 1 //0-based
                    val day = c[Calendar.DAY_OF_MONTH]

                    // secId 1 is labelled as the morning session; any other value is labelled as
                    // the afternoon.
                    val part =
                        if (rdSecData!!.secId == 1) {
                            "上午"
                        } else {
                            "下午"
                        }
                    mBd.examSignUpLayout.examDateText.text = String.format(
                        "%03d年%02d月%02d日(%s)%s", year, month, day,
                        MiscHelper.getDay(c[Calendar.DAY_OF_WEEK]), part
                    )
                } else {
                    // Non-Chinese locales use the same secId rule with English labels.
                    val part =
                        if (rdSecData!!.secId == 1) {
                            "Morning"
                        } else {
                            "Afternoon"
                        }

                    // Locale.US fixes the full English weekday name whatever the device locale is.
                    val sdf = SimpleDateFormat("yyyy-MM-dd(EEEE)", Locale.US)
                    mBd.examSignUpLayout.examDateText.text = String.format("%s%s", sdf.format(date), part)
                }
            }
        } catch (e: Exception) {
        }
        //駕照種類
        mBd.examSignUpLayout.licTypeText.text = rdSecData?.licTypeText ?: ""
        //報考監理站
        mBd.examSignUpLayout.dmvNameText.text = rdSecData?.dmvName ?: ""
        //報考監理站地址
        mBd.examSignUpLayout.dmvAddrText.text = String.format("(%s)", rdSecData?.dmvAddr ?: "")
        //筆試考試號碼
        mBd.examSignUpLayout.examIdText.text = rdSecData?.divId?.toString() ?: ""

        //額外訊息
        var valText = rdSecData?.remark ?: ""
        // Anchor tags are turned into span tags, so links in the server remark render as plain
        // text and are not clickable.
        valText = valText.replace("<a ", "<span ").replace("</a>", "</span>")
        mBd.examSignUpLayout.examRemarkText.setText(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(valText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(valText)
            }, TextView.BufferType.SPANNABLE
        )
    }

    /**
     * 英文輸入線上測驗資料檢查頁
     */
    private fun showHptEnInputLayout() {
        // Every visit clears the ID field and resets the birth string and label to the default 35
        // years back.
        nowPage = PAGE_HPT_EN_INPUT
        showPage()

        mBd.examHptEnInputLayout.examineeEnIdET.setText("")
        val c = Calendar.getInstance()
        selectEnHptBirth = String.format("%03d-%02d-%02d", c[Calendar.YEAR] - 1946, 1, 1)
        mBd.examHptEnInputLayout.examineeBirthText.text = String.format("%04d-%02d-%02d", c[Calendar.YEAR] - 35, 1, 1)
    }

    /**
     * 切換到線上適性測驗結果頁
     */
    private fun showHptHintLayout(testResultExpireDtStr: String?) {
        // Called only from reqHptResult after a server reply.
        nowPage = PAGE_HPT_HINT
        showPage()

        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            mBd.examHptHintLayout.examineeIdText.text = AuthHelper.getUserInfo().displayUid
            mBd.examHptHintLayout.examineeBirthText.text = AuthHelper.getUserInfo().birthday
        } else {
            // Outside Chinese, the ID and birth are copied from the HPT input page. They are
            // correct only when that page produced the query.
            mBd.examHptHintLayout.examineeIdText.text = mBd.examHptEnInputLayout.examineeEnIdET.text.toString()
            mBd.examHptHintLayout.examineeBirthText.text = mBd.examHptEnInputLayout.examineeBirthText.text.toString()
        }

        // A non-empty expiry string counts as a passed result. The info block is shown and the
        // platform button hidden; otherwise the empty hint and the button are shown.
        if (!testResultExpireDtStr.isNullOrEmpty()) {
            mBd.examHptHintLayout.emptyHintText.visibility = View.GONE
            mBd.examHptHintLayout.infoLayout.visibility = View.VISIBLE
            mBd.examHptHintLayout.confirmBtn.visibility = View.GONE
            if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                mBd.examHptHintLayout.examDateText.text = testResultExpireDtStr
            } else {
                // Chinese date markers are turned into separators, so "Y年M月D日" becomes "Y-M-D".
                mBd.examHptHintLayout.examDateText.text = testResultExpireDtStr.replace("年", "-").replace("月", "-").replace("日", "")
            }

        } else {
            // The empty hint is HTML and uses the same API 24 fromHtml split as the remark text.
            mBd.examHptHintLayout.emptyHintText.visibility = View.VISIBLE
            mBd.examHptHintLayout.infoLayout.visibility = View.GONE
            mBd.examHptHintLayout.confirmBtn.visibility = View.VISIBLE
            mBd.examHptHintLayout.emptyHintText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(getString(R.string.exam_hpt_record_empty), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(getString(R.string.exam_hpt_record_empty))
                }
        }
    }

    /**
     * 詢問是否連結到線上測驗網站
     */
    private fun showHptAskDialog(msg: String) {
        // The message text varies by caller, but confirming always opens examHptUrl. Cancel only
        // closes the dialog.
        AlertDialog.Builder(activity as MainActivity)
            .setTitle(R.string.alert_msg)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                // CATEGORY_BROWSABLE limits the handlers to apps that accept links opened from a
                // browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(examHptUrl)
                startActivity(intent)
            }
            .setNegativeButton(R.string.action_cancel) { _, _ ->

            }.show()
    }

    /**
     * 切換到考試查詢頁
     */
    private fun showInquiryLayout() {
        // Returns when detached, since the tab colors below need requireContext.
        if (context == null) {
            return
        }

        // The tab styling is the mirror of showExamHintLayout: inquiry active, apply inactive.
        nowPage = PAGE_INQUERY

        mBd.tabInquiryLayout.setBackgroundColor(Color.WHITE)
        mBd.tabInquiryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bar))
        mBd.tabInquiryShadow.visibility = View.GONE

        mBd.tabApplyLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_ea))
        mBd.tabApplyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black33))
        mBd.tabApplyShadow.visibility = View.VISIBLE

        // Showing the page before the query lets the list area appear at once; the callback fills
        // or empties it.
        showPage()

        // The Chinese UI queries at once with the login identity. Synchronous exceptions from
        // building the request are swallowed.
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            mBd.inquiryLayout.examineeIdText.text = AuthHelper.getUserInfo().displayUid
            mBd.inquiryLayout.examineeBirthText.text = AuthHelper.getUserInfo().birthday
            try {
                reqExamQuery()
            } catch (e: Exception) {
            }
        } else {
            // Other locales show the input overlay. reqExamQuery hides it once a reply arrives.
            mBd.inquiryLayout.enInputLayout.visibility = View.VISIBLE
            //重置輸入
            mBd.inquiryLayout.enInputIdET.setText("")
            // The birth default is the same 35-years-back rule, reset each time the tab opens.
            val c = Calendar.getInstance()
            selectEnInquiryBirth = String.format("%03d-%02d-%02d", c[Calendar.YEAR] - 1946, 1, 1)
            mBd.inquiryLayout.enInputBirthText.text = String.format("%04d-%02d-%02d", c[Calendar.YEAR] - 35, 1, 1)
            // The listener is replaced on each visit and reads or writes selectEnInquiryBirth.
            mBd.inquiryLayout.enInputBirthText.setOnClickListener {
                if (!ClickUtil.isFastDoubleClick(it, 500)) {
                    hideKeyboard()
                    val enC = Calendar.getInstance()
                    var year = enC[Calendar.YEAR] - 1946
                    var month = 1
                    var day = 1
                    if (selectEnInquiryBirth.isNotEmpty()) {
                        val loginArr = selectEnInquiryBirth.split("-")
                        if (loginArr.size > 2) {
                            year = loginArr[0].toInt()
                            month = loginArr[1].toInt()
                            day = loginArr[2].toInt()
                        }
                    }

                    DatePickerFragment(
                        (activity as MainActivity).uiLocale,
                        year,
                        month,
                        day,
                        2,
                        1,
                        1,
                        enC.get(Calendar.YEAR) - 1911,
                        enC.get(Calendar.MONTH) + 1,  //0-based
                        enC.get(Calendar.DAY_OF_MONTH),
                        DatePickerFragment.OnDateSetListener { yearDate, monthDate, dayDate ->
                            selectEnInquiryBirth = String.format("%03d-%02d-%02d", yearDate, monthDate, dayDate)
                            mBd.inquiryLayout.enInputBirthText.text = String.format("%04d-%02d-%02d", yearDate + 1911, monthDate, dayDate)
                        }
                    ).show(childFragmentManager, "date picker")
                }
            }
        }
    }

    /**
     * 查詢考試預約資料
     */
    private fun reqExamQuery() {
        // The birthday and ID source depend on locale: the login in Chinese, the inquiry inputs
        // elsewhere. AuthHelper.setInputUid adds the ID to the map.
        val map = HashMap<String, Any>()
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            map["birthday"] = AuthHelper.getUserInfo().birthday
            AuthHelper.setInputUid(map)
        } else {
            map["birthday"] = selectEnInquiryBirth
            AuthHelper.setInputUid(map, mBd.inquiryLayout.enInputIdET.text.toString())
        }

        // The header carries the UI locale, which the server may use to localise its reply text.
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        // A null reply is treated like an empty result, with no network error shown.
        examViewModel.postExamQuery(
            map, header, DialogUtil(requireActivity())
        ) { examQuery: ExamQuery? ->
            if (examQuery != null) {
                //英文查詢才需回填正確資訊
                if ((activity as MainActivity).uiLocale != Locale.TRADITIONAL_CHINESE) {
                    // Only the typed-input path needs the overlay hidden and the identity shown as
                    // the server returned it.
                    mBd.inquiryLayout.enInputLayout.visibility = View.GONE
                    mBd.inquiryLayout.examineeIdText.text = examQuery.uid
                    mBd.inquiryLayout.examineeBirthText.text = examQuery.birthday
                }
                // A missing or empty registerInfo shows the no-data view instead of the list.
                if (examQuery.registerInfo != null && !examQuery.registerInfo.isEmpty()) {
                    mBd.inquiryLayout.inquiryRecyclerView.visibility = View.VISIBLE
                    mBd.inquiryLayout.examNoData.visibility = View.GONE
                    // A new adapter is built for every reply, so a reload after cancelling
                    // replaces the list as a whole.
                    mBd.inquiryLayout.inquiryRecyclerView.adapter = ExamInquiryAdapter(
                        examQuery.registerInfo.toMutableList(),
                        activity as MainActivity,
                        (activity as MainActivity).uiLocale,
                        object : ExamInquiryAdapter.OnItemClickListener {
                            // Tapping a booking asks for confirmation, then cancels it by its
                            // reservationPK.
                            override fun onItemClick(data: RegisterInfo) {
                                AlertDialog.Builder(context)
                                    .setMessage(R.string.exam_cancel_hint)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.action_confirm) { _, _ ->
                                        reqExamCancel(data.reservationPK)
                                    }
                                    .setNegativeButton(R.string.action_cancel) { _, _ ->

                                    }.show()
                            }
                        }
                    )
                } else {
                    showExamEmptyResult()
                }
            } else {
                showExamEmptyResult()
            }
        }
    }

    /**
     * 依據選擇的考試日期，尋找有開放的駕照種類與監理站
     */
    private fun reqQueryLicAndDmv(selectDate: String) {
        // Only the date is sent. The reply gives the license types and stations available on that
        // date.
        val map = HashMap<String, Any>()
        map["examDate"] = selectDate

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        examViewModel.postExamLocQueryDMV(
            map, header, DialogUtil(requireActivity())
        ) { string: String? ->
            if (string == null) {
                // A null reply is shown as a network error, and the earlier lists stay as they
                // were.
                showMsgDialog(getString(R.string.network_error))
                return@postExamLocQueryDMV
            }
            mBd.examSelectLayout.searchResultLayout.visibility = View.GONE

            // Maps area keys to labels in the UI language. The labels other than "all" are the
            // same strings as the area picker, so AreaHelper.getAreaCode can read them back.
            val areaMap: HashMap<String, String> =
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    JsonUtil.getMap("{\"all\":\"全部\",\"taipeiCity\":\"臺北市區\",\"taipei\":\"臺北區\",\"hsinchu\":\"新竹區\",\"taichung\":\"臺中區\",\"chiayi\":\"嘉義區\",\"kaohsiungCity\":\"高雄市區\",\"kaohsiung\":\"高雄區\"}")
                } else {
                    JsonUtil.getMap("{\"all\":\"All\",\"taipeiCity\":\"Taipei City\",\"taipei\":\"Taipei\",\"hsinchu\":\"Hsinchu\",\"taichung\":\"Taichung\",\"chiayi\":\"Chiayi\",\"kaohsiungCity\":\"Kaohsiung City\",\"kaohsiung\":\"Kaohsiung\"}")
                }

            val map = JsonUtil.getMap(string)
            // The map values are strings, so success is a comparison with "true".
            val success = map["success"] == "true"
            if (success) {
                //有查到
                val licTypeStr = map["licenseTypes"]
                licenseTypes = getJsonDataList(licTypeStr)

                //根據地點名稱，預設地點顯示
                var location: String
                // The default area comes from the first key of the dmvList object. Its first
                // character plus "0" is passed to AreaHelper.getArea; for example, a key "41"
                // gives "40". With no keys, or if parsing fails, "20" is used.
                try {
                    val obj = JSONObject(map["dmvList"])
                    val it = obj.keys()
                    location = ""
                    if (it.hasNext()) {
                        location += it.next()[0]
                        location += "0"
                    } else {
                        location = "20"
                    }
                } catch (e: Exception) {
                    location = "20"
                }
                // If AreaHelper.getArea returns a key missing from areaMap, the lookup is null and
                // the label is set to null.
                mBd.examSelectLayout.examAreaText.text = areaMap[AreaHelper.getArea(location)]

                //駕照種類
                mBd.examSelectLayout.licTypeText.text =
                    if (licenseTypes != null && licenseTypes!!.isNotEmpty()) {
                        // The first license type becomes the default selection. An empty list
                        // leaves the label blank, so reqQueryDmv would fall back to "5_5".
                        licenseTypes!![0].value
                    } else {
                        ""
                    }

                //監理站
                val dmvListStr = map["dmvList"]
                // An empty or missing dmvList string sets the list to null, which later makes
                // confirm do nothing.
                dmvList =
                    if (dmvListStr != null && dmvListStr.isNotEmpty()) {
                        getJsonDataList(map["dmvList"])
                    } else {
                        null
                    }
                // The station choice is reset because the old label may not exist in the new list.
                mBd.examSelectLayout.examDmvText.text = getString(R.string.exam_select_dmv_def_option)
                selectDmv = ""
            } else {
                //無查到
                val err = map["errorMessage"]
                // A failure with no errorMessage shows nothing, and the earlier lists are kept.
                if (err != null && err.isNotEmpty()) {
                    showMsgDialog(map["errorMessage"] ?: "")
                }
            }
        }
    }

    /**
     * 查詢監理站開放資訊，需填妥licenseType與examDate
     */
    private fun reqQueryDmv() {
        // Returns without a message until the license list has loaded and a date is set.
        if (licenseTypes == null) {
            return
        }
        if (selectExamDate.isEmpty()) {
            return
        }

        val map = HashMap<String, Any>()

        // The label-to-code lookup falls back to "5_5" when licTypeText matches no entry, for
        // example while it is blank.
        val applyLicenseType = "5_5"
        var licenseType = applyLicenseType
        // Matching is by label, so if two entries share a label the first one's key is used.
        val selectLicenseList = licenseTypes!!.filter { item -> item.value == mBd.examSelectLayout.licTypeText.text.toString() }
        if (selectLicenseList.isNotEmpty()) {
            licenseType = selectLicenseList[0].key
        }
        // The area code is derived from the displayed label, not from a stored key.
        map["dmvNo"] = AreaHelper.getAreaCode(mBd.examSelectLayout.examAreaText.text.toString())
        map["licenseType"] = licenseType
        map["examDate"] = selectExamDate
        // Sent as a boolean from the holiday checkbox, which triggers this same request when
        // toggled.
        map["onlyWeekend"] = mBd.examSelectLayout.openOnHolidayCB.isChecked

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        // The station choice and search result are cleared before the reply is checked, so every
        // reply, including failures, drops the previous selection.
        examViewModel.postExamQueryDMV(
            map, header, DialogUtil(requireActivity())
        ) { string: String? ->
            mBd.examSelectLayout.examDmvText.text = getString(R.string.exam_select_dmv_def_option)
            selectDmv = ""
            mBd.examSelectLayout.searchResultLayout.visibility = View.GONE
            if (string == null) {
                showMsgDialog(getString(R.string.network_error))
                return@postExamQueryDMV
            }

            // This map holds the reply and shadows the request map declared above.
            val map = JsonUtil.getMap(string)
            val success = map["success"] == "true"
            if (success) {
                //有查到
                val dmvListStr = map["dmvList"]
                dmvList =
                    if (dmvListStr != null && dmvListStr.isNotEmpty()) {
                        getJsonDataList(map["dmvList"])
                    } else {
                        null
                    }
            } else {
                // On failure the list is cleared, so confirm returns silently until a later query
                // succeeds.
                dmvList = null
                val err = map["errorMessage"]
                if (err != null && err.isNotEmpty()) {
                    val errorMessage = map["errorMessage"]
                        ?: getString(R.string.network_error)
                    showMsgDialog(errorMessage)
                }
            }
        }
    }

    /**
     * 查詢考試日期資訊，需填妥licenseType、dmvNo與examDate
     * 結果帶往查詢日期頁面
     */
    private fun reqQueryExamDate() {
        // Each guard returns without a message. Only an unmatched station gets a dialog, further
        // down.
        if (dmvList == null) {
            return
        }
        if (licenseTypes == null) {
            return
        }
        if (selectExamDate.isEmpty()) {
            return
        }

        val map = HashMap<String, Any>()

        // Uses the same label lookup and "5_5" fallback as reqQueryDmv.
        val applyLicenseType = "5_5"
        var licenseType = applyLicenseType
        val selectLicenseList = licenseTypes!!.filter { item -> item.value == mBd.examSelectLayout.licTypeText.text.toString() }
        if (selectLicenseList.isNotEmpty()) {
            licenseType = selectLicenseList[0].key
        }
        // The station key comes from matching selectDmv against dmvList values. An empty selectDmv
        // matches nothing and leads to the dialog below.
        var dmvNo = ""
        val selectDmvList = dmvList!!.filter { item -> item.value == selectDmv }
        if (selectDmvList.isNotEmpty()) {
            dmvNo = selectDmvList[0].key
        }

        if (dmvNo.isEmpty()) {
            showMsgDialog(getString(R.string.exam_select_dmv_empty_hint))
            return
        }

        map["dmvNo"] = dmvNo
        map["licenseType"] = licenseType
        map["examDate"] = selectExamDate
        map["onlyWeekend"] = mBd.examSelectLayout.openOnHolidayCB.isChecked
        // The birthday and ID come from the login in every locale, since no other identity has
        // been entered at this step.
        map["birthday"] = AuthHelper.getUserInfo().birthday
        AuthHelper.setInputUid(map)

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        // Success needs a non-null reply with success set and a non-empty rdSecList. Anything else
        // falls into the error branch.
        examViewModel.postExamQueryDate(
            map, header, DialogUtil(requireActivity())
        ) { examDate: ExamQuery? ->
            if (examDate != null && examDate.success && examDate.rdSecList != null && examDate.rdSecList.isNotEmpty()) {
                //有查到
                rdSecData = ExamRdSec(
                    "",
                    "",
                    0,
                    0,
                    "",
                    selectDmv,
                    if (examDate.dmvAddr != null) examDate.dmvAddr else "",
                    "",
                    0,
                    0,
                    licenseType,  //紀錄申請的種類
                    mBd.examSelectLayout.licTypeText.text.toString()
                )
                // A null name becomes an empty string, which then clears the sign-up name field.
                examineeName = if (examDate.name != null)
                    examDate.name.toString() else
                    ""

                // The session list travels as JSON in "rdSecListJson". The chosen session returns
                // in the "rdSecData" extra handled by examDateLauncher.
                val intent = Intent(activity, ExamDateBSActivity::class.java)
                intent.putExtra("rdSecListJson", Gson().toJson(examDate.rdSecList))
                examDateLauncher.launch(intent)
            } else {
                //無查到
                mBd.examSelectLayout.searchResultLayout.visibility = View.GONE
                // The server's errorMessage is shown when present; otherwise the network error
                // string is shown.
                showMsgDialog(if (examDate?.errorMessage != null) examDate.errorMessage.toString() else getString(R.string.network_error))
            }
        }
    }

    /**
     * Modes for reqHptResult. HPT_SIGN_UP continues to sign-up on a pass, and HPT_INQUIRY_RECORD
     * only shows the result.
     */
    val HPT_SIGN_UP = 1
    val HPT_INQUIRY_RECORD = 2

    /**
     * 查詢線上測驗結果
     * @param hptType 是報名還是詢問線上測驗結果
     */
    private fun reqHptResult(hptType: Int) {
        // In Chinese the login identity is used. Otherwise the mode picks which page's ID field
        // and birth string supply the request.
        val map = HashMap<String, Any>()

        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            AuthHelper.setInputUid(map)
            map["birthday"] = AuthHelper.getUserInfo().birthday
        } else {
            if (hptType == HPT_SIGN_UP) {
                AuthHelper.setInputUid(map, mBd.examSignUpLayout.examineeEnIdET.text.toString())
                map["birthday"] = selectEnBirth
            } else {
                AuthHelper.setInputUid(map, mBd.examHptEnInputLayout.examineeEnIdET.text.toString())
                map["birthday"] = selectEnHptBirth
            }
        }

        // The reply's testResultExpireDtStr decides the outcome: non-empty means a passed test.
        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        examViewModel.postGetHptExamExp(
            map, header, DialogUtil(requireActivity())
        ) { hptExamExp: ExamQuery? ->
            //沒連到伺服器
            if (hptExamExp == null) {
                // A null reply is shown as a network error, and the page does not change.
                showMsgDialog(getString(R.string.network_error))
                return@postGetHptExamExp
            }

            // In sign-up mode a pass sends the registration at once. A missing result asks whether
            // to open the platform, and nothing is sent.
            if (hptType == HPT_SIGN_UP) {   //報名需檢查線上測驗結果
                //有查到
                if (!hptExamExp.testResultExpireDtStr.isNullOrEmpty()) {
                    //有通過測試
                    reqExamSignUp(false)
                } else {
                    //沒通過
                    showHptAskDialog(String.format(getString(R.string.exam_hpt_no_data_ask), examHptUrl))
                }
            } else {    //單純查詢線上測驗結果
                // Chinese record queries always open the hint page, which shows either the expiry
                // or the empty hint. Other locales open it only on a pass and otherwise show the
                // platform prompt.
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    showHptHintLayout(hptExamExp.testResultExpireDtStr)
                } else {
                    if (!hptExamExp.testResultExpireDtStr.isNullOrEmpty()) {
                        //有通過測試
                        showHptHintLayout(hptExamExp.testResultExpireDtStr)
                    } else {
                        //沒通過
                        showHptAskDialog(String.format(getString(R.string.exam_hpt_no_data_ask), examHptUrl))
                    }
                }
            }
        }
    }

    /**
     * 取消考試，需填妥reservationPK
     * @param reservationPK 要取消的編號
     */
    private fun reqExamCancel(reservationPK: Int) {
        // The ID must match the identity used for the listing: the login in Chinese, the inquiry
        // ID field elsewhere.
        val map = HashMap<String, Any>()

        map["reservationPK"] = reservationPK
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            AuthHelper.setInputUid(map)
        } else {
            AuthHelper.setInputUid(map, mBd.inquiryLayout.enInputIdET.text.toString())
        }

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        // Any non-null reply is checked for success; failures show errorMessage or the network
        // error string.
        examViewModel.postExamCancel(
            map, header, DialogUtil(requireActivity())
        ) { examCancel: ExamQuery? ->
            //沒連到伺服器
            if (examCancel == null) {
                showMsgDialog(getString(R.string.network_error))
                return@postExamCancel
            }

            // After confirming, showInquiryLayout runs again. In Chinese it re-queries the list;
            // elsewhere it resets the input overlay.
            if (examCancel.success) {
                AlertDialog.Builder(context)
                    .setMessage(R.string.exam_cancel_success)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_confirm) { _, _ -> showInquiryLayout() }
                    .show()
            } else {
                showMsgDialog(if (examCancel.errorMessage != null) examCancel.errorMessage.toString() else getString(R.string.network_error))
            }
        }
    }

    /**
     * 發送報名，需填妥對應資料
     */
    private fun reqExamSignUp(needConfirm: Boolean, otpStr: String = "") {
        // Values may be null, so the map is typed Any?.
        val map = HashMap<String, Any?>()

        // Returns without any message when no session has been chosen.
        if (rdSecData == null) {
            return
        }

        map["name"] = mBd.examSignUpLayout.examineeNameET.text.toString()

        // The birthday comes from the login in Chinese and from selectEnBirth otherwise, matching
        // the identity sent by setInputUid below.
        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            map["birthday"] = AuthHelper.getUserInfo().birthday
        } else {
            map["birthday"] = selectEnBirth
        }

        map["contactTel"] = mBd.examSignUpLayout.examineePhoneET.text.toString()
        map["email"] = if (mBd.examSignUpLayout.examineeMailET.text.toString().isNotEmpty())
            mBd.examSignUpLayout.examineeMailET.text.toString() else
            ""
        // The session fields come from rdSecData as filled by examDateLauncher.
        map["secId"] = rdSecData!!.secId
        map["divId"] = rdSecData!!.divId
        map["dmvNo"] = rdSecData!!.dmvNo
        map["licenseType"] = rdSecData!!.licenseType

        // examDate is rebuilt from secDate in the shifted format, so it follows the chosen session
        // and not selectExamDate.
        val c: Calendar = Calendar.getInstance()
        c.time = Date(rdSecData!!.secDate)
        val year = c[Calendar.YEAR] - 1911
        val month = c[Calendar.MONTH] + 1 //0-based
        val day = c[Calendar.DAY_OF_MONTH]
        map["examDate"] = String.format("%03d-%02d-%02d", year, month, day)

        // needConfirm is added only when true, and otp only when non-empty. Other calls send
        // neither key.
        if (needConfirm) {
            map["needConfirm"] = true
        }
        if (otpStr.isNotEmpty()) {
            map["otp"] = otpStr
        }

        if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
            AuthHelper.setInputUid(map)
        } else {
            AuthHelper.setInputUid(map, mBd.examSignUpLayout.examineeEnIdET.text.toString())
        }

        val header = WebApi.getHeader((activity as MainActivity).uiLocale)

        // Branch order matters. A failure with neither flag shows the error; needConfirm wins over
        // needsOtp; any other reply counts as success.
        examViewModel.postExamQuerySignUp(
            map, header, DialogUtil(requireActivity())
        ) { examSignUp: ExamQuery? ->
            if (examSignUp != null) {
                // A failed reply that carries a flag is not treated as an error but moves to the
                // drink or OTP step.
                if (!examSignUp.success && !examSignUp.needsOtp && !examSignUp.needConfirm) {
                    AlertUtil.showHint(activity as MainActivity, if (examSignUp.errorMessage != null) examSignUp.errorMessage.toString() else getString(R.string.network_error))
                } else if (examSignUp.needConfirm) {
                    // If needConfirm comes with an empty notification list, nothing visible
                    // happens.
                    if (examSignUp.notificationsVoList != null && examSignUp.notificationsVoList.isNotEmpty()) {
                        // Only the first notification is shown.
                        showDrunkLayout(examSignUp.notificationsVoList[0])
                    }
                } else if (examSignUp.needsOtp) {
                    // The OTP field keeps whatever was typed earlier; it is not cleared here.
                    nowPage = PAGE_OTP
                    showPage()
                } else {
                    // After success, confirming sends a back press. Since nowPage is still an
                    // apply step, the callback returns to the hint page.
                    androidx.appcompat.app.AlertDialog.Builder(activity as MainActivity)
                        .setMessage(R.string.exam_sign_up_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { _, _ ->
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }.show()
                }
            } else {
                // A null reply is shown as a network error, and the current page stays.
                AlertUtil.showHint(activity as MainActivity, getString(R.string.network_error))
            }
        }
    }

    /**
     * 飲酒單確認
     */
    private fun showDrunkLayout(notificationsVo: NotificationsVo) {
        // Both itemContentList and checkContentList must be non-null, because they are
        // dereferenced with !!.
        mBd.examDrunkLayout.titleText.text = notificationsVo.title

        // The topic line comes first, or an empty line when topic is null.
        val sb = StringBuilder()
        sb.append(if (notificationsVo.topic != null) notificationsVo.topic else "").append("\n")
        // Numbering runs across both lists. For example, two items and one check entry give "1.",
        // "2." and "3.".
        var no = 1
        for (i in notificationsVo.itemContentList!!.indices) {
            sb.append("${no++}.").append(notificationsVo.itemContentList[i]).append("\n")
        }
        for (i in notificationsVo.checkContentList!!.indices) {
            sb.append("${no++}.").append(notificationsVo.checkContentList[i])
            // No newline follows the last check entry, so the text ends without a blank line.
            if (i < notificationsVo.checkContentList.size - 1) {
                sb.append("\n")
            }
        }
        mBd.examDrunkLayout.contentText.text = sb.toString()
        // The button shows confirmNotes; pressing it resends sign-up with needConfirm true.
        mBd.examDrunkLayout.confirmBtn.text = if (notificationsVo.confirmNotes != null) notificationsVo.confirmNotes else ""

        // The layout is filled before it is made visible.
        nowPage = PAGE_DRUNK
        showPage()
    }
    

    /**
     * Hides the list and shows the no-data view, leaving the old adapter in place.
     */
    private fun showExamEmptyResult() {
        mBd.inquiryLayout.inquiryRecyclerView.visibility = View.GONE
        mBd.inquiryLayout.examNoData.visibility = View.VISIBLE
    }

    /**
     * Every error and info message in this class goes through this helper or AlertUtil directly.
     */
    private fun showMsgDialog(msg: String) {
        AlertUtil.showHint(activity as MainActivity, msg)
    }

    /**
     * 接收選擇的考試場次資料
     */
    private val examDateLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                // Registered in a property initializer, which is before the fragment is created,
                // as registerForActivityResult requires. A cancelled or non-OK result changes
                // nothing, so the user stays on the select page.
                val data = result.data
                if (data != null) {
                    val gson = Gson()
                    // The chosen session comes back as JSON in "rdSecData". Only the session
                    // fields below are copied onto the rdSecData made in reqQueryExamDate.
                    val tmp: ExamRdSec = gson.fromJson(data.getStringExtra("rdSecData"), ExamRdSec::class.java)
                    // Relies on reqQueryExamDate having set rdSecData before launching. The
                    // station label, address and license fields keep their values.
                    rdSecData!!.availableLicType = tmp.availableLicType
                    rdSecData!!.availableLicTypeCode = tmp.availableLicTypeCode
                    rdSecData!!.avaliableAmount = tmp.avaliableAmount
                    rdSecData!!.divId = tmp.divId
                    rdSecData!!.dmvNo = tmp.dmvNo
                    rdSecData!!.remark = tmp.remark
                    rdSecData!!.secDate = tmp.secDate
                    rdSecData!!.secId = tmp.secId

                    //從日期頁回來，需顯示填寫資訊頁
                    showSignUpLayout()
                }
            }
        }

    /**
     * 收起鍵盤
     */
    fun hideKeyboard() {
        // Uses the focused view's window token. When nothing has focus, it uses the token of a
        // newly created View.
        val inputMethodManager = (activity as MainActivity).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((activity as MainActivity).currentFocus?.windowToken ?: View((activity as MainActivity)).windowToken, 0)
    }
    
    /**
     * Replaces links in the notice texts. The url chooses which bundled must-know page the home
     * screen should open.
     */
    inner class CustomTextClick(val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Navigation is requested through HomeViewModel, and whatever observes intentPage
            // performs it.
            val info = MessageEvent(MessageType.IntentPage)

            info.title = "ExamWebFragment"
            // Only the exact url "moto_mustknow.html" opens the motor pages. Any other url opens
            // the car pages, and the asset file is chosen by locale.
            if (url == "moto_mustknow.html") {
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    info.content = "file:///android_asset/moto_mustknow_tw.html"
                } else {
                    info.content = "file:///android_asset/moto_mustknow_en.html"
                }
                info.from = getString(R.string.exam_search_motor_must_know)
            } else {
                if ((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE) {
                    info.content = "file:///android_asset/car_mustknow_tw.html"
                } else {
                    info.content = "file:///android_asset/car_mustknow_en.html"
                }
                info.from = getString(R.string.exam_search_car_must_know)
            }

            // postValue delivers the event asynchronously on the main thread to intentPage's
            // observers.
            homeViewModel.intentPage.postValue(info)
        }
    }
}

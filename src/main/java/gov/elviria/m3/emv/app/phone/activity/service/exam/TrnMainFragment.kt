/*
 * Runs a class registration screen with three panes on an "apply" tab and one pane on an "inquiry"
 * tab. On the apply tab the user picks a year and a training unit, searches for classes, and picks
 * one that still has seats. They then read the hint pane and submit a sign-up with an emergency
 * contact. On the inquiry tab the user sees their first registered class and can cancel it.
 * nowPage records which pane is visible; only the show* methods set it, and it drives back
 * handling and tab clicks. selectClass and inquiryData carry the chosen records from the pane that
 * picks them to the request that sends them. Every request goes through the activity-scoped
 * ExamViewModel with a callback that updates the panes.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.app.AlertDialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.adapter.TrnClassSelectAdapter
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.StudentTraining
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.data.TrainingClass
import gov.elviria.m3.emv.app.phone.databinding.FragmentTrnMainBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no data of its own beyond the current pane and the selected records; every view lookup
 * goes through mBd, which onCreateView sets before any other method runs.
 */
class TrnMainFragment : Fragment(), LifecycleOwner {

    /**
     * One training unit, parsed from dmvJson or dmvEnJson. dmvId is sent as the search and request
     * parameter and is matched against a class's or record's dmvId to show the unit name.
     */
    data class DMV(
        val dmvId: String,
        val name: String,
        val addr: String,
        val memo: String)

    /**
     * One vehicle type offered only for class 401201. The picker shows name or nameEN, and
     * reqTrnSignUp maps the shown text back to id.
     */
    data class VehicleType(
        val id: String,
        val name: String,
        val nameEN: String)

    /**
     * It is lateinit because it is created in onCreateView, and its own handler refers to it so it
     * can disable itself.
     */
    lateinit var mBackPressedCallBack: OnBackPressedCallback

    /**
     * These are pane identifiers stored in nowPage. PAGE_INQUERY is the only pane on the inquiry
     * tab; the other three belong to the apply tab.
     */
    val PAGE_SELECT_CLASS = 0
    val PAGE_CLASS_HINT = 1
    val PAGE_CLASS_SIGN_UP = 2
    val PAGE_INQUERY = 10
    /**
     * It starts on the selection pane. showSelectClassLayout, showHintLayout, showSignUpLayout and
     * showInquiryLayout each overwrite it.
     */
    var nowPage = PAGE_SELECT_CLASS

    private lateinit var mBd: FragmentTrnMainBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel: ExamViewModel

    /**
     * Parsed once in onViewCreated. Both JSON constants list the same dmvId values in the same
     * order, so index 0 is the same unit in either language.
     */
    private lateinit var dmvList: List<DMV>

    private lateinit var vTypeList: List<VehicleType>

    /**
     * Set only from the class list click in reqSearchClass, and only when seats remain.
     * showSelectClassLayout clears it. showSignUpLayout, checkInput and reqTrnSignUp read it.
     */
    private var selectClass: TrainingClass? = null
    /**
     * This is the unit picked on the selection pane and is sent as dmvId by reqSearchClass. It is
     * reset to the first unit whenever the selection pane is shown.
     */
    private var selectDmvId = ""

    /**
     * Holds the first record of the latest inquiry response. The inquiry pane's confirm button and
     * reqTrnCancel act only while it is non-null.
     */
    private var inquiryData: StudentTraining? = null

    /**
     * Used when the UI locale is Traditional Chinese. dmvEnJson is used for every other locale and
     * differs only in the name field.
     */
    private val dmvJson = "[{\"dmvId\":\"90\",\"name\":\"公路人員訓練所\",\"addr\":\"23546 新北市中和區中山路3段79號\",\"memo\":\"大客車定期訓練初訓班請攜帶「駕照」及訓練費520元(不含便當費)，回訓班免繳費。\"},{\"dmvId\":\"91\",\"name\":\"公路人員訓練所中部訓練中心\",\"addr\":\"54043 南投市光明一路300號\",\"memo\":\"大客車定期訓練初訓班請攜帶「駕照」及訓練費600元，回訓班免繳費。\"},{\"dmvId\":\"92\",\"name\":\"公路人員訓練所南部訓練中心\",\"addr\":\"82548 高雄市橋頭區里林東路公路巷120號\",\"memo\":\"大客車定期訓練初訓班請攜帶「駕照」及訓練費600元，回訓班免繳費。\"}]"

    private val dmvEnJson = "[{\"dmvId\":\"90\",\"name\":\"The Training lnstrtute, Directorate General of Highways\",\"addr\":\"23546 新北市中和區中山路3段79號\",\"memo\":\"大客車定期訓練初訓班請攜帶「駕照」及訓練費520元(不含便當費)，回訓班免繳費。\"},{\"dmvId\":\"91\",\"name\":\"Central Region Training Center\",\"addr\":\"54043 南投市光明一路300號\",\"memo\":\"大客車定期訓練初訓班請攜帶「駕照」及訓練費600元，回訓班免繳費。\"},{\"dmvId\":\"92\",\"name\":\"Southern Region Training Center\",\"addr\":\"82548 高雄市橋頭區里林東路公路巷120號\",\"memo\":\"大客車定期訓練初訓班請攜帶「駕照」及訓練費600元，回訓班免繳費。\"}]"

    /**
     * Parsed into vTypeList. The first entry is the default shown when the sign-up pane opens for
     * class 401201.
     */
    private val vehicleTypeJson = "[{\"id\":\"1\",\"name\":\"甲類大客車\",\"nameEN\":\"Class A Bus\"},{\"id\":\"2\",\"name\":\"乙類大客車\",\"nameEN\":\"Class B Bus\"},{\"id\":\"3\",\"name\":\"專辦交通車\",\"nameEN\":\"Special Transportation Vehicle\"}]"

    /**
     * Inflates the binding and registers the back handler with viewLifecycleOwner, so the handler
     * is removed when this view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBd = FragmentTrnMainBinding.inflate(inflater, container, false)
        mBackPressedCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While on the hint or sign-up pane, back asks for confirmation. Confirming
                // returns to the selection pane instead of leaving the fragment.
                if (nowPage == PAGE_CLASS_HINT || nowPage == PAGE_CLASS_SIGN_UP) {
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.alert_msg)
                        .setMessage(R.string.trn_class_sign_up_exit)
                        .setPositiveButton(
                            R.string.action_confirm
                        ) { _, _ ->
                            showSelectClassLayout()
                        }.setNegativeButton(
                            R.string.action_cancel
                        ) { _, _ -> }.create().show()
                }
                else{
                    // The callback is disabled before the dispatcher is asked again, so the call
                    // does not come back into this handler and the next enabled handler performs
                    // the normal back action.
                    mBackPressedCallBack.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallBack)

        return mBd.root
    }

    /**
     * The order matters here: both lists must be parsed before showSelectClassLayout runs, because
     * it reads dmvList[0].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view models are scoped to the host activity, so they are shared with other fragments
        // of that activity. The cast requires MainActivity as host.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        examViewModel = ViewModelProvider(requireActivity() as MainActivity)[ExamViewModel::class.java]
        val toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.menu_bus_training_registration)
        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(toolBarSetting)
        // Only an exact match with Locale.TRADITIONAL_CHINESE gets the Chinese names; any other UI
        // locale gets the English ones.
        dmvList = if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
            Gson().fromJson(dmvJson, object : TypeToken<List<DMV>>() {}.type)
        } else {
            Gson().fromJson(dmvEnJson, object : TypeToken<List<DMV>>() {}.type)
        }
        vTypeList = Gson().fromJson(vehicleTypeJson, object : TypeToken<List<VehicleType>>() {}.type)
        // showSelectClassLayout sets the same default again below; the value is kept in step with
        // the unit name it shows.
        selectDmvId = dmvList[0].dmvId
        setClick()

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBd.classSelectLayout.classRecyclerView.layoutManager = linearLayoutManager

        // Opens on the apply tab's selection pane with the defaults filled in.
        showSelectClassLayout()
    }

    /**
     * Wires every static listener once per view. Most handlers branch on nowPage at click time
     * rather than being re-attached per pane.
     */
    private fun setClick() {
        mBd.tabApplyLayout.setOnClickListener {
            // Only switches back from the inquiry pane. On any apply-tab pane the click does
            // nothing, so a sign-up in progress is not reset.
            if (nowPage == PAGE_INQUERY) {
                showSelectClassLayout()
            }
        }

        mBd.tabInquiryLayout.setOnClickListener {
            // From the hint or sign-up pane it asks before leaving. On the inquiry pane it does
            // nothing. From the selection pane it switches at once.
            when(nowPage) {
                PAGE_CLASS_HINT, PAGE_CLASS_SIGN_UP -> {
                    androidx.appcompat.app.AlertDialog.Builder(activity as MainActivity)
                        .setMessage(R.string.exam_exit_hint)
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.action_confirm
                        ) { _, _ ->
                            showInquiryLayout()
                        }.setNegativeButton(
                            R.string.action_cancel
                        ) { _, _ ->

                        }.show()
                }
                PAGE_INQUERY -> { }
                else -> {
                    showInquiryLayout()
                }
            }
        }

        mBd.classSelectLayout.classYearText.setOnClickListener {
            // The click is skipped when ClickUtil.isFastDoubleClick reports it, with 500 passed as
            // the interval; the same guard wraps the other button handlers.
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val cal: Calendar = Calendar.getInstance()
                // Chinese UI shows years in the Minguo calendar (Gregorian year - 1911)
                val list = if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
                    // Only the current and next year are offered. For a current year of 2024 the
                    // Chinese list is "113年", "114年" and the English list is "2024Y.", "2025Y.".
                    // reqSearchClass parses whichever label is chosen.
                    arrayOf("${cal.get(Calendar.YEAR) - 1911}年", "${cal.get(Calendar.YEAR) + 1 - 1911}年")
                } else {
                    arrayOf("${cal.get(Calendar.YEAR)}Y.", "${cal.get(Calendar.YEAR) + 1}Y.")
                }
                // Only the label is updated; the year is read back from this text when searching.
                AlertDialog.Builder(activity).setItems(list) { _, which ->
                    mBd.classSelectLayout.classYearText.text = list[which]
                }.create().show()
            }
        }

        mBd.classSelectLayout.classUnitText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val dmvNameList = arrayListOf<String>()
                for (dmv in dmvList) {
                    dmvNameList.add(dmv.name)
                }
                AlertDialog.Builder(activity).setItems(dmvNameList.toTypedArray()
                ) { _, which ->
                    mBd.classSelectLayout.classUnitText.text = dmvNameList[which]
                    // dmvNameList was built from dmvList in order, so the same index selects the
                    // matching dmvId.
                    selectDmvId = dmvList[which].dmvId
                }.create().show()
            }
        }

        mBd.classSelectLayout.searchBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                reqSearchClass()
            }
        }

        // The chosen name is kept only as the text of vTypeText. reqTrnSignUp finds the id by
        // comparing that text with both name fields.
        mBd.classSignUpLayout.vTypeText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                val typeNameList = arrayListOf<String>()
                for (type in vTypeList) {
                    if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
                        typeNameList.add(type.name)
                    } else {
                        typeNameList.add(type.nameEN)
                    }
                }
                AlertDialog.Builder(activity).setItems(typeNameList.toTypedArray()
                ) { _, which ->
                    mBd.classSignUpLayout.vTypeText.text = typeNameList[which]
                }.create().show()
            }
        }

        // Validation and submission both happen in checkInput; nothing is sent if a field is
        // missing.
        mBd.classSignUpLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                checkInput()
            }
        }

        // Confirming discards the form by returning to the selection pane, which also clears
        // selectClass.
        mBd.classSignUpLayout.cancelBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                androidx.appcompat.app.AlertDialog.Builder(activity as MainActivity)
                    .setMessage(R.string.exam_exit_hint)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.action_confirm
                    ) { _, _ ->
                        showSelectClassLayout()
                    }.setNegativeButton(
                        R.string.action_cancel
                    ) { _, _ ->

                    }.show()
            }
        }

        // On the inquiry pane this button cancels the shown registration, after a confirmation
        // dialog.
        mBd.inquiryLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                if (inquiryData != null) {
                    AlertDialog.Builder(context)
                        .setMessage(R.string.exam_cancel_hint)
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.action_confirm
                        ) { _, _ ->
                            reqTrnCancel()
                        }.setNegativeButton(
                            R.string.action_cancel
                        ) { _, _ ->

                        }.show()
                }
            }
        }

        // The clear button is shown only while the field has text and is hidden again when it
        // becomes empty. The phone field below uses the same rule.
        mBd.classSignUpLayout.emgcNameET.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()) {
                    if (mBd.classSignUpLayout.emgcNameClearBtn.visibility == View.GONE) {
                        mBd.classSignUpLayout.emgcNameClearBtn.visibility = View.VISIBLE
                    }
                } else {
                    mBd.classSignUpLayout.emgcNameClearBtn.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        })

        mBd.classSignUpLayout.emgcNameClearBtn.setOnClickListener {
            mBd.classSignUpLayout.emgcNameET.setText("")
        }

        mBd.classSignUpLayout.emgcPhoneET.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()) {
                    if (mBd.classSignUpLayout.emgcPhoneClearBtn.visibility == View.GONE) {
                        mBd.classSignUpLayout.emgcPhoneClearBtn.visibility = View.VISIBLE
                    }
                } else {
                    mBd.classSignUpLayout.emgcPhoneClearBtn.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        })

        mBd.classSignUpLayout.emgcPhoneClearBtn.setOnClickListener {
            mBd.classSignUpLayout.emgcPhoneET.setText("")
        }
    }



    /**
     * Resets the apply tab. It restyles the tabs, shows only the selection pane, hides old
     * results, refills the user and default year and unit, and clears the selection. Inside
     * context?.let nothing happens once the fragment is detached.
     */
    private fun showSelectClassLayout() {
        context?.let { context ->
            nowPage = PAGE_SELECT_CLASS

            mBd.tabInquiryLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_ea
                )
            )

            mBd.tabInquiryText.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.black33
                )
            )

            mBd.tabInquiryShadow.visibility = View.VISIBLE

            mBd.tabApplyLayout.setBackgroundColor(Color.WHITE)

            mBd.tabApplyText.setTextColor(
                ContextCompat.getColor(
                context,
                R.color.blue_bar
            ))

            mBd.tabApplyShadow.visibility = View.GONE

            mBd.classSelectLayout.root.visibility = View.VISIBLE
            mBd.classHintLayout.root.visibility = View.GONE
            mBd.classSignUpLayout.root.visibility = View.GONE
            mBd.inquiryLayout.root.visibility = View.GONE


            // Hidden until the next successful search, so a list from an earlier search is not
            // shown.
            mBd.classSelectLayout.classRecyclerView.visibility = View.GONE

            mBd.classSelectLayout.examineeIdText.setText(AuthHelper.userInfo.displayUid)
            mBd.classSelectLayout.examineeBirthText.setText(AuthHelper.userInfo.birthday)

            val cal = Calendar.getInstance()
            if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
                mBd.classSelectLayout.classYearText.setText("${cal.get(Calendar.YEAR) - 1911}年")
            } else {
                // The English default has no "Y." suffix. reqSearchClass still parses it: "2024"
                // gives 2024 - 1911 = 113.
                mBd.classSelectLayout.classYearText.setText("${cal.get(Calendar.YEAR)}")
            }

            // The first unit is the default in both places: this label here and selectDmvId below.
            mBd.classSelectLayout.classUnitText.setText(dmvList[0].name)

            // With no selected class, checkInput and reqTrnSignUp send nothing.
            selectClass = null
            selectDmvId = dmvList[0].dmvId
        }
    }

    /**
     * Shows the hint pane, which is reached only from the class list click. The tab styling is
     * left as set by showSelectClassLayout.
     */
    private fun showHintLayout() {
        nowPage = PAGE_CLASS_HINT
        mBd.classHintLayout.root.visibility = View.VISIBLE
        mBd.classSelectLayout.root.visibility = View.GONE
        mBd.classSignUpLayout.root.visibility = View.GONE
        mBd.inquiryLayout.root.visibility = View.GONE

        // The two-argument Html.fromHtml exists only from API 24 (N); older devices use the
        // single-argument form.
        val text71 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.trn_must_know_7_1), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.trn_must_know_7_1))
        }
        mBd.classHintLayout.text71.text = text71
        // Lets links in the rendered HTML respond to taps; without it the anchors display but do
        // nothing.
        mBd.classHintLayout.text71.movementMethod = LinkMovementMethod.getInstance()

        val text72 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.trn_must_know_7_2), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.trn_must_know_7_2))
        }
        mBd.classHintLayout.text72.text = text72
        mBd.classHintLayout.text72.movementMethod = LinkMovementMethod.getInstance()

        val text73 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.trn_must_know_7_3), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.trn_must_know_7_3))
        }
        mBd.classHintLayout.text73.text = text73
        mBd.classHintLayout.text73.movementMethod = LinkMovementMethod.getInstance()

        // This replaces any listener set by an earlier visit, so one tap moves on only once.
        mBd.classHintLayout.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // The pane switch is posted so it runs after the current click has finished being
                // handled.
                mBd.classHintLayout.root.post {
                    showSignUpLayout()
                }
            }
        }
    }

    /**
     * Shows the sign-up form for selectClass. It clears the emergency contact fields and fills the
     * class details. Field visibility and default values depend on the class number and the UI
     * locale.
     */
    private fun showSignUpLayout() {
        nowPage = PAGE_CLASS_SIGN_UP
        mBd.classSignUpLayout.root.visibility = View.VISIBLE
        mBd.classHintLayout.root.visibility = View.GONE
        mBd.classSelectLayout.root.visibility = View.GONE
        mBd.inquiryLayout.root.visibility = View.GONE

        mBd.classSignUpLayout.examineeIdText.setText(AuthHelper.userInfo.displayUid)
        mBd.classSignUpLayout.examineeBirthText.setText(AuthHelper.userInfo.birthday)

        // Clearing the fields also hides both clear buttons through their text watchers.
        mBd.classSignUpLayout.emgcNameET.setText("")
        mBd.classSignUpLayout.emgcPhoneET.setText("")

        selectClass?.let { theSelectClass ->
            try {
                // Only class 401201 asks for a vehicle type
                if (theSelectClass.trainingNo == "401201") {
                    mBd.classSignUpLayout.vTypeTitle.visibility = View.VISIBLE
                    mBd.classSignUpLayout.vTypeText.visibility = View.VISIBLE
                    mBd.classSignUpLayout.arrow1.visibility = View.VISIBLE
                } else {
                    mBd.classSignUpLayout.vTypeTitle.visibility = View.GONE
                    mBd.classSignUpLayout.vTypeText.visibility = View.GONE
                    mBd.classSignUpLayout.arrow1.visibility = View.GONE
                }
                // trainingBeginDate is read as epoch milliseconds. For 2024-03-05 the Chinese text
                // is "113年3月5日(" + MiscHelper.getDay(weekday) + ")". The English text is
                // "2024-03-05(Tuesday)".
                val date = Date(theSelectClass.trainingBeginDate)
                if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
                    val cal = Calendar.getInstance()
                    cal.time = date
                    var str = "${cal.get(Calendar.YEAR) - 1911}年"
                    // Calendar.MONTH is zero-based, so March is 2 and needs the +1.
                    str += "${cal.get(Calendar.MONTH) + 1}月"
                    str += "${cal.get(Calendar.DATE)}日(${MiscHelper.getDay(cal.get(Calendar.DAY_OF_WEEK))})"

                    mBd.classSignUpLayout.startDateText.setText(str)
                    if (theSelectClass.trainingNo == "401201") {
                        mBd.classSignUpLayout.vTypeText.text = vTypeList[0].name
                    }
                } else {
                    val sdf = SimpleDateFormat(
                        "yyyy-MM-dd(EEEE)",
                        Locale.US
                    )
                    mBd.classSignUpLayout.startDateText.setText(sdf.format(date))
                    if (theSelectClass.trainingNo == "401201") {
                        mBd.classSignUpLayout.vTypeText.text = vTypeList[0].nameEN
                    }
                }
            } catch (e: Exception) {
                // Any exception in the block above ends it at that point. The vehicle type rows'
                // visibility is already set, but its default text may not be.
                mBd.classSignUpLayout.startDateText.setText("--")
            }

            mBd.classSignUpLayout.classTermText.setText(theSelectClass.trainingTerm)
            mBd.classSignUpLayout.classNameText.setText(theSelectClass.trainingName)
            // If no unit has the class's dmvId, list[0] throws. The catch then leaves whatever
            // name the label held before.
            try {
                val list = dmvList.filter {
                    it.dmvId == theSelectClass.dmvId
                }
                mBd.classSignUpLayout.dmvNameText.setText(list[0].name)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Switches to the inquiry tab and pane and restyles the tabs opposite to
     * showSelectClassLayout. Each call fetches the registration again with reqTrnQueryInfo.
     */
    private fun showInquiryLayout() {
        context?.let { context ->
            nowPage = PAGE_INQUERY
            mBd.tabInquiryLayout.setBackgroundColor(Color.WHITE)

            mBd.tabInquiryText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_bar
                )
            )

            mBd.tabInquiryShadow.visibility = View.GONE

            mBd.tabApplyLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_ea
                )
            )

            mBd.tabApplyText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black33
                )
            )

            mBd.tabApplyShadow.visibility = View.VISIBLE

            mBd.inquiryLayout.root.visibility = View.VISIBLE
            mBd.classHintLayout.root.visibility = View.GONE
            mBd.classSelectLayout.root.visibility = View.GONE
            mBd.classSignUpLayout.root.visibility = View.GONE

            mBd.inquiryLayout.examineeIdText.setText(AuthHelper.userInfo.displayUid)
            mBd.inquiryLayout.examineeBirthText.setText(AuthHelper.userInfo.birthday)

            reqTrnQueryInfo()
        }

    }

    /**
     * Builds one message naming every empty emergency contact field. Only when both are filled
     * does it submit, and only if a class is selected.
     */
    private fun checkInput() {
        val inputHelper = InputHelper()
        val sb = StringBuilder()
        if (mBd.classSignUpLayout.emgcNameET.text.toString().isEmpty()) {
            sb.append(getString(R.string.trn_class_enter_name_hint))
        }

        if (mBd.classSignUpLayout.emgcPhoneET.text.toString().isEmpty()) {
            // When the name is also missing, the two hints are joined with "、" and the second
            // phone string is used; otherwise the first phone string stands alone.
            if (sb.toString().isNotEmpty()) {
                sb.append("、")
                sb.append(getString(R.string.trn_class_enter_phone_hint_2))
            } else {
                sb.append(getString(R.string.trn_class_enter_phone_hint))
            }
        }

        if (sb.toString().isNotEmpty()) {
            AlertUtil.showHint(activity as MainActivity, sb.toString())
            return
        }

        selectClass?.let {
            reqTrnSignUp()
        } ?: run {
            return
        }
    }

    /**
     * Searches classes for the chosen year and unit. On success it fills the list; on any failure
     * it shows a hint.
     */
    private fun reqSearchClass() {
        val param = HashMap<String, String>()
        // The API expects the Minguo year
        val trainingYear = if (mBd.classSelectLayout.classYearText.text.toString().contains("年")) {
            mBd.classSelectLayout.classYearText.text.toString().replace("年", "")
        } else {
            (mBd.classSelectLayout.classYearText.text.toString().replace("Y.", "").toInt() - 1911).toString()
        }
        param["trainingYear"] = trainingYear
        param["dmvId"] = selectDmvId
        // The training code is fixed at "400" for every search.
        param["trainingCode"] = "400"
        val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
        examViewModel.postTrnSearchClass(param, header, DialogUtil(requireActivity())) { response ->
            if (response != null) {
                if (response.success) {
                    // A successful response with no classes hides the list and shows the server's
                    // message, or a no-data hint when there is none.
                    if (response.trainingClassList.isNullOrEmpty()) {
                        mBd.classSelectLayout.classRecyclerView.visibility = View.GONE
                        AlertUtil.showHint(activity as MainActivity,
                            response.errorMessage
                                ?: getString(R.string.trn_class_no_data))
                    } else {
                        mBd.classSelectLayout.classRecyclerView.adapter = TrnClassSelectAdapter(
                            response.trainingClassList,
                            (activity as MainActivity).getUiLocale()
                        ) {
                            // Only classes with free seats can be picked. With 40 places and 40
                            // signed up the difference is 0, so the tap is ignored and the pane
                            // stays.
                            if (it.trainingPeoples - it.trainingCount > 0) {
                                selectClass = it
                                showHintLayout()
                            }
                        }
                        mBd.classSelectLayout.classRecyclerView.visibility = View.VISIBLE
                    }
                } else {
                    mBd.classSelectLayout.classRecyclerView.visibility = View.GONE
                    AlertUtil.showHint(activity as MainActivity,
                        response.errorMessage
                            ?: getString(R.string.network_error))
                }
            } else {
                AlertUtil.showHint(activity as MainActivity,
                    getString(R.string.network_error))
            }
        }
    }

    /**
     * Sends the sign-up using the selected class's own year, unit, term and number, not the values
     * in the search pickers. On success a dialog returns to a reset selection pane.
     */
    private fun reqTrnSignUp() {
        val param = HashMap<String, String>()
        selectClass?.let { theSelectClass ->
            param["birthday"] = AuthHelper.userInfo.birthday
            param["trainingYear"] = theSelectClass.trainingYear
            // Sends the unit the selected class belongs to.
            param["dmvId"] = theSelectClass.dmvId
            param["trainingTerm"] = theSelectClass.trainingTerm
            param["trainingNo"] = theSelectClass.trainingNo

            // For class 401201 the vehicle type id is added. The shown text is compared with both
            // the Chinese and English names, so either locale's label finds the same id.
            if (theSelectClass.trainingNo == "401201") {
                val vTypeId = vTypeList.filter {
                    mBd.classSignUpLayout.vTypeText.text.toString() == it.name
                            || mBd.classSignUpLayout.vTypeText.text.toString() == it.nameEN
                }
                param["trpDriverType"] = vTypeId[0].id
            }

            // As in every request here, the parameter map is passed to AuthHelper.setInputUid
            // before the header is built.
            AuthHelper.setInputUid(param)
            val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
            examViewModel.postTrnSignUp(param, header, DialogUtil(requireActivity())) { response ->
                if (response != null) {
                    if (response.success) {
                        // The dialog cannot be dismissed without confirming, so the form is always
                        // reset to the selection pane after a successful sign-up.
                        androidx.appcompat.app.AlertDialog.Builder(activity as MainActivity)
                            .setMessage(R.string.exam_sign_up_success)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.action_confirm
                            ) { _, _ ->
                                showSelectClassLayout()
                            }.show()
                    } else {
                        AlertUtil.showHint(activity as MainActivity,
                            response.errorMessage
                                ?: getString(R.string.network_error))
                    }
                } else {
                    AlertUtil.showHint(activity as MainActivity,
                        getString(R.string.network_error))
                }
            }
        }
    }

    /**
     * Asks for the user's registrations with the same birthday and user parameters as the other
     * requests. Only the first record is shown, and a null response is treated like an empty list.
     */
    private fun reqTrnQueryInfo() {
        val param = HashMap<String, String>()
        param["birthday"] = AuthHelper.userInfo.birthday
        AuthHelper.setInputUid(param)
        val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
        examViewModel.postTrnQueryInfo(param, header, DialogUtil(requireActivity())) { response ->
            if (response != null) {
                // With no records, the details and the cancel button are hidden and the no-data
                // view is shown.
                if (response.studentTrainingList.isNullOrEmpty()) {
                    showInfoEmptyResult()
                } else {
                    mBd.inquiryLayout.infoLayout.visibility = View.VISIBLE
                    mBd.inquiryLayout.confirmBtn.visibility = View.VISIBLE
                    mBd.inquiryLayout.examNoData.visibility = View.GONE
                    // This first record is what reqTrnCancel will later cancel.
                    inquiryData = response.studentTrainingList[0]

                    try {
                        val list = dmvList.filter {
                            it.dmvId == response.studentTrainingList[0].dmvId
                        }
                        mBd.inquiryLayout.dmvNameText.setText(list[0].name)
                    } catch (e: Exception) {

                    }
                    try {
                        // A zero start date is treated as unset, and the date label is left
                        // unchanged.
                        if (response.studentTrainingList[0].trainingBeginDate != 0L) {
                            val date = Date(response.studentTrainingList[0].trainingBeginDate)
                            val cal = Calendar.getInstance()
                            cal.time = date
                            if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
                                var str = "${cal.get(Calendar.YEAR) - 1911}年"
                                str += "${cal.get(Calendar.MONTH) + 1}月"
                                str += "${cal.get(Calendar.DATE)}日(${
                                    MiscHelper.getDay(cal.get(
                                        Calendar.DAY_OF_WEEK
                                    ))})"

                                mBd.inquiryLayout.classDateText.setText(str)
                            } else {
                                val sdf = SimpleDateFormat(
                                    "yyyy-MM-dd(EEEE)",
                                    Locale.US
                                )
                                mBd.inquiryLayout.classDateText.setText(sdf.format(date))
                            }
                        }
                    } catch (e: Exception) {
                        mBd.inquiryLayout.classDateText.setText("")
                    }

                    mBd.inquiryLayout.classTermText.setText(response.studentTrainingList[0].trainingTerm)
                    mBd.inquiryLayout.trainingNameText.setText(response.studentTrainingList[0].trainingName)
                    mBd.inquiryLayout.stuNameText.setText(response.studentTrainingList[0].stuName)
                }
            } else {
                showInfoEmptyResult()
            }
        }
    }

    /**
     * Cancels the registration held in inquiryData, using the record's own unit, term, number and
     * year. It returns immediately when there is none.
     */
    private fun reqTrnCancel() {
        inquiryData?.let {  } ?: run {
            return
        }
        val param = HashMap<String, String>()
        inquiryData?.let { theData ->
            param["birthday"] = AuthHelper.userInfo.birthday
            param["dmvId"] = theData.dmvId
            param["trainingTerm"] = theData.trainingTerm
            param["trainingNo"] = theData.trainingNo
            param["trainingYear"] = theData.trainingYear
            AuthHelper.setInputUid(param)
            val header = WebApi.getHeader((activity as MainActivity).getUiLocale())
            examViewModel.postTrnCancel(param, header, DialogUtil(requireActivity())) { response ->
                if (response != null) {
                    if (response.success) {
                        // After cancelling, the inquiry pane is shown again, which queries afresh
                        // and shows either the next record or the empty state.
                        AlertDialog.Builder(context)
                            .setMessage(R.string.exam_cancel_success)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.action_confirm
                            ) { _, _ ->
                                showInquiryLayout()
                            }.show()
                    } else {
                        AlertUtil.showHint(activity as MainActivity,
                            response.errorMessage
                                ?: getString(R.string.network_error))
                    }
                } else {
                    AlertUtil.showHint(activity as MainActivity,
                        getString(R.string.network_error))
                }
            }

        }

    }

    /**
     * Hides the record details and the cancel button together with showing the no-data view, so no
     * cancel is offered when there is nothing to show.
     */
    private fun showInfoEmptyResult() {
        mBd.inquiryLayout.infoLayout.visibility = View.GONE
        mBd.inquiryLayout.confirmBtn.visibility = View.GONE
        mBd.inquiryLayout.examNoData.visibility = View.VISIBLE
    }
}

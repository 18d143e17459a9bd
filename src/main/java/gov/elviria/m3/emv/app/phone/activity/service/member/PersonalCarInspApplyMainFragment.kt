/*
 * Runs a two-tab screen for booking and reviewing inspection appointments for one car, whose
 * MemberCarResult arrives as JSON in the arguments. On the booking tab the user picks a city,
 * which fetches agent factories through LoginViewModel, then picks a factory and a start date.
 * checkAFDate expands every day from that date up to nextExamDt plus 30 days into slot strings for
 * InspDateAdapter, and tapping a slot posts an InspReserveData event to HomeViewModel.intentPage.
 * The inquiry tab loads existing reservations into PersonalCarInspStatusAdapter and lets the user
 * cancel one, then reloads the list. afList, selectAFPos and selectInspDate are shared between the
 * pickers and checkAFDate, and showSelectDateLayout resets them each time the booking tab is
 * shown.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.ILog
import com.draranix.lite.util.JsonUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.adapter.InspDateAdapter
import gov.elviria.m3.emv.app.phone.activity.service.member.adapter.PersonalCarInspStatusAdapter
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.AgentFactoryCountry
import gov.elviria.m3.emv.app.phone.data.AgentFactoryInfoResult
import gov.elviria.m3.emv.app.phone.data.InspQueryResult
import gov.elviria.m3.emv.app.phone.data.InspReserveData
import gov.elviria.m3.emv.app.phone.data.MemberCarResult
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.MessageType
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalCarInspApplyMainBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.DatePickerFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.getInstance
import java.util.Date
import java.util.HashMap
import java.util.Locale

class PersonalCarInspApplyMainFragment : Fragment() {
    /**
     * Assigned in onCreateView and read by every later method, so any access before the view is
     * inflated throws for an uninitialized lateinit.
     */
    private lateinit var mBd: FragmentPersonalCarInspApplyMainBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Assigned only when the arguments hold a "content" key; the plate, car type and nextExamDt
     * reads further down all rely on it being set.
     */
    private lateinit var carResult: MemberCarResult
    private lateinit var afCountries: List<AgentFactoryCountry>
    /**
     * Factories of the currently chosen city. reqCityAgentFactory replaces it and
     * showSelectDateLayout empties it. selectAFPos is an index into this list.
     */
    private lateinit var afList: List<AgentFactoryInfoResult>

    /**
     * Holds the chosen date as "YYY-MM-DD", with 1911 subtracted from the year. For example,
     * 2024-05-06 is stored as "113-05-06", and checkAFDate adds 1911 back.
     */
    private var selectInspDate = ""
    private var selectAFPos = 0

    /**
     * These values are only compared for equality against nowPage, which records which tab is
     * showing.
     */
    val PAGE_SELECT_DATE = 0
    val PAGE_INQUIRY = 10

    var nowPage = PAGE_SELECT_DATE
    private lateinit var inspDateAdapter: InspDateAdapter
    private lateinit var carInspStatusAdapter: PersonalCarInspStatusAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Providers keyed on the activity return the same HomeViewModel and LoginViewModel
        // instances to everything else using this MainActivity. The cast throws if the fragment is
        // hosted by another activity.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity).get(HomeViewModel::class.java)
        loginViewModel = ViewModelProvider(requireActivity() as MainActivity).get(LoginViewModel::class.java)
        val bundle = arguments
        if (bundle != null && bundle.containsKey("content")) {
            carResult = Gson().fromJson(
                bundle.getString("content"),
                MemberCarResult::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentPersonalCarInspApplyMainBinding.inflate(inflater, container, false)
        return mBd.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val setting = ToolBarSetting()
        setting.title = getString(R.string.personal_car_inspection_title)
        setting.color = "blue"
        setting.showBackBtn = true
        // postValue hands the toolbar setting to observers asynchronously instead of setting it on
        // this thread.
        homeViewModel.toolBarBg.postValue(setting)

        // 預約資訊
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        mBd.selectDateLayout.inspDateRecyclerView.layoutManager = llm

        val lang = (activity as MainActivity).getUiLocale()
        inspDateAdapter = InspDateAdapter(lang, object : InspDateAdapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                if (!ClickUtil.isFastDoubleClick(
                        mBd.selectDateLayout.inspDateRecyclerView,
                        500L
                    )
                ) {
                    // 點選預約項目
                    val data = item.split("-")
                    val year = data[0]
                    val month = data[1]
                    val day = data[2]
                    val pTime = data[3]

                    val mDate = "$year-$month-$day"

                    // Maps the slot label to a number: 上午 gives 1, 下午 gives 2, and any other label
                    // gives 3.
                    var no = 1
                    if (pTime == "上午") {
                        no = 1
                    } else if (pTime == "下午") {
                        no = 2
                    } else { // pTime == "晚上"
                        no = 3
                    }

                    val carKind = carResult.carType
                    // Reads the factory at selectAFPos, which is the factory whose Saturday and
                    // night flags produced the slot list being tapped.
                    val examNo = afList[selectAFPos].examNo
                    val plateNo = carResult.plateNo
                    val afName = afList[selectAFPos].name
                    val addr = afList[selectAFPos].addr

                    // 跳轉至確認送出頁面
                    val selectData = InspReserveData(
                        carKind, examNo, plateNo, mDate, no, afName, addr
                    )
                    // Navigation is handed off through HomeViewModel.intentPage. The title names
                    // the target fragment, and the content carries the reservation as JSON.
                    val event = MessageEvent(MessageType.IntentPage)
                    event.title = "PersonalCarInspApplySubmitFragment"
                    event.content = Gson().toJson(selectData)
                    homeViewModel.intentPage.postValue(event)
                }
            }
        })
        mBd.selectDateLayout.inspDateRecyclerView.adapter = inspDateAdapter

        // 預約狀態
        val llm2 = LinearLayoutManager(activity)
        llm2.orientation = LinearLayoutManager.VERTICAL
        mBd.inquiryLayout.inspDataRecyclerView.layoutManager = llm2

        val lang2 = (activity as MainActivity).getUiLocale()
        carInspStatusAdapter = PersonalCarInspStatusAdapter(lang2, object : PersonalCarInspStatusAdapter.OnItemClickListener {
            override fun onBtnClick(item: InspQueryResult) {
                if (!ClickUtil.isFastDoubleClick(
                        mBd.inquiryLayout.inspDataRecyclerView,
                        500L
                    )
                ) {
                    // 取消預約
                    val context = context
                    // A cancel must be confirmed. Only the positive button calls reqCancelInspData
                    // with this row's seqNo; the negative button just closes the dialog.
                    AlertDialog.Builder(context)
                        .setMessage(R.string.personal_car_insp_cancel_confirm)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { dialog, which -> // 確認取消
                            reqCancelInspData(item.seqNo)
                        }
                        .setNegativeButton(R.string.action_cancel, null)
                        .show()
                }
            }
        })
        mBd.inquiryLayout.inspDataRecyclerView.adapter = carInspStatusAdapter

        val lang3 = (activity as MainActivity).getUiLocale()
        // Loaded once per view creation for the UI locale. The city dialog indexes this list by
        // the position the user taps.
        afCountries = loginViewModel.getAFCountryLoc(lang3).countries
        setClick()
    }

    override fun onStart() {
        super.onStart()
        // backPage works as a one-shot flag: "INQUIRY" opens the inquiry tab, and any other value
        // opens the booking tab. It is then cleared, so the next onStart defaults to booking.
        // Because every start calls one of the show methods, returning here resets the booking
        // form or refetches reservations.
        if ("INQUIRY" == loginViewModel.backPage) {
            showInquiryLayout()
        } else {
            showSelectDateLayout()
        }
        loginViewModel.backPage = ""
    }

    private fun setClick() {
        mBd.tabApplyLayout.setOnClickListener { v: View? -> // 預約
            if (nowPage == PAGE_INQUIRY) {
                showSelectDateLayout()
            }
        }
        mBd.tabInquiryLayout.setOnClickListener { v: View? -> // 查詢
            if (nowPage != PAGE_INQUIRY) {
                showInquiryLayout()
            }
        }
        // Opens a date picker limited to the range from tomorrow to nextExamDt plus 30 days. It
        // runs only when ClickUtil.isFastDoubleClick(v, 500L) is false.
        mBd.selectDateLayout.inspDateText.setOnClickListener { v: View ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500L
                )
            ) {
                // 選擇檢驗日期
                if (carResult.nextExamDt == null) {
                    // Without nextExamDt there is no upper bound, so the picker is not opened at
                    // all.
                    return@setOnClickListener
                }

                // 最小為明天
                val minCal = getInstance()
                minCal.add(Calendar.DATE, 1)

                // 最大為max = nextExamDt + 30天
                val maxCal = getInstance()
                val nextExamDt = carResult.nextExamDt!!
                maxCal.time = Date(nextExamDt)
                maxCal.add(Calendar.DATE, 30)

                val title = getString(R.string.personal_car_insp_select_date)

                // 預設為最小
                var defYear = minCal[Calendar.YEAR] - 1911
                var defMon = minCal[Calendar.MONTH] + 1
                var defDay = minCal[Calendar.DAY_OF_MONTH]

                // A previous pick stored in selectInspDate overrides the defaults, but only if it
                // splits into at least three parts.
                if (selectInspDate.isNotEmpty()) {
                    val selectData = selectInspDate.split("-")
                    if (selectData.size > 2) {
                        defYear = selectData[0].toInt()
                        defMon = selectData[1].toInt()
                        defDay = selectData[2].toInt()
                    }
                }

                val datePicker = DatePickerFragment(
                    (activity as MainActivity).getUiLocale(),
                    title,
                    defYear,
                    defMon,
                    defDay,
                    minCal[Calendar.YEAR] - 1911,
                    minCal[Calendar.MONTH] + 1,
                    minCal[Calendar.DAY_OF_MONTH],
                    maxCal[Calendar.YEAR] - 1911,
                    maxCal[Calendar.MONTH] + 1,
                    maxCal[Calendar.DAY_OF_MONTH]
                ) { year, month, day -> // 選定日期
                    if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
                        // The stored form is the same for every locale; only the display differs.
                        // Traditional Chinese shows "113 / 05 / 06", while other locales add 1911
                        // back and show "2024 / 05 / 06".
                        selectInspDate =
                            String.format("%03d-%02d-%02d", year, month, day)
                        mBd.selectDateLayout.inspDateText.text =
                            String.format("%03d / %02d / %02d", year, month, day)
                    } else {
                        selectInspDate =
                            String.format("%03d-%02d-%02d", year, month, day)
                        mBd.selectDateLayout.inspDateText.text =
                            String.format("%d / %02d / %02d", year + 1911, month, day)
                    }
                }
                datePicker.show(childFragmentManager, "date picker")
            }
        }

        mBd.selectDateLayout.agentFactoryCityText.setOnClickListener { v: View ->
            if (ClickUtil.isFastDoubleClick(
                    v,
                    500L
                )
            ) {
                return@setOnClickListener
            }
            // The items are built from afCountries in the same order, so the tapped index which
            // selects both the label and the country code.
            val items = afCountries.map { it.countryName }.toTypedArray()
            val dialog = AlertDialog.Builder(activity)
                .setItems(items) { dialog, which ->
                    mBd.selectDateLayout.agentFactoryCityText.text = items[which]
                    // Earlier slot results are hidden because they belonged to a factory of the
                    // previous city. The new factory list arrives later, through a callback.
                    mBd.selectDateLayout.searchResultLayout.visibility = View.GONE
                    reqCityAgentFactory(afCountries[which].countryCode)
                }
                .create()
            dialog.show()
        }

        mBd.selectDateLayout.agentFactoryNameText.setOnClickListener { v: View ->
            if (ClickUtil.isFastDoubleClick(
                    v,
                    500L
                )
            ) {
                return@setOnClickListener
            }
            // Until a city fetch has filled afList, tapping the factory field does nothing.
            if (afList.isNotEmpty()) {
                val items = afList.map { it.name }.toTypedArray()
                val dialog = AlertDialog.Builder(activity)
                    .setItems(items) { dialog, which ->
                        mBd.selectDateLayout.agentFactoryNameText.text = items[which]
                        // Results are hidden because the slot list was built from the previous
                        // factory's Saturday and night flags, which no longer match selectAFPos.
                        mBd.selectDateLayout.searchResultLayout.visibility = View.GONE
                        selectAFPos = which
                    }
                    .create()
                dialog.show()
            }
        }

        mBd.selectDateLayout.confirmBtn.setOnClickListener { v: View ->
            if (!ClickUtil.isFastDoubleClick(
                    v,
                    500L
                )
            ) {
                // 確定
                checkAFDate()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun checkAFDate() {
        val caller = "checkAFDate"
        // An empty afList means no city has been fetched yet, or the last fetch failed, so the
        // user is prompted to pick a factory.
        if (afList.isEmpty()) {
            AlertUtil.showHint(
                activity as MainActivity,
                R.string.personal_car_insp_select_agent_factory
            )
            return
        }
        // A missing nextExamDt or date ends the check silently, leaving only a log line.
        if (carResult.nextExamDt == null || selectInspDate.isEmpty()) {
            ILog.i(caller, "selectInspDateIsEmpty")
            return
        }

        // 最大為max = nextExamDt + 30天
        val maxCal = getInstance()
        val nextExamDt = carResult.nextExamDt!!
        maxCal.time = Date(nextExamDt)
        maxCal.add(Calendar.DATE, 30)
        val maxDate = maxCal.time

        val inspDataStr = selectInspDate.split("-")
        // Worked example: "113-05-06" becomes year 2024, month 5, day 6, so the string is
        // "2024-5-6 00:00:00", which parses to local midnight.
        val year = inspDataStr[0].toInt() + 1911
        val month = inspDataStr[1].toInt()
        val day = inspDataStr[2].toInt()
        val selectInspDateStr = "$year-$month-$day 00:00:00"
        val simpleSDF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val selectDate = simpleSDF.parse(selectInspDateStr)
        val selectCal = Calendar.getInstance()
        selectCal.time = selectDate

        // A date past the last allowed day returns without touching the slot list or its
        // visibility.
        if (selectCal.after(maxCal)) {
            ILog.i(caller,"after(maxCal)")
            return
        }

        val afInfo = afList[selectAFPos]
        val isNightCheck = afInfo.isNightCheck == "Y"
        val isSatCheck = afInfo.isSatCheck == "Y"

        // Counts whole days from midnight of the chosen date to maxDate, which keeps nextExamDt's
        // time of day. Integer division truncates, so a gap of 10.5 days gives 10.
        val days = (maxDate.time - selectDate.time) / (24 * 60 * 60 * 1000)
        val dateList = ArrayList<Date>()    // 產生每一天

        // dateList receives the chosen date plus days more dates, which is days+1 entries in
        // total; days = 10 gives 11 dates.
        val dCal = getInstance()
        dCal.time = selectDate
        // This formatter writes the full Gregorian year, and its output is what onItemClick later
        // splits back apart.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN)
        dateList.add(dCal.time)
        for (i in 0 until days.toInt()) {
            dCal.add(Calendar.DATE, 1)
            val newDate = dCal.time
            dateList.add(newDate)
        }

        val inspList: ArrayList<String> = ArrayList()

        dateList.forEach { d ->
            val cal = getInstance()
            cal.time = d
            // Sundays get no slots. When the factory accepts Saturdays, a Saturday gets a morning
            // slot only. When it doesn't, a Saturday gets none.
            if (cal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {   // 星期日不開放預約
                val date = simpleDateFormat.format(d)
                if (cal[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY) { // 星期六
                    val tAM = "$date-上午"
                    if (isSatCheck) inspList.add(tAM)
                } else {
                    // On weekdays every factory gets a morning and an afternoon slot, and a
                    // factory whose isNightCheck is "Y" also gets a night slot. A Monday at such a
                    // factory therefore yields three strings.
                    if (!isNightCheck) {
                        val tAM = "$date-上午"
                        val tPM = "$date-下午"
                        inspList.add(tAM)
                        inspList.add(tPM)
                    } else {
                        val tAM = "$date-上午"
                        val tPM = "$date-下午"
                        val tNight = "$date-晚上"
                        inspList.add(tAM)
                        inspList.add(tPM)
                        inspList.add(tNight)
                    }
                }
            }
        }
        // Assigning itemList replaces the adapter's content, and the result panel becomes visible
        // only at this point.
        inspDateAdapter.itemList = inspList
        mBd.selectDateLayout.searchResultLayout.visibility = View.VISIBLE
    }

    private fun reqCityAgentFactory(code: String) {
        // Returns when the fragment is detached, because the header needs MainActivity's locale.
        if (activity == null) return

        val headerMap = WebApi.getHeader((activity as MainActivity).getUiLocale())
        headerMap["token"] = AuthHelper.getUserInfo().token
        val postBody: HashMap<String, String> = HashMap()
        // The city code is sent under the key "countyCode".
        postBody["countyCode"] = "$code"

        loginViewModel.postMemberGetAgentFactory(
            postBody,
            headerMap,
            DialogUtil(requireActivity())
        ) {
            // When the result is non-empty, it replaces afList and preselects the first factory,
            // showing its name. When the result is null or empty, a network hint is shown and
            // afList is emptied, so checkAFDate refuses until another city loads.
            mBd.selectDateLayout.searchResultLayout.visibility = View.GONE
            if (it != null && it.result.isNotEmpty()) {
                afList = it.result
                selectAFPos = 0
                mBd.selectDateLayout.agentFactoryNameText.text = afList[0].name
            } else {
                AlertUtil.showHint(
                    activity as MainActivity,
                    R.string.network_error
                )
                afList = ArrayList()
            }
        }
    }

    private fun reqQueryInspData() {
        if (activity == null) return

        val headerMap = WebApi.getHeader((activity as MainActivity).getUiLocale())
        headerMap["token"] = AuthHelper.getUserInfo().token
        val postBody: HashMap<String, String> = HashMap()
        postBody["plateNo"] = carResult.plateNo
        AuthHelper.setInputUid(postBody)

        loginViewModel.postCarInspQueryReserve(
            postBody,
            headerMap,
            DialogUtil(requireActivity())
        ) {
            // There are three outcomes. A null response shows the network hint. success false
            // leaves the screen as it was. success true shows the list, or shows the no-data text
            // when the result is null or empty.
            if (it != null) {
                if (it.success) {
                    if (it.result != null && it.result.isNotEmpty()) {
                        mBd.inquiryLayout.noDataText.visibility = View.GONE
                        mBd.inquiryLayout.inspDataRecyclerView.visibility = View.VISIBLE
                        // The result is copied into a new ArrayList before it is given to the
                        // adapter.
                        carInspStatusAdapter.itemList = ArrayList(it.result)
                    } else {
                        mBd.inquiryLayout.noDataText.visibility = View.VISIBLE
                        mBd.inquiryLayout.inspDataRecyclerView.visibility = View.GONE
                    }
                }
            } else {
                AlertUtil.showHint(
                    activity as MainActivity,
                    R.string.network_error
                )
            }
        }
    }

    private fun reqCancelInspData(seqNO: String) {
        if (activity == null) return

        val headerMap = WebApi.getHeader((activity as MainActivity).getUiLocale())
        headerMap["token"] = AuthHelper.getUserInfo().token
        val postBody: HashMap<String, String> = HashMap()
        postBody["seqNo"] = seqNO
        AuthHelper.setInputUid(postBody)

        loginViewModel.postCarInspCancelReserve(
            postBody,
            headerMap,
            DialogUtil(requireActivity())
        ) {
            if (it != null) {
                // The raw response is turned into a map, and the cancel counts as successful only
                // when "success" maps to the exact string "true".
                val resultMap = JsonUtil.getMap(it)
                val isSuccess = resultMap["success"] == "true"
                if (isSuccess) {
                    // Once the user confirms the success message, showInquiryLayout re-renders the
                    // tab and calls reqQueryInspData, so the cancelled entry's new state is
                    // loaded.
                    AlertDialog.Builder(context)
                        .setMessage(R.string.personal_car_insp_cancel_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { dialog: DialogInterface?, which: Int ->
                            showInquiryLayout()
                        }
                        .show()
                } else {
                    // A non-empty errorMessage from the server is shown as given; otherwise a
                    // generic network hint is shown.
                    if (resultMap.containsKey("errorMessage") && !resultMap["errorMessage"].isNullOrEmpty()) {
                        AlertUtil.showHint(
                            activity as MainActivity,
                            resultMap["errorMessage"]!!
                        )
                    } else {
                        AlertUtil.showHint(
                            activity as MainActivity,
                            R.string.network_error
                        )
                    }
                }
            } else {
                AlertUtil.showHint(
                    activity as MainActivity,
                    R.string.network_error
                )
            }
        }
    }

    /**
     * Does nothing when context is null, which happens when the fragment is not attached.
     */
    private fun showSelectDateLayout() {
        var context = context
        if (context != null) {
            nowPage = PAGE_SELECT_DATE     // 預約申請頁面
            mBd.tabInquiryLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_ea
                )
            )
            mBd.tabInquiryText.setTextColor(ContextCompat.getColor(context, R.color.black33))
            mBd.tabInquiryShadow.visibility = View.VISIBLE
            mBd.tabApplyLayout.setBackgroundColor(Color.WHITE)
            mBd.tabApplyText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_bar
                )
            )
            mBd.tabApplyShadow.visibility = View.GONE
            mBd.selectDateLayout.root.visibility = View.VISIBLE
            mBd.inquiryLayout.root.visibility = View.GONE
            // The result panel is hidden because afList is emptied further down, and the old slot
            // list would no longer match any factory.
            mBd.selectDateLayout.searchResultLayout.visibility = View.GONE
            // 個人資料
            mBd.selectDateLayout.ownerNameText.text = AuthHelper.getUserInfo().displayUid

            mBd.selectDateLayout.vehicleNoText.text = carResult.plateNo
            // carType "1" and "2" map to their own labels, and any other value falls through to
            // vehicle_type_motor_2.
            mBd.selectDateLayout.vehicleTypeText.text =
                when (carResult.carType) {
                    "1" ->
                        getString(R.string.vehicle_type_car_2)
                    "2" ->
                        getString(R.string.vehicle_type_trailer)
                    else ->
                        getString(R.string.vehicle_type_motor_2)
                }
            // The city label goes back to its prompt text, matching the emptied afList, so booking
            // needs a fresh city choice.
            mBd.selectDateLayout.agentFactoryCityText.text = getString(R.string.text_select_city)

            // 初始選擇檢驗日期為明天
            val minCal = getInstance()
            minCal.add(Calendar.DATE, 1)
            val y = minCal[Calendar.YEAR] - 1911
            val m = minCal[Calendar.MONTH] + 1    // 月份是由０開始，須+1
            val d = minCal[Calendar.DAY_OF_MONTH]
            selectInspDate =
                String.format("%03d-%02d-%02d", y, m, d)
            // Traditional Chinese shows the year with 1911 subtracted. Other locales format minCal
            // directly, which shows the full year, as in "2024 / 05 / 06".
            if ((activity as MainActivity).getUiLocale() == Locale.TRADITIONAL_CHINESE) {
                mBd.selectDateLayout.inspDateText.text =
                    String.format("%03d / %02d / %02d", y, m, d)
            } else {
                val simpleSDF = SimpleDateFormat("yyyy / MM / dd", Locale.US)
                mBd.selectDateLayout.inspDateText.text = simpleSDF.format(minCal.time)
            }
            afList = ArrayList()
        }
    }

    /**
     * Like showSelectDateLayout, this does nothing without a context. It ends with
     * reqQueryInspData, so the reservations are fetched again every time this tab is shown.
     */
    private fun showInquiryLayout() {
        val context = context
        if (context != null) {
            nowPage = PAGE_INQUIRY     // 預約查詢頁面
            mBd.tabInquiryLayout.setBackgroundColor(Color.WHITE)
            mBd.tabInquiryText.setTextColor(ContextCompat.getColor(context, R.color.blue_bar))
            mBd.tabInquiryShadow.visibility = View.GONE
            mBd.tabApplyLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_ea
                )
            )
            mBd.tabApplyText.setTextColor(ContextCompat.getColor(context, R.color.black33))
            mBd.tabApplyShadow.visibility = View.VISIBLE
            mBd.selectDateLayout.root.visibility = View.GONE
            mBd.inquiryLayout.root.visibility = View.VISIBLE

            // 個人資料
            mBd.inquiryLayout.ownerNameText.text = AuthHelper.getUserInfo().displayUid

            mBd.inquiryLayout.vehicleNoText.text = carResult.plateNo
            mBd.inquiryLayout.vehicleTypeText.text =
                when (carResult.carType) {
                    "1" ->
                        getString(R.string.vehicle_type_car_2)
                    "2" ->
                        getString(R.string.vehicle_type_trailer)
                    else ->
                        getString(R.string.vehicle_type_motor_2)
                }
            // 預約資訊
            reqQueryInspData()
        }
    }
}

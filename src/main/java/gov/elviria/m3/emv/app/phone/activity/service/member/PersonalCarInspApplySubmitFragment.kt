/*
 * Shows the last step of a personal vehicle inspection booking. It takes a reservation passed as
 * JSON under the "content" argument, shows the plate, vehicle type, station and booked slot, and
 * collects a contact name and phone number before submitting. onViewCreated decodes the
 * reservation. setView then fills and wires the UI, while reqOwnerInfo asynchronously prefills the
 * contact fields from the owner record. Confirm runs checkReserveInput, which validates the input
 * and hands a request map to reqReserve. The booking result sets loginViewModel.backPage, which is
 * shared through the activity-scoped ViewModels, before navigating back.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil
import com.draranix.lite.util.JsonUtil
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.InspReserveData
import gov.elviria.m3.emv.app.phone.data.MemberInfo
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalCarInspApplySubmitBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.InputHelper
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PersonalCarInspApplySubmitFragment : Fragment() {
    private lateinit var mBd : FragmentPersonalCarInspApplySubmitBinding
    private lateinit var homeViewModel : HomeViewModel
    private lateinit var loginViewModel : LoginViewModel

    /**
     * Assigned only when the arguments carry "content". setView and reqOwnerInfo read it, so they
     * must stay inside that branch.
     */
    private lateinit var inspData : InspReserveData

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBd = FragmentPersonalCarInspApplySubmitBinding.inflate(inflater, container, false)

        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both ViewModels are scoped to the hosting MainActivity, so toolbar settings and backPage
        // are shared with the activity and sibling fragments, not owned by this fragment.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        loginViewModel = ViewModelProvider(requireActivity() as MainActivity)[LoginViewModel::class.java]

        // 更新Toolbar UI
        ToolBarSetting().apply {
            title = getString(R.string.personal_car_inspection_title_2)
            color = "blue"
            showBackBtn = true
        }.let { homeViewModel.toolBarBg.postValue(it) }

        // Without a "content" argument, nothing is bound or requested, and the screen keeps only
        // the toolbar update.
        arguments?.let {
            if(it.containsKey("content")) {
                inspData = Gson().fromJson(it.getString("content"), InspReserveData::class.java)
                setView()
                // Runs after setView so the text watchers are already attached; filling the fields
                // then also reveals their clear buttons.
                reqOwnerInfo() // 聯絡人資訊由車主資料API取得
            }
        }
    }

    private fun setView() {
        mBd.cancelBtn.setOnClickListener {
            if(!ClickUtil.isFastDoubleClick(it, 500))
                requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The owner name comes from the signed-in user's displayUid, not from the reservation
        // JSON.
        mBd.ownerNameText.text = AuthHelper.getUserInfo().displayUid // 車主姓名
        mBd.vehicleNoText.text = inspData.plateNo //車牌號碼
        //車種別
        mBd.vehicleTypeText.text =when(inspData.carType){
            "1"-> getString(R.string.vehicle_type_car_2)
            "2"-> getString(R.string.vehicle_type_trailer)
            else-> getString(R.string.vehicle_type_motor_2)
        }

        mBd.factoryNameText.text = inspData.factoryName//檢驗站名稱
        // Wrapped in parentheses and underlined below so the address reads as a tappable link.
        mBd.factoryAddrText.text = "(${inspData.factoryAddr})"//檢驗站地址
        mBd.factoryAddrText.paintFlags = mBd.factoryAddrText.paintFlags or Paint.UNDERLINE_TEXT_FLAG//加上底線

        // 開啟檢驗站線上導航
        mBd.factoryAddrText.setOnClickListener {
            if(!ClickUtil.isFastDoubleClick(it, 500)) {
                if(inspData.factoryAddr.isNotEmpty()) {
                    // The geo:0,0 form with a q= query asks the maps app to search for the encoded
                    // address instead of centring on coordinates. setPackage then limits the
                    // intent to that one package. An empty address makes the tap do nothing.
                    val uri = "geo:0,0?q=" + Uri.encode(inspData.factoryAddr)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(uri)
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                }
            }
        }

        // reserveDate is expected as yyyy-MM-dd. Subtracting 1911 gives the Republic of China era
        // year, so "2024-05-03" yields rocYear "113", month "05" and day "03".
        val datepart = inspData.reserveDate.split("-")
        val rocYear = (datepart[0].toInt() - 1911).toString()
        val month = datepart[1]
        val day = datepart[2]
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN)
        val dt = sdf.parse(inspData.reserveDate)
        // The parsed date feeds both branches: the weekday lookup for Chinese and the EEEE pattern
        // for English.
        var calDay = Calendar.getInstance()
        calDay.time = dt!!

        // 依語系轉換不同顯示方式
        val lang =(activity as MainActivity).uiLocale
        // Only an exact match with Locale.TRADITIONAL_CHINESE gets the ROC-style text; every other
        // UI locale falls through to the English format.
        if (lang == Locale.TRADITIONAL_CHINESE){
            //上午下午晚上
            val amPm = when (inspData.reserveType) {
                1 -> "上午"
                2 -> "下午"
                else -> "晚上"
            }
            //星期幾
            val whichDay = MiscHelper.getDay(calDay.get(Calendar.DAY_OF_WEEK))
            // Example: 2024-05-03 with reserveType 1 becomes "113年05月03日(" +
            // MiscHelper.getDay(Calendar.FRIDAY) + ")上午".
            mBd.inspTimeText.text = "${rocYear}年${month}月${day}日($whichDay)" + amPm
        } else {
            // Example: 2024-05-03 with reserveType 2 becomes "2024-05-03(Friday)Afternoon".
            // Locale.US keeps the weekday name in English whatever the device locale is.
            val displayTime = SimpleDateFormat("yyyy-MM-dd(EEEE)", Locale.US).format(calDay.time)

            //上午下午晚上
            val amPm = when (inspData.reserveType) {
                1 -> "Morning"
                2 -> "Afternoon"
                else -> "Night"
            }


            mBd.inspTimeText.text = displayTime + amPm
        }


        mBd.contactPersonET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the clear button visible only while the field has text. Programmatic setText
            // calls, such as the owner-info prefill or the clear button itself, also pass through
            // here.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (mBd.clearCPBtn.visibility == View.GONE) {
                        mBd.clearCPBtn.visibility = View.VISIBLE
                    }
                } else {
                    mBd.clearCPBtn.visibility = View.GONE
                }
            }
        })
        mBd.clearCPBtn.setOnClickListener {
            // Clearing to empty fires afterTextChanged, which hides this clear button again.
            mBd.contactPersonET.setText("")
        }
        mBd.phoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (mBd.clearPhoneBtn.visibility == View.GONE) {
                        mBd.clearPhoneBtn.visibility = View.VISIBLE
                    }
                } else {
                    mBd.clearPhoneBtn.visibility = View.GONE
                }
            }
        })
        mBd.clearPhoneBtn.setOnClickListener {
            mBd.phoneET.setText("")
        }

        mBd.confirmBtn.setOnClickListener {
            if(!ClickUtil.isFastDoubleClick(it, 500))
                checkReserveInput()
        }
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one hint at a time:
     * contact name, then phone presence, then phone format.
     */
    private fun checkReserveInput() {
        if (activity == null) return
        val inputHelper = InputHelper()
        if (mBd.contactPersonET.text.toString().isEmpty()) {
            AlertUtil.showHint(
                activity as MainActivity,
                R.string.personal_car_insp_enter_contact_person_hint
            )
            return
        }
        if (mBd.phoneET.text.toString().isEmpty()) {
            AlertUtil.showHint(
                activity as MainActivity,
                R.string.personal_car_insp_enter_contact_tel_hint
            )
            return
        }
        // A number is rejected only when it fails both InputHelper checks, so either a landline or
        // a mobile format passes.
        if (!inputHelper.checkPhoneNum(mBd.phoneET.text.toString())
            && !inputHelper.checkCellPhoneNum(mBd.phoneET.text.toString())
        ) {
            AlertUtil.showHint(
                activity as MainActivity,
                getString(R.string.exam_phone_format_error)
            )
            return
        }

        // The contact name is sent under "ownerName"; the other fields are copied unchanged from
        // the decoded reservation.
        HashMap<String, Any?>().apply {
            put("plateNo",inspData.plateNo)
            put("carType",inspData.carType)
            put("ownerName", mBd.contactPersonET.text.toString())
            put("tel", mBd.phoneET.text.toString())
            put("examNo",inspData.examNo)
            put("reserveDate",inspData.reserveDate)
            put("reserveType",inspData.reserveType)
        }.let { reqReserve(it) }
    }

    private fun reqOwnerInfo() {
        if (activity == null) return
        // The locale header plus the user's token make up the request headers, built the same way
        // in reqReserve.
        val header = WebApi.getHeader((activity as MainActivity).uiLocale).apply {
            put("token", AuthHelper.getUserInfo().token)
        }
        val inputData = HashMap<String, Any?>().apply {
            put("birthday", AuthHelper.getUserInfo().birthday)
            AuthHelper.setInputUid(this)
        }

        loginViewModel.postCarOwnerInfo(
            inputData,
            header,
            DialogUtil(requireActivity()),
            object : LoginViewModel.IPostCarOwnerInfo {
                override fun onCarOwnerInfo(info: MemberInfo?) {
                    // A null info means the request failed and shows a network hint. A non-null
                    // reply without success leaves the fields empty for manual entry.
                    if (info != null) {
                        if (info.success) {
                            mBd.contactPersonET.setText(info.name)
                            // A missing mobile number becomes "" so the field is cleared, not
                            // filled with the text "null".
                            mBd.phoneET.setText(info.mobile?:"")
                        }
                    } else {
                        AlertUtil.showHint(
                            activity as MainActivity,
                            R.string.network_error
                        )
                    }
                }
            }
        )
    }

    private fun reqReserve(input : HashMap<String, Any?>) {
        if (activity == null) return
        val header = WebApi.getHeader((activity as MainActivity).uiLocale).apply {
            put("token", AuthHelper.getUserInfo().token)
        }
        // Applied to the same map that is posted, so it must run before postCarInspReserve.
        AuthHelper.setInputUid(input)
        loginViewModel.postCarInspReserve(
            input,
            header,
            DialogUtil(requireActivity()), object : LoginViewModel.CarInspReserve {
                override fun onCarInspReserve(ret: String?) {
                    if (ret != null) {
                        val response: HashMap<String, String> =
                            JsonUtil.getMap(ret)
                        // The reply is read as a string map, so both flags are compared with the
                        // string "true" and not with booleans.
                        if (response["success"] == "true") {
                            if (response["result"] == "true") {
                                // The dialog cannot be cancelled, so the user must pick one of the
                                // buttons. Each button records backPage before popping this
                                // screen, letting the previous screen decide where to go.
                                AlertDialog.Builder(context)
                                    .setMessage(R.string.personal_car_insp_appointment_success)
                                    .setCancelable(false)
                                    .setPositiveButton("返回預約") { _, _ ->
                                        loginViewModel.backPage = "SELECT_DATE"
                                        requireActivity().onBackPressedDispatcher.onBackPressed()
                                    }
                                    .setNeutralButton("立即查詢"){ _, _ ->
                                        loginViewModel.backPage = "INQUIRY"
                                        requireActivity().onBackPressedDispatcher.onBackPressed()
                                    }.show()
                            } else {
                                // When success is true but result is not "true", the result text
                                // itself is shown as the message, falling back to the network
                                // error if it is absent.
                                AlertUtil.showHint(
                                    activity as MainActivity,
                                    response["result"] ?: getString(R.string.network_error)
                                )
                            }
                        } else {
                            // A server errorMessage is shown only when present and non-empty;
                            // otherwise a generic network error is shown.
                            if(response.containsKey("errorMessage") && response["errorMessage"]?.isNotEmpty() == true) {
                                AlertUtil.showHint(
                                    activity as MainActivity,
                                    response["errorMessage"]!!
                                )
                            } else {
                                AlertUtil.showHint(
                                    activity as MainActivity,
                                    R.string.network_error
                                )
                            }
                        }
                    } else {
                        // A null response string is treated as a network failure.
                        AlertUtil.showHint(
                            activity as MainActivity,
                            R.string.network_error
                        )
                    }
                }
            }
        )
    }
}

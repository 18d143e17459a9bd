/*
 * Shows one exam session, received as JSON under the "content" argument, and collects the
 * examinee's name, phone and optional email. It then submits a sign-up request through the shared
 * ExamViewModel. onViewCreated sets the toolbar through the activity-scoped HomeViewModel, parses
 * the session, and only then calls initView, which fills the fields, computes examDate and wires
 * the buttons. Confirm runs checkInput, which stops at the first failing field and otherwise calls
 * reqExamSignUp. The result callback either shows a success dialog that navigates back on confirm,
 * or shows an error hint.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.activity.MainActivity
import gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel.ExamViewModel
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.WebApi
import gov.elviria.m3.emv.app.phone.data.ExamRdSec
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting
import gov.elviria.m3.emv.app.phone.databinding.FragmentLicenseExamSignUpBinding
import gov.elviria.m3.emv.app.phone.util.AlertUtil
import gov.elviria.m3.emv.app.phone.util.AuthHelper
import gov.elviria.m3.emv.app.phone.util.InputHelper
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * ExamSignUpFragment
 *
 * 受檢人基本資料輸入畫面
 */
class ExamSignUpFragment : Fragment() {
    /**
     * Created in onCreateView, so it may only be touched from onViewCreated onward.
     */
    lateinit var mBd: FragmentLicenseExamSignUpBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var examViewModel : ExamViewModel
    /**
     * Assigned only when the arguments contain "content"; initView and reqExamSignUp both read it,
     * so without that key neither the fields nor the buttons are set up.
     */
    private lateinit var data: ExamRdSec
    /**
     * Date in yyy-MM-dd form with a 民國 year, sent as "examDate". It stays empty when secDate is 0
     * or when date formatting throws.
     */
    private var examDate: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBd = FragmentLicenseExamSignUpBinding.inflate(inflater, container, false)
        return mBd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to the activity, so toolbar state and exam requests are
        // shared with other fragments in MainActivity. The cast fails if the fragment is hosted
        // elsewhere.
        homeViewModel = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java] //拿共享ViewModel
        examViewModel = ViewModelProvider(requireActivity() as MainActivity)[ExamViewModel::class.java]

        //toolbar
        val toolBarSetting = ToolBarSetting()
        toolBarSetting.title = getString(R.string.exam_tab_1)
        toolBarSetting.color = "blue"
        toolBarSetting.showBackBtn = true
        homeViewModel.toolBarBg.postValue(toolBarSetting)

        //get data
        arguments?.let {
            if(it.containsKey("content")){
                // Gson maps the JSON string onto ExamRdSec, and initView runs only after data
                // exists.
                data = Gson().fromJson(it.getString("content"), ExamRdSec::class.java)
                initView()
            }
        }
    }

    private fun initView(){
        //受檢人身分證ID
        mBd.examineeIdText.setText(AuthHelper.getUserInfo().displayUid)

        //日期
        try{
            // secDate is read as epoch milliseconds, and 0 means no date, leaving the date field
            // and examDate blank. Any exception in this block is swallowed, leaving the date text
            // and examDate as far as they got.
            if(data.secDate != 0L){
                val date = Date(data.secDate)
                val cal = Calendar.getInstance()
                cal.time = date

                // In Traditional Chinese the displayed text uses the 民國 year as well. Other
                // locales display the Gregorian date but still send the same 民國 examDate.
                if((activity as MainActivity).uiLocale == Locale.TRADITIONAL_CHINESE){
                    // Example: 2022-03-01 gives year 111 and month 3 (Calendar.MONTH counts from
                    // 0), so examDate is "111-03-01" and the text reads "111年3月1日(…)" followed by
                    // the half-day label.
                    val year = cal.get(Calendar.YEAR) - 1911
                    val month = cal.get(Calendar.MONTH) + 1
                    val day = cal.get(Calendar.DAY_OF_MONTH)
                    examDate = "%03d-%02d-%02d".format(year, month, day)
                    val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
                    val dayOfWeekStr = MiscHelper.getDay(dayOfWeek)
                    // secId 1 is labelled 上午 (morning); any other value is labelled 下午
                    // (afternoon).
                    val amPmText = if (data.secId == 1) "上午" else "下午"
                    mBd.examDateText.setText("${year}年${month}月${day}日($dayOfWeekStr)$amPmText")
                } else{
                    // Same examDate computation as the branch above, so the request value does not
                    // depend on the UI language.
                    examDate = "%03d-%02d-%02d".format(cal.get(Calendar.YEAR) - 1911, cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
                    // EE yields the short weekday and a yields AM/PM in US English, e.g.
                    // "2022-03-01(Tue)AM". Here AM/PM follows the time of day inside secDate, not
                    // secId.
                    val formatter = SimpleDateFormat("yyyy-MM-dd(EE)a", Locale.US)
                    val formatDate = formatter.format(date)
                    mBd.examDateText.setText(formatDate)
                }
            }
        } catch(_: Exception){}

        //場次資料
        mBd.licTypeText.setText(data.licTypeText)
        mBd.dmvNameText.setText(data.dmvName)
        // The address is shown in parentheses, but the map query below uses the bare dmvAddr.
        mBd.dmvAddrText.setText("(${data.dmvAddr})")
        // divId is shown as the exam number.
        mBd.examIdText.setText(data.divId.toString())
        mBd.examRemarkText.setText(data.remark)

        //觸發地址事件
        mBd.dmvAddrText.setOnClickListener {
            // Map point based on address
            val location = Uri.parse("geo:0,0?q=" + Uri.encode(data.dmvAddr))
            // A geo:0,0 URI with q= asks the map app to search for the encoded address text.
            val mapIntent = Intent(Intent.ACTION_VIEW, location)
            // Restricting the package makes only the Google Maps app eligible to handle the
            // intent.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }

        //好的
        mBd.confirmBtn.setOnClickListener {
            // Sign-up is only sent after checkInput passes.
            checkInput()
        }

        //取消
        mBd.cancelBtn.setOnClickListener {
            // The dialog is not cancelable, so the user must choose. Confirm leaves through the
            // back dispatcher, and cancel only closes the dialog.
            AlertDialog.Builder(activity as MainActivity)
                .setMessage(R.string.exam_exit_hint)
                .setCancelable(false)
                .setPositiveButton(R.string.action_confirm) { _, _ ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                .setNegativeButton(R.string.action_cancel) { _, _ ->
                }
                .show()
        }
    }

    //檢查輸入資料
    private fun checkInput(){
        // Provides the phone and mail format checks used below.
        val inputHelper = InputHelper()

        //check姓名
        if(mBd.examineeNameET.text.toString().isEmpty()){
            // The checks run in order (name, phone present, phone format, email) and each failure
            // shows one hint and returns, so the user sees only the first problem.
            AlertUtil.showHint(activity as MainActivity, getString(R.string.exam_enter_name_hint))
            return
        }
        //check電話
        else if(mBd.examineePhoneET.text.toString().isEmpty()){
            AlertUtil.showHint(activity as MainActivity, getString(R.string.exam_enter_phone_hint))
            return
        }
        //check電話format
        else if(!inputHelper.checkPhoneNum(mBd.examineePhoneET.text.toString())
            && !inputHelper.checkCellPhoneNum(mBd.examineePhoneET.text.toString())){
            // A number passes if it matches either the landline or the cell-phone format.
            AlertUtil.showHint(activity as MainActivity, getString(R.string.exam_phone_format_error))
            return
        }
        //check郵件format
        else if(mBd.examineeMailET.text.toString().isNotEmpty()
            && !inputHelper.checkMailAddr(mBd.examineeMailET.text.toString())){
            // Email is optional and is validated only when something was typed.
            AlertUtil.showHint(activity as MainActivity, getString(R.string.exam_mail_format_error))
            return
        }
        //無誤, 送出請求
        reqExamSignUp()
    }

    //報名
    private fun reqExamSignUp(){
        // Request body mixing form input, the logged-in user's info and session fields from data.
        val postParam: MutableMap<String, Any?> = HashMap()
        postParam["name"] = mBd.examineeNameET.text.toString()
        // Birthday comes from the logged-in user's info, not from the form.
        postParam["birthday"] = AuthHelper.getUserInfo().birthday
        postParam["contactTel"] = mBd.examineePhoneET.text.toString()
        // A blank email field is sent as an empty string.
        postParam["email"] = if(mBd.examineeMailET.text.toString().isNotEmpty()) mBd.examineeMailET.text.toString() else ""
        // secId, divId, dmvNo and licenseType identify the chosen session and all come from data.
        postParam["secId"] = data.secId
        postParam["divId"] = data.divId
        postParam["dmvNo"] = data.dmvNo
        postParam["licenseType"] = data.licenseType
        postParam["examDate"] = examDate //民國日期 ex.111-03-01
        // Called after every form and session field is already in the map.
        AuthHelper.setInputUid(postParam)

        // Request headers are built from the activity's current UI locale.
        val header= WebApi.getHeader((activity as MainActivity).uiLocale)
        examViewModel.postExamQuerySignUp(postParam,
            header,
            DialogUtil(requireActivity())){
            // A null result shows the network error hint. A failed result shows the server's
            // errorMessage, falling back to network_error when that is null.
            if ( it != null ) {
                // On success, confirming the dialog navigates back.
                if(it.success){
                    AlertDialog.Builder(activity as MainActivity)
                        .setMessage(R.string.exam_sign_up_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.action_confirm) { _, _ ->
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                        .show()
                } else{
                    AlertUtil.showHint((activity as MainActivity), it.errorMessage
                        ?: getString(R.string.network_error))
                }
            }
            else AlertUtil.showHint((activity as MainActivity), getString(R.string.network_error))
        }
    }
}

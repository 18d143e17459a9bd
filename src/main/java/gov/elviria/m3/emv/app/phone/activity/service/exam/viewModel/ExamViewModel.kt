/*
 * Turns the exam, medical-check and re-exam workflows into backend calls that all follow the same
 * steps. Each method builds a GsonRequest for one ApiList endpoint and the response class it
 * expects, serializes the caller's input map to JSON as the body, attaches the caller's headers,
 * and sends it with the application context and HomeViewModel.cert. Results reach the caller only
 * through the listener l, which is wrapped together with the DialogUtil du in
 * WebApiHelper.ApiResponse; no method returns or stores them. The shared error listener el is read
 * when each exam request is built, so it must be set before those calls.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.draranix.lite.api.WebApiHelper
import com.draranix.lite.api.WebApiHelper.GsonRequest
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.ExamQuery
import gov.elviria.m3.emv.app.phone.data.PlateSearchRevoke
import gov.elviria.m3.emv.app.phone.data.TrnData

/**
 * Holds no request state between calls apart from el. Every method creates a fresh request and a
 * fresh Gson instance, so calls do not depend on each other and can be made repeatedly.
 */
class ExamViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only the seven exam methods, postExamQuery through postGetHptExamExp, hand this to
     * ApiResponse; the Trn, Plate, bank-list and can-apply methods build ApiResponse without it.
     * It stays null until a caller assigns it, and because it is read when a request is
     * constructed, reassigning it later does not change requests already built.
     */
    var el: Response.ErrorListener? = null

    /**
     * 考驗車種
     */
    fun postExamQuery(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<ExamQuery>?) {
        // ExamQuery is the class GsonRequest is told to produce for l. el is passed as the third
        // ApiResponse argument, which the methods from postTrnSearchClass onward do not do.
        val query = GsonRequest(ApiList.POST_EXAM_QUERY, ExamQuery::class.java!!, false, WebApiHelper.ApiResponse(du, l, el))
        // serializeNulls makes Gson write map entries whose value is null as JSON null instead of
        // dropping them, so every key the caller put in input appears in the body.
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        // cert is read from HomeViewModel when the request is sent, so whatever value it holds at
        // that moment is used.
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * 地點
     */
    fun postExamLocQueryDMV(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<String>?) {
        // Unlike postExamQuery, the expected response class is String, so l is typed to receive a
        // String rather than an ExamQuery; postExamQueryDMV, postBankList and postCheckCanApply do
        // the same.
        val query = GsonRequest(ApiList.POST_EXAM_LOC_QUERY_DMV, String::class.java!!, false, WebApiHelper.ApiResponse(du, l, el))
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * 日期
     */
    fun postExamQueryDMV(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<String>?) {
        val query = GsonRequest(ApiList.POST_EXAM_QUERY_DMV, String::class.java!!, false, WebApiHelper.ApiResponse(du, l, el))
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * 日期
     */
    fun postExamQueryDate(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<ExamQuery>?) {
        // Has the same shape as postExamQuery, with an ExamQuery result and el attached, but
        // targets POST_EXAM_QUERY_EXAM_DATE. postExamQueryDMV carries the same 日期 label yet
        // expects a String.
        val query = GsonRequest(ApiList.POST_EXAM_QUERY_EXAM_DATE, ExamQuery::class.java!!, false, WebApiHelper.ApiResponse(du, l, el))
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * 考驗預約
     */
    fun postExamQuerySignUp(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<ExamQuery>?) {
        val query = GsonRequest(ApiList.POST_EXAM_SIGN_UP, ExamQuery::class.java!!, false, WebApiHelper.ApiResponse(du, l, el))
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * 取消考驗預約
     */
    fun postExamCancel(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<ExamQuery>?) {
        val query = GsonRequest(ApiList.POST_EXAM_CANCEL, ExamQuery::class.java!!, false, WebApiHelper.ApiResponse(du, l, el))
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * 行車執照**考照日期
     * getHptExamExp
     */
    fun postGetHptExamExp(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<ExamQuery>?) {
        val query = GsonRequest(ApiList.POST_EXAM_EXP_QUERY, ExamQuery::class.java!!, false, WebApiHelper.ApiResponse(du, l, el))
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    //體檢資料(依身分證號)
    fun postTrnSearchClass(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<TrnData>?) {
        // From here to the end, ApiResponse is built from du and l only, so a value assigned to el
        // never reaches any Trn, Plate, bank-list or can-apply request.
        val i = GsonRequest(ApiList.POST_TRN_SEARCH_DATA, TrnData::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }

    //體檢資料新增
    fun postTrnSignUp(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<TrnData>?) {
        val query = GsonRequest(ApiList.POST_TRN_SIGN_UP, TrnData::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        query.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        query.setHeaders(header!!)
        query.sendSC(getApplication(), HomeViewModel.cert)
    }

    //體檢資訊查詢(設定體檢資料)
    fun postTrnQueryInfo(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<TrnData>?) {
        val i = GsonRequest(ApiList.POST_TRN_QUERY_INFO, TrnData::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }

    //體檢資料取消
    fun postTrnCancel(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<TrnData>?) {
        val i = GsonRequest(ApiList.POST_TRN_CANCEL, TrnData::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }

    //初審不合格駕駛人復考申請
    fun postPlateSearchRevoke(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<PlateSearchRevoke>?) {
        val i = GsonRequest(ApiList.POST_PLATE_SEARCH_REVOKE, PlateSearchRevoke::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }

    //初審不合格駕駛人復考申請(繳費)
    fun postPlateDoPayment(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<PlateSearchRevoke>?) {
        val i = GsonRequest(ApiList.POST_PLATE_REVOKE_PAY, PlateSearchRevoke::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }

    //初審不合格駕駛人復考申請(提交)
    fun postPlateDoRevoke(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<PlateSearchRevoke>?) {
        val i = GsonRequest(ApiList.POST_PLATE_DO_REVOKE, PlateSearchRevoke::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }

    //初審不合格駕駛人復考申請(繳費_取銀行別)
    fun postBankList(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<String>?) {
        // The bank list comes back as the String response class. Any parsing of it is left to the
        // listener, because this method does not read the result.
        val i = GsonRequest(ApiList.POST_PLATE_REVOKE_BANK_LIST, String::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }

    //初審不合格駕駛人復考申請(可否申請)
    fun postCheckCanApply(
        input: Map<String, *>, header: HashMap<String,String>, du: DialogUtil, l: Response.Listener<String>?) {
        // The result arrives through l as a String. Deciding whether an application is allowed is
        // left entirely to the listener.
        val i = GsonRequest(ApiList.POST_CHECK_REVOKE_CAN_APPLY, String::class.java!!, false, WebApiHelper.ApiResponse(du, l))
        i.setBody(GsonBuilder().serializeNulls().create().toJson(input!!))
        i.setHeaders(header!!)
        i.sendSC(getApplication(), HomeViewModel.cert)
    }
}

/*
 * Wraps each backend endpoint used by the login, member, vehicle-inspection and FIDO screens in
 * one call. Each call builds a GsonRequest for an ApiList address and decoded type, and usually
 * serializes the caller's map into a JSON body. Member and vehicle calls also attach
 * caller-supplied headers. The request is then sent, and the decoded result goes to the given
 * Volley listener. Most calls send through sendSC with the certificate held in HomeViewModel's
 * companion. The shared el field is the error listener for some calls, so it must be assigned
 * before those calls are made. Two bundled county lists feed the agent-factory picker, and an ID
 * check normalizes an EditText in place.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member.viewModel

import android.app.Application
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.draranix.lite.api.WebApiHelper.ApiResponse
import com.draranix.lite.api.WebApiHelper.GsonRequest
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.AgentFactoryInfo
import gov.elviria.m3.emv.app.phone.data.AgentFactoryLoc
import gov.elviria.m3.emv.app.phone.data.AuthCheck
import gov.elviria.m3.emv.app.phone.data.AuthLogout
import gov.elviria.m3.emv.app.phone.data.DrvLicInfo
import gov.elviria.m3.emv.app.phone.data.InspQueryReserveData
import gov.elviria.m3.emv.app.phone.data.MemberArea
import gov.elviria.m3.emv.app.phone.data.MemberCarInfo
import gov.elviria.m3.emv.app.phone.data.MemberFidoAuth
import gov.elviria.m3.emv.app.phone.data.MemberInfo
import gov.elviria.m3.emv.app.phone.data.PushRegistry
import gov.elviria.m3.emv.app.phone.data.VersionVO
import gov.elviria.m3.emv.app.phone.util.PersonIdChecker
import java.util.HashMap
import java.util.Locale

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 從哪裡回來頁面
     */
    var backPage = ""
    /**
     * Read at the moment a request is built by getAuthKey, getRemoteBackupState, postAuthLogout,
     * postPushRegister, postPushClear and both FIDO calls. Assigning it later does not change
     * requests already created, and while it is null those requests carry a null error listener.
     * Calls that build ApiResponse from only a dialog and a listener never use it.
     */
    var el: Response.ErrorListener? = null

    /**
     * 取得系統版本
     */
    fun getAndroidVersion(el: Response.ErrorListener, l: Response.Listener<VersionVO?>?) {
        // The el parameter shadows the field of the same name, so this request uses the caller's
        // error listener and ignores the shared one. Null is passed where other calls pass a
        // DialogUtil.
        val req = GsonRequest(
            ApiList.GET_ANDROID_VERSION,
            VersionVO::class.java,
            false,
            ApiResponse(null, l, el)
        )
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 取得AuthKey
     */
    fun getAuthKey(l: Response.Listener<String?>?) {
        // No body is set, and the answer is decoded as a plain String, not as a data object.
        val req = GsonRequest(
            ApiList.GET_AUTH_KEY,
            String::class.java,
            false,
            ApiResponse(null, l, el)
        )
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 取得設備雲端備份狀態
     */
    fun getRemoteBackupState(l: Response.Listener<String?>?) {
        // This is the only request here built with true as its third argument. It is also the only
        // one sent through sendAC, without the shared certificate.
        val req = GsonRequest(
            ApiList.GET_REMOTE_BACKUP,
            String::class.java,
            true,
            ApiResponse(null, l, el)
        )
        req.sendAC(getApplication<Application>())
    }

    fun postAuthLogin(
        input: Map<String, *>,
        du: DialogUtil, l: Response.Listener<AuthCheck.ResultVO?>?
    ) {
        // Unlike postAuthLogout, this request gets no error listener, so the shared el is not
        // involved in login.
        val req = GsonRequest(
            ApiList.POST_AUTH_LOGIN,
            AuthCheck.ResultVO::class.java,
            false,
            ApiResponse(du, l)
        )
        // serializeNulls keeps map entries whose value is null. For example, mapOf("id" to null)
        // is sent as {"id":null} rather than {}. A new builder is created on every call, and every
        // map-bodied method below serializes the same way.
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 登出
     */
    fun postAuthLogout(
        input: Map<String, *>,
        du: DialogUtil, l: Response.Listener<AuthLogout?>?
    ) {
        // Logout uses both the caller's dialog and the shared el, so el should be set before
        // logging out.
        val req = GsonRequest(
            ApiList.POST_AUTH_LOGOUT,
            AuthLogout::class.java,
            false,
            ApiResponse(du, l, el)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 身份驗證
     */
    fun postAuthCheck(
        input: Map<String, *>,
        du: DialogUtil, l: Response.Listener<AuthCheck.ResultVO?>?
    ) {
        val req = GsonRequest(
            ApiList.POST_AUTH_CHECK,
            AuthCheck.ResultVO::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 註冊推播
     */
    fun postPushRegister(
        input: Map<String, *>,
        du: DialogUtil, l: Response.Listener<PushRegistry?>?
    ) {
        // Push registration passes the dialog and the shared el together, matching logout.
        val req = GsonRequest(
            ApiList.POST_PUSH_REGISTRY,
            PushRegistry::class.java,
            false,
            ApiResponse(du, l, el)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 登出推播
     */
    fun postPushClear(
        input: Map<String, *>,
        du: DialogUtil, l: Response.Listener<PushRegistry?>?
    ) {
        // The du argument is accepted but not used; null is passed in its place, so only l and the
        // shared el receive outcomes.
        val req = GsonRequest(
            ApiList.POST_PUSH_CLEAR,
            PushRegistry::class.java,
            false,
            ApiResponse(null, l, el)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 會員資料歸戶清單查詢
     */
    fun postMemberArea(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<MemberArea?>?
    ) {
        // This method and each member or vehicle call after it take a header map in addition to
        // the body. The single exception is the two FIDO calls, which take no headers.
        val req = GsonRequest(
            ApiList.POST_MEMBER_AREA,
            MemberArea::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        // The caller's HashMap is handed over as it is after the body is set. It is not copied
        // here, and its nullable keys and values are passed through unchanged.
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 會員歸戶車輛資料
     */
    fun postMemberCarInfo(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<MemberCarInfo?>?
    ) {
        val req = GsonRequest(
            ApiList.POST_MEMBER_CAR_INFO,
            MemberCarInfo::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 會員基本資料查詢
     */
    fun postMemberInfo(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<MemberInfo?>?
    ) {
        val req = GsonRequest(
            ApiList.POST_MEMBER_INFO,
            MemberInfo::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 修改會員聯絡信箱
     */
    fun postMemberModifyMemberMailInfo(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<String?>?
    ) {
        // The answer is decoded as a String, and only the dialog and listener are given; there is
        // no error listener.
        val req = GsonRequest(
            ApiList.POST_MEMBER_MODIFY_MAIL_INFO, String::class.java, false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 修改會員通訊地址
     */
    fun postMemberModifyMemberAddr(
        input: String, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<String?>?
    ) {
        // Unlike its neighbours, this takes its body as a ready-made string instead of a map.
        val req = GsonRequest(
            ApiList.POST_MEMBER_MODIFY_ADDR, String::class.java, false,
            ApiResponse(du, l)
        )
        // The string is sent verbatim with no Gson step, so the caller must already supply valid
        // JSON, and null handling is up to the caller.
        req.setBody(input)
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 註銷法定代表人通訊地址(車主為法人時)
     */
    fun postMemberCancelAddr(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<String?>?
    ) {
        // Built like the mail change: a String answer, a map body, caller headers, and no error
        // listener.
        val req = GsonRequest(
            ApiList.POST_MEMBER_CANCEL_ADDR, String::class.java, false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 會員駕照基本資料
     */
    fun postMemberDrvLicInfo(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<DrvLicInfo?>?
    ) {
        // Driver-licence data is decoded into DrvLicInfo; otherwise this follows the same
        // body-then-headers sequence.
        val req = GsonRequest(
            ApiList.POST_MEMBER_DRV_LIC_INFO,
            DrvLicInfo::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /** Listener of postCarOwnerInfo. */
    interface IPostCarOwnerInfo : Response.Listener<MemberInfo?> {
        /**
         * Implementers supply only this callback to receive the decoded MemberInfo, which may be
         * null.
         */
        fun onCarOwnerInfo(info: MemberInfo?)
        /**
         * The default onResponse forwards to onCarOwnerInfo, so an implementation can be passed
         * directly as the l argument of postCarOwnerInfo.
         */
        override fun onResponse(response: MemberInfo?) = onCarOwnerInfo(response)
    }

    /** Listener of postCarInspReserve: the raw answer. */
    interface CarInspReserve : Response.Listener<String?> {
        /**
         * Receives the answer exactly as decoded into a String, which may be null, with no further
         * parsing.
         */
        fun onCarInspReserve(ret: String?)
        /**
         * Because onResponse forwards here, an instance fits any String listener parameter, such
         * as those of postCarInspReserve or postCarInspCancelReserve.
         */
        override fun onResponse(response: String?) = onCarInspReserve(response)
    }

    /**
     * 依據身分證查詢車主姓名或簡稱
     */
    fun postCarOwnerInfo(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<MemberInfo?>?
    ) {
        // The answer is decoded into the same MemberInfo type as postMemberInfo, but the request
        // goes to a different ApiList address.
        val req = GsonRequest(
            ApiList.POST_MEMBER_CAR_GET_OWNER_INFO,
            MemberInfo::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 車輛檢驗預約
     */
    fun postCarInspReserve(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<String?>?
    ) {
        // The reservation answer stays a raw String, which suits the CarInspReserve listener
        // above.
        val req = GsonRequest(
            ApiList.POST_MEMBER_CAR_EXAM_RESERVE,
            String::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 車輛檢驗-電子代辦
     */
    fun postMemberGetAgentFactory(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<AgentFactoryInfo?>?
    ) {
        // The result is decoded into AgentFactoryInfo, unlike getAFCountryLoc below, which reads
        // only the bundled county lists.
        val req = GsonRequest(
            ApiList.POST_MEMBER_GET_AGENT_FACTORY,
            AgentFactoryInfo::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 車輛檢驗預約查詢
     */
    fun postCarInspQueryReserve(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<InspQueryReserveData?>?
    ) {
        // A reservation query is decoded into InspQueryReserveData, while cancelling below yields
        // just a String.
        val req = GsonRequest(
            ApiList.POST_MEMBER_CAR_EXAM_QUERY,
            InspQueryReserveData::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 車輛檢驗預約取消
     */
    fun postCarInspCancelReserve(
        input: Map<String, *>, header: HashMap<String?, String?>,
        du: DialogUtil, l: Response.Listener<String?>?
    ) {
        val req = GsonRequest(
            ApiList.POST_MEMBER_CAR_EXAM_CANCEL,
            String::class.java,
            false,
            ApiResponse(du, l)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.setHeaders(header)
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 取得FIDO驗證參數
     */
    fun postGetFidoSpTicket(
        input: Map<String, *>, du: DialogUtil,
        l: Response.Listener<MemberFidoAuth?>?
    ) {
        // Neither FIDO call sets headers; both report errors through the shared el, which must be
        // assigned first.
        val req = GsonRequest(
            ApiList.POST_GET_FIDO_SP_TICKET, MemberFidoAuth::class.java,
            false, ApiResponse(du, l, el)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 回傳驗證資料與指紋認證結果
     */
    fun postGetFidoAthResult(
        input: Map<String, *>, du: DialogUtil,
        l: Response.Listener<MemberFidoAuth?>?
    ) {
        // This uses the same request shape as postGetFidoSpTicket; only the ApiList address
        // differs.
        val req = GsonRequest(
            ApiList.POST_GET_FIDO_ATH_RESULT, MemberFidoAuth::class.java,
            false, ApiResponse(du, l, el)
        )
        req.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        req.sendSC(getApplication<Application>(), HomeViewModel.Companion.cert)
    }

    /**
     * 身分證字號轉大寫後檢查格式
     */
    fun checkId(idET: EditText): Boolean {
        // The field is rewritten with uppercase text, using the device's default locale, before
        // validation. A typed "a12" therefore shows as "A12" even when the check then fails.
        idET.setText(idET.text.toString().uppercase(Locale.getDefault()))
        try {
            // PersonIdChecker reports an invalid ID by throwing; its return value is ignored, so
            // returning normally means the ID passed.
            PersonIdChecker().check(idET.text.toString())
            return true
        } catch (ex: Exception) {
            // Any exception counts as a failed check, so a problem inside the checker also yields
            // false instead of crashing.
            return false
        }
    }

    /**
     * 取得設備測試-車輛檢驗-電子代辦-選取縣(市)內容
     */
    fun getAFCountryLoc(uiLocale: Locale): AgentFactoryLoc {
        val afCountryLoc: AgentFactoryLoc
        // Locale.equals compares language, country, variant, script and extensions. Only a locale
        // exactly equal to zh_TW gets the Chinese names; any other, including plain "zh", falls
        // back to English.
        if (uiLocale == Locale.TRADITIONAL_CHINESE) {
            // A fresh Gson instance and a new AgentFactoryLoc are produced on every call, so
            // changes to the returned object do not affect later calls.
            afCountryLoc =
                Gson().fromJson<AgentFactoryLoc>(agentFactoryInfo, AgentFactoryLoc::class.java)
        } else {
            afCountryLoc =
                Gson().fromJson<AgentFactoryLoc>(agentFactoryEnInfo, AgentFactoryLoc::class.java)
        }
        return afCountryLoc
    }

    /**
     * Holds 22 entries under "countries", each with a one-letter countryCode and a countryName.
     * Gson matches these keys to AgentFactoryLoc field names, so renaming either side drops the
     * data.
     */
    private val agentFactoryInfo = "{\"countries\":[{\"countryCode\":\"C\",\"countryName\":\"基隆市\"},{\"countryCode\":\"A\",\"countryName\":\"臺北市\"},{\"countryCode\":\"F\",\"countryName\":\"新北市\"},{\"countryCode\":\"G\",\"countryName\":\"宜蘭縣\"},{\"countryCode\":\"O\",\"countryName\":\"新竹市\"},{\"countryCode\":\"J\",\"countryName\":\"新竹縣\"},{\"countryCode\":\"H\",\"countryName\":\"桃園市\"},{\"countryCode\":\"K\",\"countryName\":\"苗栗縣\"},{\"countryCode\":\"B\",\"countryName\":\"臺中市\"},{\"countryCode\":\"N\",\"countryName\":\"彰化縣\"},{\"countryCode\":\"M\",\"countryName\":\"南投縣\"},{\"countryCode\":\"I\",\"countryName\":\"嘉義市\"},{\"countryCode\":\"Q\",\"countryName\":\"嘉義縣\"},{\"countryCode\":\"P\",\"countryName\":\"雲林縣\"},{\"countryCode\":\"D\",\"countryName\":\"臺南市\"},{\"countryCode\":\"E\",\"countryName\":\"高雄市\"},{\"countryCode\":\"T\",\"countryName\":\"屏東縣\"},{\"countryCode\":\"V\",\"countryName\":\"臺東縣\"},{\"countryCode\":\"U\",\"countryName\":\"花蓮縣\"},{\"countryCode\":\"W\",\"countryName\":\"金門縣\"},{\"countryCode\":\"Z\",\"countryName\":\"連江縣\"},{\"countryCode\":\"X\",\"countryName\":\"澎湖縣\"}]}"
    /**
     * Uses the same codes in the same order as the list above, so a countryCode chosen in one
     * language identifies the same entry in the other; only countryName changes.
     */
    private val agentFactoryEnInfo = "{\"countries\":[{\"countryCode\":\"C\",\"countryName\":\"Keelung City\"},{\"countryCode\":\"A\",\"countryName\":\"Taipei City\"},{\"countryCode\":\"F\",\"countryName\":\"New TaipeiCity\"},{\"countryCode\":\"G\",\"countryName\":\"Yilan County\"},{\"countryCode\":\"O\",\"countryName\":\"Hsinchu City\"},{\"countryCode\":\"J\",\"countryName\":\"Hsinchu County\"},{\"countryCode\":\"H\",\"countryName\":\"Taoyuan City\"},{\"countryCode\":\"K\",\"countryName\":\"Miaoli County\"},{\"countryCode\":\"B\",\"countryName\":\"Taichung City\"},{\"countryCode\":\"N\",\"countryName\":\"Changhua County\"},{\"countryCode\":\"M\",\"countryName\":\"Nantou County\"},{\"countryCode\":\"I\",\"countryName\":\"Chiayi City\"},{\"countryCode\":\"Q\",\"countryName\":\"Chiayi County\"},{\"countryCode\":\"P\",\"countryName\":\"Yunlin County\"},{\"countryCode\":\"D\",\"countryName\":\"Tainan City\"},{\"countryCode\":\"E\",\"countryName\":\"Kaohsiung City\"},{\"countryCode\":\"T\",\"countryName\":\"Pingtung County\"},{\"countryCode\":\"V\",\"countryName\":\"Taitung County\"},{\"countryCode\":\"U\",\"countryName\":\"Hualien County\"},{\"countryCode\":\"W\",\"countryName\":\"Kinmen County\"},{\"countryCode\":\"Z\",\"countryName\":\"Lienchiang County\"},{\"countryCode\":\"X\",\"countryName\":\"Penghu County\"}]}"
}

/*
 * Sends member-message requests to five server endpoints: message box, read status, message
 * detail, delete, and mark all as read. Every method follows the same steps. It builds a request
 * for its endpoint that parses the reply as MessageBox, turns the caller's map into the JSON body,
 * attaches the caller's headers, and sends the request with the application context and
 * HomeViewModel.cert. The class keeps no state between calls. Results reach the caller only
 * through the listener l, which is wrapped together with du in WebApiHelper.ApiResponse.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.draranix.lite.api.WebApiHelper
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.MessageBox

/**
 * Android系統消息jetpack
 */
class MsgViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 取得系統信箱
     */
    fun postMemberMsgBox(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<MessageBox>?
    ) {
        // Every endpoint here parses its reply as MessageBox, so l receives the same type from all
        // five methods.
        val request = WebApiHelper.GsonRequest<MessageBox>(
            URL = ApiList.POST_MEMBER_MSG_BOX,
            clazz = MessageBox::class.java,
            isProcess = false,
            response = WebApiHelper.ApiResponse(du, l)
        )
        // With serializeNulls, map entries whose value is null are written as JSON null rather
        // than dropped, so mapOf("id" to null) becomes {"id":null} instead of {}. A new Gson
        // instance is built on every call.
        request.body = GsonBuilder().serializeNulls().create().toJson(input)
        request.headers = header
        // The body and headers must be assigned before this line, because the request goes out
        // here. HomeViewModel.cert is read at send time, so all five methods use whatever value it
        // holds at that moment.
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

    /**
     * 取得目前系統信息的閱讀狀態
     */
    fun postMemberMsgStatus(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<MessageBox>?
    ) {
        // Same shape as postMemberMsgBox; only the endpoint constant differs.
        val request = WebApiHelper.GsonRequest<MessageBox>(
            URL = ApiList.POST_MEMBER_MSG_STATUS,
            clazz = MessageBox::class.java,
            isProcess = false,
            response = WebApiHelper.ApiResponse(du, l)
        )
        request.body = GsonBuilder().serializeNulls().create().toJson(input)
        request.headers = header
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

    /**
     * 取得目前系統信息的明細
     */
    fun postMemberMsgContent(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<MessageBox>?
    ) {
        val request = WebApiHelper.GsonRequest<MessageBox>(
            URL = ApiList.POST_MEMBER_MSG_CONTENT,
            clazz = MessageBox::class.java,
            isProcess = false,
            response = WebApiHelper.ApiResponse(du, l)
        )
        request.body = GsonBuilder().serializeNulls().create().toJson(input)
        request.headers = header
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

    /**
     * 刪除系統訊息
     */
    fun postMemberMsgDel(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<MessageBox>?
    ) {
        // Same shape as postMemberMsgBox, with the delete endpoint.
        val request = WebApiHelper.GsonRequest<MessageBox>(
            URL = ApiList.POST_MEMBER_MSG_DEL,
            clazz = MessageBox::class.java,
            isProcess = false,
            response = WebApiHelper.ApiResponse(du, l)
        )
        request.body = GsonBuilder().serializeNulls().create().toJson(input)
        request.headers = header
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

    /**
     * 設定用戶的系統信息為全已讀
     */
    fun postMemberMsgReadAll(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<MessageBox>?
    ) {
        // Same shape as postMemberMsgBox, with the read-all endpoint.
        val request = WebApiHelper.GsonRequest<MessageBox>(
            URL = ApiList.POST_MEMBER_MSG_READ_ALL,
            clazz = MessageBox::class.java,
            isProcess = false,
            response = WebApiHelper.ApiResponse(du, l)
        )
        request.body = GsonBuilder().serializeNulls().create().toJson(input)
        request.headers = header
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

}

/*
 * Sends bank-list and push-notification POST requests, each built the same way. A GsonRequest is
 * made for the endpoint, the input map is serialized to JSON with nulls kept, and the caller's
 * headers are attached. sendSC is then called with the application context and HomeViewModel.cert.
 * The reply goes with the DialogUtil through WebApiHelper.ApiResponse to the optional listener,
 * and the view model keeps no state between calls.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.draranix.lite.api.WebApiHelper
import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.PushSubscribe

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Three of the four endpoints here declare String as the reply type, so the listener receives
     * the reply as a String, not as a model class.
     */
    fun postBankList(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<String>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_BANK_LIST,
            String::class.java,
            false, WebApiHelper.ApiResponse(du, l)
        )
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }

    fun postPushMsgSetting(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<String>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_PUSH_GET_SETTING,
            String::class.java,
            false, WebApiHelper.ApiResponse(du, l)
        )
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }

    fun postSetPushMsg(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<String>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_PUSH_SETTING,
            String::class.java,
            false, WebApiHelper.ApiResponse(du, l)
        )
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }


    /**
     * Unlike the other calls in this class, the reply here is requested as PushSubscribe rather
     * than String.
     */
    fun postMemberSubscribe(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<PushSubscribe>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_PUSH_MEMBER_SUBSCRIBE,
            PushSubscribe::class.java,
            false, WebApiHelper.ApiResponse(du, l)
        )
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }

}

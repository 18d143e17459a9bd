/*
 * Wraps four news endpoints as POST requests that are all built the same way. Each builds a
 * GsonRequest naming the endpoint and the type to parse the reply into, serializes the input map
 * as the JSON body, and attaches the caller's headers. It then calls sendSC with the application
 * context and HomeViewModel.cert. The reply and the DialogUtil go through WebApiHelper.ApiResponse
 * to the optional listener, and nothing is stored in the view model, so calls do not depend on one
 * another.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.draranix.lite.api.WebApiHelper
import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.News
import gov.elviria.m3.emv.app.phone.data.NewsResult

class NewsViewModel(application: Application) : AndroidViewModel(application) {

    fun postGetHomeNews(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<NewsResult>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_GET_HOME_NEWS, NewsResult::class.java, false, WebApiHelper.ApiResponse(du, l)
        )
        // serializeNulls keeps map entries whose value is null as explicit JSON nulls instead of
        // dropping them, so an input of mapOf("area" to null) is sent as {"area":null} rather than
        // {}.
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }

    fun postGetAllNews(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<List<News>>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_GET_NEWS_LIST,
            object : TypeToken<List<News>>() {
            }.type,
            false, WebApiHelper.ApiResponse(du, l)
        )
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }

    fun postGetNewsByArea(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<NewsResult>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_GET_NEWS_BY_AREA,
            NewsResult::class.java,
            false, WebApiHelper.ApiResponse(du, l)
        )
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }

    fun postGetNewsDetail(input: Map<String, *>, header: HashMap<String, String>, du: DialogUtil, l: Response.Listener<News>?) {
        val g = WebApiHelper.GsonRequest(
            ApiList.POST_GET_NEWS_DETAIL,
            News::class.java,
            false, WebApiHelper.ApiResponse(du, l)
        )
        g.body = GsonBuilder().serializeNulls().create().toJson(input)
        g.headers = header
        g.sendSC(getApplication(), HomeViewModel.cert)
    }
}

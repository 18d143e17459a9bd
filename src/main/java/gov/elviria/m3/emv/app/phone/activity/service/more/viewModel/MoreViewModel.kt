/*
 * Sends three POST calls whose results come back through listeners rather than return values. Each
 * method builds a GsonRequest for one ApiList endpoint and wraps the DialogUtil and listener in an
 * ApiResponse. It then writes the input map as the JSON body, sets the caller's headers and sends
 * with the application context and the shared HomeViewModel.cert.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.draranix.lite.api.WebApiHelper.ApiResponse
import com.draranix.lite.api.WebApiHelper.GsonRequest
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.DmvStation
import gov.elviria.m3.emv.app.phone.data.TourBus

class MoreViewModel(application: Application): AndroidViewModel(application) {

    fun postBusQueryDetail(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<TourBus>?
    ) {
        val r = GsonRequest(
            ApiList.POST_BUS_QUERY_DETAIL,
            TourBus::class.java,
            false,
            ApiResponse(du, l)
        )

        // serializeNulls keeps map entries whose value is null as JSON null, so {"id": null} is
        // sent rather than {}; each method repeats this setup.
        val g = GsonBuilder().serializeNulls().create()
        r.setBody(g.toJson(input))
        r.setHeaders(header)

        r.sendSC(getApplication(), HomeViewModel.cert)
    }

    fun postBusQueryLocInfo(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<TourBus>?
    ) {
        val r = GsonRequest(
            ApiList.POST_BUS_QUERY_LOC_INFO,
            TourBus::class.java,
            false,
            ApiResponse(du, l)
        )

        val g = GsonBuilder().serializeNulls().create()
        r.setBody(g.toJson(input))
        r.setHeaders(header)

        r.sendSC(getApplication(), HomeViewModel.cert)
    }

    fun postDmvWaiting(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<List<DmvStation>>?
    ) {
        // A TypeToken is needed because Kotlin has no List<DmvStation>::class and erasure would
        // hide the element type; the anonymous subclass keeps the full type so Gson parses each
        // array item as a DmvStation.
        val type = object : TypeToken<List<DmvStation>>() {}.type
        val r = GsonRequest<List<DmvStation>>(
            ApiList.POST_DMV_WAITING,
            type,
            false,
            ApiResponse(du, l)
        )

        val g = GsonBuilder().serializeNulls().create()
        r.setBody(g.toJson(input))
        r.setHeaders(header)

        r.sendSC(getApplication(), HomeViewModel.cert)
    }

}

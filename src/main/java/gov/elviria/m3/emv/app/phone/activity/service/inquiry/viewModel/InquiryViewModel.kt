/*
 * Sends four inquiry POST requests: learning licence, car inspection date, car mileage and driver
 * penalty. Each method takes the same steps. It builds a GsonRequest typed to its response class,
 * serializes the input map into a JSON body and sets the caller's headers. It then sends the
 * request with the application context and HomeViewModel.cert. The response is handled by an
 * ApiResponse built from the caller's DialogUtil and nullable listener. The class holds no state,
 * so each call is independent of the others.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.draranix.lite.api.WebApiHelper.ApiResponse
import com.draranix.lite.api.WebApiHelper.GsonRequest
import com.draranix.lite.util.DialogUtil

import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.CarInspDate
import gov.elviria.m3.emv.app.phone.data.CarMileQuery
import gov.elviria.m3.emv.app.phone.data.DriverPenaltyInfo
import gov.elviria.m3.emv.app.phone.data.FindLearningLic

class InquiryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every value in input must be serializable by Gson. Because of serializeNulls, a null value
     * is written rather than dropped: a key mapped to null becomes "key":null in the body.
     */
    fun postFindLearningLic(input: Map<String, *>, header: HashMap<String, String>,
                            du: DialogUtil, l: Response.Listener<FindLearningLic>?) {
        val request = GsonRequest<FindLearningLic>(ApiList.POST_FIND_LEARNING_LIC, FindLearningLic::class.java,
                false, ApiResponse(du, l))
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        // HomeViewModel.cert is read at send time, so whatever value it holds at that moment is
        // used for this request.
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

    /**
     * Same steps as postFindLearningLic, posting to POST_CAR_EXAM_DATE and parsing the reply as
     * CarInspDate.
     */
    fun postCarInspDate(input: Map<String, *>, header: HashMap<String, String>,
                        du: DialogUtil, l: Response.Listener<CarInspDate>?) {
        val request = GsonRequest<CarInspDate>(ApiList.POST_CAR_EXAM_DATE, CarInspDate::class.java,
                false, ApiResponse(du, l))
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

    /**
     * Same steps, posting to POST_CAR_MILE_QUERY and parsing the reply as CarMileQuery.
     */
    fun postCarMileQuery(input: Map<String, *>, header: HashMap<String, String>,
                         du: DialogUtil, l: Response.Listener<CarMileQuery>?) {
        val request = GsonRequest<CarMileQuery>(ApiList.POST_CAR_MILE_QUERY, CarMileQuery::class.java,
                false, ApiResponse(du, l))
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }

    /**
     * Same steps, posting to POST_DRV_PENALTY_INFO and parsing the reply as DriverPenaltyInfo.
     */
    fun postDrvPenaltyInfo(input: Map<String, *>, header: HashMap<String, String>,
                         du: DialogUtil, l: Response.Listener<DriverPenaltyInfo>?) {
        val request = GsonRequest<DriverPenaltyInfo>(ApiList.POST_DRV_PENALTY_INFO, DriverPenaltyInfo::class.java,
                false, ApiResponse(du, l))
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication<Application>(), HomeViewModel.cert)
    }
}

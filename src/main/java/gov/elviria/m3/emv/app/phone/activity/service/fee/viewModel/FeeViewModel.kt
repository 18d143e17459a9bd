/*
 * Sends the requests behind the fee, fine and insurance-payment service screens, one public method
 * per endpoint, and hands each reply to a caller's listener. Every method takes the same path: it
 * builds a WebApiHelper.GsonRequest for one ApiList endpoint and reply class, and wraps the
 * DialogUtil and listener in an ApiResponse. It then serializes the input map to a JSON body,
 * attaches the headers and sends with the application context and HomeViewModel.cert. The class
 * holds no fields of its own, so nothing carries over between calls except what HomeViewModel.cert
 * holds.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.draranix.lite.api.WebApiHelper
import com.draranix.lite.util.DialogUtil
import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.HomeViewModel
import gov.elviria.m3.emv.app.phone.api.ApiList
import gov.elviria.m3.emv.app.phone.data.FinePaymentData
import gov.elviria.m3.emv.app.phone.data.FineRecord
import gov.elviria.m3.emv.app.phone.data.FuelFeeAdData
import gov.elviria.m3.emv.app.phone.data.FuelFeeEBill
import gov.elviria.m3.emv.app.phone.data.FuelFeePaymentData
import gov.elviria.m3.emv.app.phone.data.FuelFeeRecord
import gov.elviria.m3.emv.app.phone.data.InsurePayRecord

/**
 * Being an AndroidViewModel gives each method the Application through getApplication(), so
 * requests are sent with the application context rather than an activity's, whichever screen calls
 * them.
 */
class FeeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Posts to POST_FUEL_FEE_RECORD with FuelFeeRecord replies. The method returns nothing, so the
     * caller gets the result only through l, and du goes into ApiResponse alongside it.
     */
    fun postFuelFeeRecord(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeRecord>?
    ) {
        // A fresh request is built on each call. The class passed here is the same type the
        // listener l is declared for, so the two must change together.
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_RECORD, FuelFeeRecord::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        // serializeNulls keeps null map values in the body: mapOf("plate" to "A1", "date" to null)
        // becomes {"plate":"A1","date":null}, where a default Gson would drop the date key. A new
        // Gson is built per call.
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        // The caller's header map is passed as it stands. Any headers the request needs must
        // already be in it, since nothing is added here.
        request.setHeaders(header)
        // HomeViewModel.cert is read when this line runs, so each request takes whatever value it
        // holds at that moment. Every method here sets the body and headers before this send.
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Same request path as postFuelFeeRecord, aimed at POST_FINE_RECORD and typed for FineRecord
     * replies.
     */
    fun postFineRecord(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FineRecord>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FINE_RECORD, FineRecord::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Targets POST_INSURE_PAY_RECORD with InsurePayRecord replies; only the endpoint and reply
     * class differ from the methods above.
     */
    fun postInsurePayRecord(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<InsurePayRecord>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_INSURE_PAY_RECORD, InsurePayRecord::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Queries POST_FUEL_FEE_E_BILL_QUERY. It shares the FuelFeeEBill reply class with
     * postFuelFeeBillApply, so a listener written for one fits the other.
     */
    fun postFuelFeeBillQuery(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeEBill>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_E_BILL_QUERY, FuelFeeEBill::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Sends to POST_FUEL_FEE_E_BILL_APPLY, with replies typed as the same FuelFeeEBill as the bill
     * query.
     */
    fun postFuelFeeBillApply(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeEBill>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_E_BILL_APPLY, FuelFeeEBill::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * First of three methods, with postFuelFeePay and postFuelFeeFineQuery, whose replies are all
     * FuelFeePaymentData; here the endpoint is POST_FUEL_FEE_QUERY.
     */
    fun postFuelFeeQuery(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_QUERY, FuelFeePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Posts input to POST_FUEL_FEE_PAY. Any fields the endpoint expects must be in input, since
     * the map is serialized as given.
     */
    fun postFuelFeePay(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_PAY, FuelFeePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Uses POST_FUEL_FEE_FINE_QUERY, yet replies as FuelFeePaymentData rather than the
     * FinePaymentData of the fine penalty methods below.
     */
    fun postFuelFeeFineQuery(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_FINE_QUERY, FuelFeePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Starts the group of five methods replying with FinePaymentData; this one hits
     * POST_FINE_PENALTY_TOTAL_COUNT.
     */
    fun postFinePenaltyTotalCount(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FinePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FINE_PENALTY_TOTAL_COUNT, FinePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Hits POST_FINE_PENALTY_QUERY with the same FinePaymentData reply type as the count request.
     */
    fun postFinePenaltyQuery(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FinePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FINE_PENALTY_QUERY, FinePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Calls POST_FINE_PENALTY_RESTRICT_TOTAL_COUNT. The constant puts RESTRICT after PENALTY, the
     * reverse of the method name, so search by the constant when tracing it.
     */
    fun postFineRestrictPenaltyTotalCount(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FinePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FINE_PENALTY_RESTRICT_TOTAL_COUNT, FinePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Calls POST_FINE_PENALTY_RESTRICT_QUERY, again with FinePaymentData replies.
     */
    fun postFineRestrictPenaltyQuery(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FinePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FINE_PENALTY_RESTRICT_QUERY, FinePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Sends to POST_FINE_PENALTY_PAY. Like each method here, it returns nothing, and the outcome
     * reaches the caller only via l.
     */
    fun postFinePenaltyPay(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FinePaymentData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FINE_PENALTY_PAY, FinePaymentData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * First of five methods whose replies are FuelFeeAdData; this one posts to
     * POST_FUEL_FEE_AD_QUERY.
     */
    fun postFuelFeeAdQuery(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeAdData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_AD_QUERY, FuelFeeAdData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Targets POST_FUEL_FEE_AD_BANK_LIST. Despite the list in its name, the reply type is one
     * FuelFeeAdData object, like the other Ad methods.
     */
    fun postFuelFeeAdBankList(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeAdData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_AD_BANK_LIST, FuelFeeAdData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Posts to POST_FUEL_FEE_AD_PAYMENT_SET with FuelFeeAdData replies.
     */
    fun postFuelFeeAdPaymentSet(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeAdData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_AD_PAYMENT_SET, FuelFeeAdData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Posts to POST_FUEL_FEE_AD_CANCEL_PAYMENT_SET. Nothing in this class ties it to an earlier
     * postFuelFeeAdPaymentSet call, as no state is kept between calls.
     */
    fun postFuelFeeAdCancelPaymentSet(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeAdData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_AD_CANCEL_PAYMENT_SET, FuelFeeAdData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }

    /**
     * Posts to POST_FUEL_FEE_AD_CHECK_CAN_SET, last of the Ad group. A new endpoint would copy
     * this body, changing only the constant, the reply class and the listener type.
     */
    fun postFuelFeeAdCheckCanSet(
        input: Map<String, *>,
        header: HashMap<String, String>,
        du: DialogUtil,
        l: Response.Listener<FuelFeeAdData>?
    ) {
        val request = WebApiHelper.GsonRequest(
            ApiList.POST_FUEL_FEE_AD_CHECK_CAN_SET, FuelFeeAdData::class.java, false,
            WebApiHelper.ApiResponse(du, l)
        )
        request.setBody(GsonBuilder().serializeNulls().create().toJson(input))
        request.setHeaders(header)
        request.sendSC(getApplication(), HomeViewModel.cert)
    }
}

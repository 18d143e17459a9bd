/*
 * Volley error listener that shows the network-error hint only for HTTP 404 or when no status code
 * is available, which the code maps to "000"; other errors show nothing.
 */
package gov.elviria.m3.emv.app.phone.util

import android.app.Activity
import com.android.volley.Response
import com.android.volley.VolleyError
import gov.elviria.m3.emv.app.phone.R

class CustomErrorListener(val activity: Activity) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        val statusError = error?.networkResponse?.statusCode?.toString() ?: "000"
        if (statusError == "404" || statusError == "000") {
            AlertUtil.showHint(activity, activity.getString(R.string.network_error))
        }
    }
}

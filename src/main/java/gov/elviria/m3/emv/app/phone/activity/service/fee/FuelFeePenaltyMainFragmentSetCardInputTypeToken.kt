/*
 * Captures the generic type Array<String> so Gson can deserialize JSON into it.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee

import com.google.gson.reflect.TypeToken

class FuelFeePenaltyMainFragmentSetCardInputTypeToken : TypeToken<Array<String>>()

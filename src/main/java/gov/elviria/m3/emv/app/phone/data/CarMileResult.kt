/*
 * Gson fills dataList from the JSON key list and errorList from errorList; either list may be
 * null.
 */
package gov.elviria.m3.emv.app.phone.data

import com.google.gson.annotations.SerializedName

data class CarMileResult(
    val errorDate: String? = "",
    @SerializedName("errorList")
    val errorList: List<CarMileDetail>?,
    val errorMessage: String? = "",
    val hasError: Boolean,
    @SerializedName("list")
    val dataList: List<CarMileDetail>?
)

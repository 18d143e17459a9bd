/*
 * Address values with an error flag; the three strings default to empty.
 */
package gov.elviria.m3.emv.app.phone.data

import com.google.gson.annotations.SerializedName

data class CommAddress(
    val addr: String = "",
    val error: Boolean,
    @SerializedName("init")
    val initBoolean: Boolean,
    val zipCode: String = "",
    val zipCodeDesc: String = ""
)

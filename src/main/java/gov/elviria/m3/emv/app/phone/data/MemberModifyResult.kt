/*
 * Holds an address, a zip code with its description, and an error flag.
 */
package gov.elviria.m3.emv.app.phone.data

import com.google.gson.annotations.SerializedName

data class MemberModifyResult(
    val addr: String="",
    val error: Boolean,
    @SerializedName("init")
    val initBoolean: Boolean,
    val zipCode: String="",
    val zipCodeDesc: String=""
)

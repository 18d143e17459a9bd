/*
 * Gson-mapped reply with a success flag, error details and an optional nested MemberModifyResult.
 */
package gov.elviria.m3.emv.app.phone.data

import com.google.gson.annotations.SerializedName

data class MemberModifyAddr(
    val birthday: String,
    val errorCode: String="",
    val errorMessage: String="",
    @SerializedName("password")
    val pd: String?,
    val result: MemberModifyResult?,
    val success: Boolean,
    val uid: String
)

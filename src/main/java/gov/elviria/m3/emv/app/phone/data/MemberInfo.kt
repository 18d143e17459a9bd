/*
 * Holds a member record: a success flag, an error code and message, and the profile fields.
 */
package gov.elviria.m3.emv.app.phone.data

data class MemberInfo(
    val birthday: String,
    val commAddress: CommAddress?,
    val email: String="",
    val errorCode: String="",
    val errorMessage: String="",
    val mobile: String?="",
    val name: String="",
    val regAddress: String,
    val success: Boolean,
    val uid: String
)

/*
 * Vehicle query response holding success flag, nullable error fields and car results.
 */
package gov.elviria.m3.emv.app.phone.data

data class MemberCarInfo(
    val birthday: String,
    val errorCode: String?,
    val errorMessage: String?,
    val result: List<MemberCarResult>?,
    val success: Boolean,
    val uid: String
)

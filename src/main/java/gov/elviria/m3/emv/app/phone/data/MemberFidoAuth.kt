/*
 * Authentication response: success flag plus nullable error fields, sp_ticket, iv and token.
 */
package gov.elviria.m3.emv.app.phone.data

data class MemberFidoAuth(
    val birthday: String,
    val errorCode: String?,
    val errorMessage: String?,
    val sp_ticket: String?,
    val success: Boolean,
    val uid: String,
    val iv: String?,
    val token: String?
)

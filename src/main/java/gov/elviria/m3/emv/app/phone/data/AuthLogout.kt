/*
 * Holds a success flag, token and uid, plus nullable errorCode and errorMessage.
 */
package gov.elviria.m3.emv.app.phone.data

data class AuthLogout (
    val errorCode: String?,
    val errorMessage:String?,
    val success: Boolean,
    val token: String,
    val uid:String
)

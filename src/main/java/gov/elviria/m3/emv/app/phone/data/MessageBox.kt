/*
 * Message list with a badge, a message id, a success flag and nullable error fields.
 */
package gov.elviria.m3.emv.app.phone.data

data class MessageBox(
    val badge: String,
    val errorCode: String?,
    val errorMessage: String?,
    val messageId: String,
    val msgList: List<Msg>,
    val success: Boolean,
    val uid: String
)

/*
 * Immutable message record in which only alertDate and type may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class Msg(
    val alertDate: Long?,
    val createDate: String,
    val message: String,
    val messageId: String,
    val status: String,
    val title: String,
    val type: String?
)

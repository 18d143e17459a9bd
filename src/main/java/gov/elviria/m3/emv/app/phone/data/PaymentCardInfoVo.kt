/*
 * Holds a card payment entry as an immutable value; all five fields accept null.
 */
package gov.elviria.m3.emv.app.phone.data

data class PaymentCardInfoVo(
    val uid: String?,
    val bankName: String?,
    val paymentType: String?,
    val creditCardNo: String?,
    val cValidDate: String?
)

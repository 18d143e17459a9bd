/*
 * Merges the bank-account and card fields into one immutable record; all six fields are nullable.
 */
package gov.elviria.m3.emv.app.phone.data

data class PaymentInfoVo(
    val uid: String?,
    val bankName: String?,
    val paymentType: String?,
    val creditCardNo: String?,
    val cValidDate: String?,
    val account: String?
)

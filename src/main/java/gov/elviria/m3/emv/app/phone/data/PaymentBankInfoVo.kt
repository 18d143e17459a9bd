/*
 * Holds one payment entry's identifier, bank name, payment type and account; every field is
 * nullable.
 */
package gov.elviria.m3.emv.app.phone.data

data class PaymentBankInfoVo(
    val uid: String?,
    val bankName: String?,
    val paymentType: String?,
    val account: String?
)

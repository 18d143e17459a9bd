/*
 * Carries bank, card number, validity date and account fields as non-null strings.
 */
package gov.elviria.m3.emv.app.phone.data

data class FuelFeePaymentDisplayInfo(
    val uid: String,
    val bankName: String,
    val paymentType: String,
    val creditCardNo: String,
    val cValidDate: String,
    val account: String,
    val bankInstName: String
)

/*
 * Immutable response model combining account, vehicle and contact details with nested PaymentSetVO
 * and TfrAchBankCode lists and a success or error status.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Only canSet, errorCode (typed Any), success and uid are non-null; every other field, the lists
 * included, may be null.
 */
data class FuelFeeAdData(
    val accountId: String?,
    val accountNo: String?,
    val bankNo: String?,
    val birthday: String?,
    val canSet: Boolean,
    val carDmv: String?,
    val carType: String?,
    val cellPhoneNumber: String?,
    val email: String?,
    val errorCode: Any,
    val errorMessage: String?,
    val notificationType: String?,
    val ownerNo: String?,
    val paymentSetVO: List<PaymentSetVO>?,
    val plateNo: String?,
    val regSeq: Int?,
    val status: String?,
    val success: Boolean,
    val tfrAchBankCode: List<TfrAchBankCode>?,
    val uid: String
)

/*
 * Holds a fee lookup result: a success flag, a nullable error code and message, and an optional
 * list of record items.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Fields typed Any take any non-null value, so callers must cast them before use.
 */
data class FuelFeeRecord(
    val applePayToken: Any,
    val birthday: String,
    val errorCode: String?,
    val errorMessage: String?,
    val fuelFeeDataVoList: Any,
    val fuelFeeFineDataVoList: Any,
    val fuelFeeRecordDataVoList: List<FuelFeeRecordDataVo>?,
    val key: Any,
    val payId: Any,
    val paymentInfoVo: Any,
    val quashYear: Any,
    val success: Boolean,
    val uid: String
)

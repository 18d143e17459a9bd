/*
 * Carries one fuel-fee record as a data class, where every property is read-only except carType,
 * which can be reassigned.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Omitted note or paymentResultMsg become empty strings, while the fields typed Any reject null.
 */
data class FuelFeeDataVo(
    val barcodeOne: Any,
    val barcodeThree: Any,
    val barcodeTwo: Any,
    val carDmv: String,
    val carDmvName: String?,
    var carType: String?,
    val endLevy: Long,
    val feeAccountSet: Boolean,
    val idNo: Any,
    val note: String? = "",
    val payAmount: Int?,
    val payTerm: String,
    val payTermName: String,
    val payYear: Int,
    val paymentResult: Boolean?,
    val paymentResultMsg: String? = "",
    val plateNo: String?,
    val showBarcode: Boolean,
    val startLevy: Long,
    val taxeEnd: Any,
    val taxeEndStr: String?,
    val taxeStart: Any,
    val taxeStartStr: String
)

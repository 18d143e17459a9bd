/*
 * Holds one fuel fee record for a vehicle and tax period, with the levy range, amount due and
 * payment result.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Only carType can change after construction; note and paymentResultMsg become empty strings when
 * left out.
 */
data class FuelFeeDataPRVo(
    val carDmv: String,
    val carDmvName: String?,
    var carType: String?,  // 稅種
    val endLevy: Long,
    val feeAccountSet: Boolean,
    val note: String? = "",
    val payAmount: Int?,
    val payTerm: String, // 期別
    val payTermName: String,
    val payYear: Int,   // 課稅年度
    val paymentResultMsg: String? = "",
    val plateNo: String?,
    val startLevy: Long,
    val taxeEndStr: String?,   // 稅單格式顯示
    val taxeStartStr: String  // 稅單格式顯示
)

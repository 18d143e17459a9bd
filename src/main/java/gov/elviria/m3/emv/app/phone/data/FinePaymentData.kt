/*
 * Holds one page of fine-payment query results between startRow and endRow, with nullable payment
 * details and penalty list.
 */
package gov.elviria.m3.emv.app.phone.data

data class FinePaymentData(
    val birthday: String?,
    val endRow: Int,
    val key: Any,
    val paymentInfoVo: PaymentInfoVo?,
    val penaltyQueryPayVoList: List<PenaltyQueryPayVo>?,
    val startRow: Int,
    val totalCount: Int?,
    val type: Int,
    val uid: String?
)

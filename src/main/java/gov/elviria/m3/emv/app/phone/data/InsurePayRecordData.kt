package gov.elviria.m3.emv.app.phone.data

/**
 * 各保險公司的通報單
 */
data class InsurePayRecordData (
    val closeDate: Long?,
    val insureNo: String,
    val ruleName: String?,
    val payWay: String?,
    val penaltyAmount: String,
    val plateNo: String?
)

/*
 * Holds one result row: address, phone, exam times, coordinates and three quota counts.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Exam times and coordinates are typed Any, so callers must check their runtime types.
 */
data class AgentFactoryInfoResult(
    val addr: String,
    val afternoonQuota: Int,
    val companyNo: String,
    val dmv: String,
    val examEndTime: Any,
    val examNo: String,
    val examStartTime: Any,
    val isNightCheck: String,
    val isSatCheck: String,
    val latitude: Any,
    val longitude: Any,
    val morningQuota: Int,
    val name: String,
    val nightQuota: Int,
    val tel: String,
    val zipNo: String
)

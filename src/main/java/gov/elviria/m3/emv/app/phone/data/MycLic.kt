/*
 * Immutable record whose dates are nullable Longs and whose String codes and names default to
 * empty.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Only the String fields have defaults, so callers must pass every Long and Boolean, even if null.
 */
data class MycLic(
    val drvType: String = "",
    val effectDate: Long?,
    val elderFlag: String = "",
    val firstIssueDate: Long?,
    val issueDate: Long?,
    val proCarLicFlag: Boolean?,
    val reviewDate: Long?,
    val stateCode: String = "",
    val stateName: String = "",
    val suspBeginDate: Long?,
    val suspEndDate: Long?,
    val typeCode: String = "",
    val typeName: String = ""
)

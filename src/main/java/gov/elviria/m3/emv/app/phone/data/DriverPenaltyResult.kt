/*
 * Holds one driver's penalty data, with separate car and motorcycle penalty lists that may be
 * null.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * The birthday is a Long here, and stage accepts any type.
 */
data class DriverPenaltyResult(
    val birthday: Long,
    val carMarkNo: String,
    val carPenaltyList: List<CarPenalty>?,
    val motoMarkNo: String,
    val motoPenaltyList: List<CarPenalty>?,
    val stage: Any,
    val totalMarkNo: String?,
    val uid: String
)

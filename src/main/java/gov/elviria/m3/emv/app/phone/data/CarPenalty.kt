/*
 * Value holder of ten fields; arriveDate accepts any type, and five fields may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class CarPenalty(
    val arriveDate: Any,
    val arriveDmv: String,
    val carKind: String,
    val location: String,
    val markNo: String?,
    val omarkNo: String,
    val suspStatus: String?,
    val vilDate: Long?,
    val vilFact: String?,
    val vilTicket: String?
)

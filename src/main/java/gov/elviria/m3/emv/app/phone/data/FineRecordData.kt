/*
 * Immutable fine entry; penaltyAmount (a String) and vilTicket are its only non-null fields.
 */
package gov.elviria.m3.emv.app.phone.data

data class FineRecordData(
    val payWay: String?,
    val penaltyAmount: String,
    val plateNo: String?,
    val updateTime: Long?,
    val location: String?="",
    val vilFact: String?,
    val vilTicket: String
)

/*
 * Records whether payment is set for a vehicle; only bankNo, ownerNo and partialAccountNo accept
 * null.
 */
package gov.elviria.m3.emv.app.phone.data

data class PaymentSetVO(
    val bankNo: String?,
    val carDmv: String,
    val carType: String,
    val ownerNo: String?,
    val partialAccountNo: String?,
    val plateNo: String,        // 차량번호
    val regSeq: Int,
    val setPayment: Boolean
)

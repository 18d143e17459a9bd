/*
 * Holds one record of thirty-three read-only values and has no behaviour of its own. As a data
 * class, it gets equality, hashing, copy and toString from every constructor property.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Only the String? and Boolean? parameters accept null. closeName and ruleList are typed Any.
 */
data class PenaltyQueryPayVo(
    val arriveDmv: String?,
    val arriveDmvNo: String,
    val arriveDmvTel: String?,
    val arrivedDate: Long,
    val arrivedDateStr: String?,
    val barcodeOne: String,
    val barcodeThree: String,
    val barcodeTwo: String,
    val cause: String?,
    val closeName: Any,
    val closeNo: String,
    val dmv: String,
    val failMsg: String?,
    val layaway: Boolean,
    val location: String?,
    val needArrive: Boolean,
    val payWay: String,
    val payment: Int,
    val penalty: String?,
    val penaltyAmount: Int,
    val plateNo: String?,
    val respTp: String,
    val rule: String,
    val ruleList: Any,
    val showBarcode: Boolean,
    val status: Boolean?,
    val updateDmv: String,
    val updateUid: String,
    val vehKind: String,
    val vilDate: Long,
    val vilDateStr: String?,
    val vilFact: String?,
    val vilTicket: String?
)

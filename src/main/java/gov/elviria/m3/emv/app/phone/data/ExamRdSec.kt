/*
 * Carries one exam road section's details as mutable fields; Serializable lets instances travel
 * through standard Java serialization, and all twelve values must be passed to construct one.
 */
package gov.elviria.m3.emv.app.phone.data

import java.io.Serializable

data class ExamRdSec (
    var availableLicType: String,
    var availableLicTypeCode: String,
    var avaliableAmount: Int,
    var divId : Int,
    var dmvNo: String,
    var dmvName: String,
    var dmvAddr: String,
    var remark: String,
    var secDate: Long,
    var secId: Int,
    var licenseType: String,
    var licTypeText: String,


): Serializable

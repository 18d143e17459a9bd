/*
 * Immutable response model holding a list of FineRecordData entries plus success and error fields.
 */
package gov.elviria.m3.emv.app.phone.data

data class FineRecord(
    val birthday: String,
    val currentPage: Int,
    val errorCode: String?,
    val errorMessage: String?,
    val list: List<FineRecordData>?,
    val success: Boolean,
    val uid: String
)

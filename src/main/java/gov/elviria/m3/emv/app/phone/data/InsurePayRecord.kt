/*
 * Holds one page of payment records; both list and each element may be null, and the error fields
 * have no defaults.
 */
package gov.elviria.m3.emv.app.phone.data

data class InsurePayRecord(
	val birthday: String,
	val currentPage: Int,
	val errorCode: String?,
	val errorMessage: String?,
	val list: List<InsurePayRecordData?>?,
	val success: Boolean,
	val uid: String
)

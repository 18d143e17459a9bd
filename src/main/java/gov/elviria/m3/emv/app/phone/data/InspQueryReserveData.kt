/*
 * Holds a reserve query response for one plateNo and uid; the three nullable text fields default
 * to empty strings, and result may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class InspQueryReserveData(
	val birthday: String? = "",
	val errorCode: String? = "",
	val errorMessage: String? = "",
	val plateNo: String,
	val result: List<InspQueryResult>?,
	val success: Boolean,
	val uid: String
)

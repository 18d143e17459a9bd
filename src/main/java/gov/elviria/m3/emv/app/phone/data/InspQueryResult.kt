/*
 * Holds one entry of that result list as eleven non-null String fields, with no defaults, so each
 * must be supplied on construction.
 */
package gov.elviria.m3.emv.app.phone.data

data class InspQueryResult(
	val carType: String,
	val examAddr: String,
	val examName: String,
	val examNo: String,
	val plateNo: String,
	val remark: String,
	val reserveDt: String,
	val reserveType: String,
	val seqNo: String,
	val source: String,
	val status: String
)

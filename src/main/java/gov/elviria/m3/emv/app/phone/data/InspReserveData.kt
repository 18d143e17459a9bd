/*
 * Holds reservation details for a plate; reserveType is an Int here, unlike the String reserveType
 * in InspQueryResult.
 */
package gov.elviria.m3.emv.app.phone.data

data class InspReserveData(
	val carType: String,
	val examNo: String,
	val plateNo: String,
	val reserveDate: String,
	val reserveType: Int,
	val factoryName: String,
	val factoryAddr: String
)

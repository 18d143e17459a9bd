/*
 * Wraps a penalty lookup reply: a success flag, an untyped error message and the result.
 */
package gov.elviria.m3.emv.app.phone.data

data class DriverPenaltyInfo(
    val errorMessage: Any,
    val result: DriverPenaltyResult,
    val success: Boolean
)

/*
 * Wraps a mileage query reply: success flag, error fields, nullable result.
 */
package gov.elviria.m3.emv.app.phone.data

data class CarMileQuery(
    val errorCode: String? = "",
    val errorMessage: String? = "",
    val result: CarMileResult?,
    val success: Boolean
)

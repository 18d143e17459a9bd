/*
 * Carries plateNo, carType, birthday, a nullable Long examDate, success, returnCode, uid and
 * optional error fields.
 */
package gov.elviria.m3.emv.app.phone.data

data class CarInspDate(
    val birthday: String,
    val carType: String,
    val errorCode: String? = "",
    val errorMessage: String? = "",
    val examDate:Long?,
    val plateNo: String,
    val returnCode: String,
    val success: Boolean,
    val uid: String
)

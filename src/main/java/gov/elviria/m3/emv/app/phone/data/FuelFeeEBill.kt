/*
 * Groups e-bill fields in an immutable data class, where only birthday, success and uid are
 * non-nullable.
 */
package gov.elviria.m3.emv.app.phone.data

data class FuelFeeEBill(
    val birthday: String,
    val code: Int?,
    val email: String?,
    val errorCode: String?,
    val errorMessage: String?,
    val hasApplied: Boolean?,
    val msg: String?,
    val phoneNumber: String?,
    val plateNo: String?,
    val success: Boolean,
    val uid: String
)

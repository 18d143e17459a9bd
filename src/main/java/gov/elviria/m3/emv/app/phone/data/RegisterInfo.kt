/*
 * Bundles the fields of one register record into an immutable value object, whose equality,
 * hashing, copying and string form are generated from all of its properties.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Of the three nested map properties, only licenseTypeMap and reservedTypeMap may be null, while
 * registerDataTypeMap must always be supplied.
 */
data class RegisterInfo(
    val birthday: Long,
    val couldCancel: Boolean,
    val divId: Int,
    val dmvAddr: String,
    val dmvName: String,
    val dmvNo: String,
    val dmvNoPosition: String,
    val idNo: String,
    val isPatment: String,
    val licenseType: String,
    val licenseTypeMap: LicenseTypeMap?,
    val payment: Boolean,
    val rdDate: Long,
    val rdExamType: String,
    val rdSecRemark: String,
    val registerDataType: String,
    val registerDataTypeMap: RegisterDataTypeMap,
    val reservationPK: Int,
    val reservationStatus: String,
    val reservedType: String,
    val reservedTypeMap: ReservedTypeMap?,
    val secDate: Long,
    val secId: Int,
    val secRemark: String
)

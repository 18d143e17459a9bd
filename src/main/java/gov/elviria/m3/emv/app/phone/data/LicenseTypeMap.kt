package gov.elviria.m3.emv.app.phone.data

/**
 * code 駕照類別
 * fullDesc 駕照說明
 */
data class LicenseTypeMap(
    val code: String?,
    val fullDesc: String?
)

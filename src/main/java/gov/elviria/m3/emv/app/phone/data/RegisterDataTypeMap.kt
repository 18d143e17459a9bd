/*
 * Wraps one nullable name in a data class, so name may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class RegisterDataTypeMap(
    val name: String?
)

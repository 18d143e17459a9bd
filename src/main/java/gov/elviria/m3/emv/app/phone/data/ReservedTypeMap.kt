/*
 * Pairs a code with a value, and either may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class ReservedTypeMap(
    val code: String?,
    val value: String?
)

/*
 * Holds a coordinate pair in which either value may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class PositionMap(
    val latitude: Double?,
    val longitude: Double?
)

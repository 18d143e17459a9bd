/*
 * Groups text values for one record in a single immutable data class.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * All fields default to an empty string except forbidGeomList, which is typed Any and has no
 * default, so every constructor call must supply it.
 */
data class RecentInfo(
    val drivingTime: String = "",
    val forbidGeom: String = "",
    val forbidGeomList: Any,
    val forbidRoad: String = "",
    val gps: String = "",
    val hour: String = "",
    val lat: String = "",
    val lng: String = "",
    val minute: String = "",
    val plateNo: String = "",
    val response: String = "",
    val speedInt: String = "",
    val speedLimit: String = "",

)

/*
 * Carries one tour bus record: nullable status and error fields, a success flag, two nested info
 * objects, and position and text fields that default to empty strings.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * The String? fields and the two nested info fields have no defaults, so each construction must
 * pass them, even as null.
 */
data class TourBus(
    val code: String?,
    val companyId: String?,
    val errorCode: String?,
    val errorMessage: String?,
    val lat: String = "",
    val lng: String = "",
    val plateNo: String = "",
    val pwd: String = "",
    val recentInfo: RecentInfo?,
    val success: Boolean,
    val tourBusInfo: TourBusInfo?,
    val warningMessage: String = ""
)

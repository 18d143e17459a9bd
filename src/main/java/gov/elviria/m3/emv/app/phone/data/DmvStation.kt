/*
 * Holds one station's address, coordinates, service time, contact details and an optional list of
 * waiting categories.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Every field but the nullable category list defaults to an empty string, so that list must always
 * be passed.
 */
data class DmvStation(

    val addr: String = "",

    val bidWaitingCategoryVo: List<BidWaitingCategoryVo>?, //投標清單

    val coordinates: String = "",

    val error: String = "",

    val serviceTime: String = "",

    val stationCode: String = "",

    val stationName: String = "",

    val tel: String = ""
)

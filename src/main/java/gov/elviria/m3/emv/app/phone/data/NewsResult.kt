/*
 * Pairs a nullable list of News items with a nullable stationCode.
 */
package gov.elviria.m3.emv.app.phone.data

data class NewsResult(
        val news: List<News>?,
        val stationCode: String?
)

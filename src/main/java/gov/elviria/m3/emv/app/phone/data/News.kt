/*
 * Single news item in which only sid cannot be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class News(
    val content: String?,
    val createDate: String?,
    val error: String?,
    val publisher: String?,
    val sid: String,
    val title: String?
)

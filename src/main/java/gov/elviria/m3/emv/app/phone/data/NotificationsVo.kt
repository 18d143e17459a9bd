/*
 * Value holder with two nullable string lists and nullable text fields, where needConfirm is a
 * String.
 */
package gov.elviria.m3.emv.app.phone.data

data class NotificationsVo(
    val title: String?,
    val topic: String?,
    val itemContentList: List<String>?,
    val checkContentList: List<String>?,
    val confirmNotes: String?,
    val needConfirm: String?
)

/*
 * Holds a test response: the success flag and expected exam date string are always present, while
 * pass, URL, token and error fields may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class HptTest(
    val dmvNo: String?,
    val dmvNoLv1: String?,
    val errorCode: String?,
    val errorMessage: String?,
    val expectExamDateStr: String,
    val hptTestUrl: String?,
    val pass: Boolean?,
    val success: Boolean,
    val token: String?
)

/*
 * Groups one result record under AuthCheck; each of its eight fields is a nullable String.
 */
package gov.elviria.m3.emv.app.phone.data

class AuthCheck {

    data class ResultVO(
        val birthday: String?,
        val code: String?,
        val error: String?,
        val iv: String?,
        val key: String?,
        val pcode: String?,
        val token: String?,
        val uid: String?
    )
}

/*
 * String constants: a success code, deep-link URIs for a verify-sign request and a home-page
 * return, and a return value.
 */
package gov.elviria.m3.emv.app.phone.util

object FidoHelper {
    const val SP_TICKET_SUCCESS: String="0"
    const val FIDO_URL: String="mobilemoica://moica.moi.gov.tw/a2a/verifySign"
    const val LOGIN_CHANGE_RETURN_URL: String="mvdisbymoica://start_mainactivity/homepage"
    const val SP_RETURN_VALUE: String = ""
}

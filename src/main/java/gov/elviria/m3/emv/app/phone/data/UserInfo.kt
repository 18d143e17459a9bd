/*
 * Mutable holder for user identity strings; each field defaults to empty.
 */
package gov.elviria.m3.emv.app.phone.data

data class UserInfo(
    var uid:String = "",
    var birthday:String = "",
    var token:String = "",
    var authType:String = "",
    var displayUid:String = ""
) {
}

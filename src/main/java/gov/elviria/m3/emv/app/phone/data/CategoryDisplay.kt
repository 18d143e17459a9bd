/*
 * Needs only title; mutable isLast defaults false, other fields empty or zero.
 */
package gov.elviria.m3.emv.app.phone.data

data class CategoryDisplay(val title: String,var isLast: Boolean = false,val appClass: String = "",val appId: Int = 0,val appName: String = "",val ctgId: Int = 0,val ctgNme: String = "",val selected: String = "")

/*
 * Holds mutable toolbar options: a title and a color as strings, plus three display flags, all
 * defaulting to empty or false.
 */
package gov.elviria.m3.emv.app.phone.data

data class ToolBarSetting(
    var title: String = "",
    var color: String = "",
    var showBackBtn: Boolean = false,
    var showShadow: Boolean = false,
    var showNews: Boolean = false
)

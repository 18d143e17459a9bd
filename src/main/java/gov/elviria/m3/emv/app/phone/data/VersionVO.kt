/*
 * Immutable version record: only version is non-null, so the Boolean flags and all other fields
 * may be null.
 */
package gov.elviria.m3.emv.app.phone.data

data class VersionVO(
    val hashCode: String?,
    val iv: String?,
    val notice: String?,
    val upgrade: Boolean?,
    val url: String?,
    val version: String,
    val checkSwitchToNew: Boolean?,
    val isCreditCardReady:Boolean?,
    val isFinancialReady:Boolean?,
    val checkTodayNews:Boolean?
)

/*
 * Pairs processName with waitingNum, both non-null strings that default to empty when omitted.
 */
package gov.elviria.m3.emv.app.phone.data

data class BidWaitingCategoryVo(
    val processName: String="",
    val waitingNum: String=""
)

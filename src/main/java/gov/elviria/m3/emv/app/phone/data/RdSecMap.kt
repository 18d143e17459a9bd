/*
 * Holds one record's fields as read-only values, none of which may be null.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Generated equality, hashing and copy cover all eight properties.
 */
data class RdSecMap(
    val availableLicType: String,
    val availableLicTypeCode: String,
    val avaliableAmount: Int,
    val divId: Int,
    val dmvNo: String,
    val remark: String,
    val secDate: Long,
    val secId: Int
)

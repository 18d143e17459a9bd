package gov.elviria.m3.emv.app.phone.data

/**
 * 會員登入API回傳結果
 */
data class MemberArea(
    val addrInit: Boolean?,
    val birthday: String,
    val errorCode: String?,
    val errorMessage: String?,
    val feeUnpaid: Int?,
    val licExpired: Boolean?,
    val name: String,
    val penaltyUnpaid: Int?,
    val success: Boolean,
    val totalMarkPoint: Int?,
    val uid: String,
    val unread: Int?
)

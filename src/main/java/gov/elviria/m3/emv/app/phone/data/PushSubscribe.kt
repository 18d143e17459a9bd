package gov.elviria.m3.emv.app.phone.data

/**
 * description: 푸쉬 구독
 */
data class PushSubscribe(
    val birthday: String,
    val categorys: List<Category>,
    val email: String?,
    val errcode: String?,
    val errmsg: String?,
    val memberId: Int,
    val mobile: String?,
    val name: String,
    val rcvCode: String
)

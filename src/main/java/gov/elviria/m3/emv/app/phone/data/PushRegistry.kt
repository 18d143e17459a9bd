package gov.elviria.m3.emv.app.phone.data

/**
 * description: 푸쉬 등록
 */
data class PushRegistry(
    val accountType: String?,
    val badge: Int,
    val birthday: String?,
    val collapseKey: String?,
    val deviceId: String?,
    val deviceType: String?,
    val isMember: Boolean,
    val isPush: String,
    val key: String?,
    val messageId: String,
    val pushRegistryList: String?,
    val regId: String,
    val title: String?,
    val uid: String,
    val userMessage: String?
)

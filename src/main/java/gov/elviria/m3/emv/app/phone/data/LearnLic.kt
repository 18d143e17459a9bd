package gov.elviria.m3.emv.app.phone.data

/**
 * 學習駕駛資料
 */
data class LearnLic (
    val addr: String? = "", /* 地址 */
    val admNo: String? = "", /* 准考證號碼 */
    val birthday: String = "", /* 出生日期 */
    val effectDate: String = "", /* 有效期限 */
    val idNo: String? = "", /* 統一編號 */
    val issueDate: String = "", /* 發照日期 */
    val licKind: String? = "", /* 駕照種類 */
    val maskName: String? = "", /* 姓名(去頭) */
    val name: String? = "", /* 姓名 */
    val paperless: Boolean, /* 是否無紙化駕駛執照 */
    val photoData: String? = "", /* 照片 base64 */ /*optional*/
    val photoUrl: String? = "" /*  照片URL */
)

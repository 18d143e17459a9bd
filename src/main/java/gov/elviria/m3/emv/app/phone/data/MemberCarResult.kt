package gov.elviria.m3.emv.app.phone.data

/**
 * canApply and nextExamDt are mutable, and changing them alters equals and hashCode, so don't
 * mutate instances used as hash keys.
 */
data class MemberCarResult(
    var canApply: Boolean?,  // 是否可以線上申請
    val carType: String,
    val ciAlert: Boolean?, //  紅圈警示訊息
    val ciDueDate: Long?,   // ci 排定日期，由晶片讀取
    val ciValid: Boolean,   // ci 資料狀態，使否需重新讀取晶片
    val kindName: String,  // 申請車種(名稱)
    val kindNo: String,     // 申請車種(代號)
    val lastInspDt: String?,
    val lastInspmMile: String?,
    var nextExamDt: Long?,   // 下次檢驗日期
    val onProductionDt: String,  // 出廠日
    val ownerZipCode: String,  // 車輛郵遞區號
    val plateNo: String,  // 車牌號碼
    val txnDt: Long,  // 系統交易時間
    val txnName: String, // 系統交易文字說明
)

package gov.elviria.m3.emv.app.phone.data

/**
 * Both fields are non-null strings, matching the required (Y) flags noted beside them.
 */
data class TfrAchBankCode(
    val bankCode: String,//          | String   | Y   | 銀行代碼
    val bankName: String //          | String   | Y   | 銀行名稱
)

package gov.elviria.m3.emv.app.phone.data

/**
 * data class 說明
 * 查詢繳費種類下的欠費資訊
 */
data class FuelFeePaymentData(
    val applePayToken: Any,                 //ApplePay Token憑證
    val birthday: String,                   //民國年生日
    val errorCode: String?,                 //錯誤代碼
    val errorMessage: String?,              //錯誤訊息
    val fuelFeeDataVoList: List<FuelFeeDataVo>?,            //欠費種類列表
    val fuelFeeFineDataVoList: List<FuelFeeFineDataVo>?,    //罰單繳費資料
    val fuelFeeRecordDataVoList: Any,       //繳費記錄
    val key: Any,                           //key
    val payId: Any,                         //帳單查詢ID
    val paymentInfoVo: Any,                 //繳款簡要資訊
    val quashYear: Any,                     //起始年
    val success: Boolean,                   //是否找到要繳的資訊
    val uid: String                         //身份證字號
)

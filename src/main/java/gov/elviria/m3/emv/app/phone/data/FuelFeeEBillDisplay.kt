package gov.elviria.m3.emv.app.phone.data

/**
 * data class 說明
 * 顯示電子帳單的訊息
 */
data class FuelFeeEBillDisplay(
    val msg: String,    //要顯示的訊息
    val type: String,   //型態
    val phone: String,  //手機號碼
    val mail: String    //E-Mail
)

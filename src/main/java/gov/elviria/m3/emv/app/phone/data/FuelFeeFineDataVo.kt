package gov.elviria.m3.emv.app.phone.data

/**
 * data class 說明
 * 罰單繳費資料
 */
data class FuelFeeFineDataVo(
    val barcodeOne: Any,        //直式code
    val barcodeThree: Any,      //單密處罰書
    val barcodeTwo: Any,        //雙密處罰書
    val carDmv: String,         //車籍所在監理所+車號
    val carDmvName: String?,    //車籍所在監理所
    val carType: String?,       //違規車別
    val checkInDate: String?,   //到案(查獲)日期(民國)
    val plateNo: String?,       //車號
    val remark: String?,        //備註說明
    val showBarcode: Boolean,   //是否顯示barcode
    val ticketNo: String?,      //繳款單號
    val vilAmount: String?      //到案罰鍰 (金額)
)

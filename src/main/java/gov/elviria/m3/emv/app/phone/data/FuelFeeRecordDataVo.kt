package gov.elviria.m3.emv.app.phone.data

// 燃料費資料VO
data class FuelFeeRecordDataVo (
    val bankNo: Any,                            // 銀行代號
    val bookNo: Any,                            // 單號
    val calBeginDay: Any,                       // 遲繳起始日
    val calBookNo: Any,
    val calEndDay: Any,                         // 遲繳截止日
    val calOwnerNo: Any,
    val carDmv: String,                        // 車籍監理站
    val carDmvName: String,                    // 車籍監理站名稱
    val carTxnNo: Any,
    val carType: String?,                       // 汽車大類
    val cityNo: Any,                            // 縣市別
    val classState: Any,
    val createDmv: Any,                         // 建檔單位
    val createUid: Any,                         // 建檔人代號
    val delayAmount: Any,                       // 遲繳金額
    val energyNo: Any,                          // 能源號碼
    val incomeDt: Any,                          // 入帳日期
    val interest: Any,                          // 利息
    val mgmtDmv: String,                       // 管轄監理站
    val note: Any,                              // 備註
    val obeyAmount: Any,                        // 應繳金額
    val ownerName: String,                     // 所有人名
    val ownerNo: String,                        // 身份證號
    val payAmount: String?,                     // 繳款金額
    val payBeginDay: Any,                       // 逾期繳款起始日
    val payClass: Any,
    val payDate: String?,                       // 繳款日期
    val payDt: Long,
    val payEndDay: Any,                         // 逾期繳款截止日
    val payMark: Any,
    val payState: Any,                          // 繳款狀態
    val payStateName: Any,                      // 繳款狀態名
    val payTerm: String,                       // 期別
    val payTermName: String?,                   // 期別名
    val payWay: String?,                        // 繳款類別
    val payYear: String?,                       // 繳費年度
    val plateNo: String?,                       // 牌照號碼
    val printSel: Boolean,                      // 列印(是否選取)
    val produceDt: Any,                         // 產製日期
    val quashDmv: Any,                          // 註銷單位
    val reductionState: Any,                    // 遲繳減免
    val removedState: Any,
    val status: Any,                            // 狀態
    val systemDt: Any,                          // 系統時間
    val ticketNo: Any,                          // 繳款單號
    val tillDt: Any,                            // 繳款截止日
    val totalAmount: Any,                       // 總金額
    val updateDmv: Any,                         // 異動單位
    val updateUid: Any                          // 異動人代號
)

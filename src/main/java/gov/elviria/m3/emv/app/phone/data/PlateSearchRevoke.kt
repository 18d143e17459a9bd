/*
 * Holds one immutable record of a plate search: owner and vehicle details, violation counts, fee
 * and fuel-fee data, payment flags, and status and error fields.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Properties typed Any have no declared shape, so callers must cast them before use. The three
 * fuel-fee lists, the error fields, regSeq and firstDmv may be null, but fuelFeeDataVO may not.
 * The generated equals, hashCode and copy cover every constructor property, including the Any
 * ones.
 */
data class PlateSearchRevoke(
    val account: Any,
    val applePayToken: Any,
    val bankName: Any,
    val bankNo: Any,
    val birthday: String,
    val businessVilCount: Any,
    val cValidDate: Any,
    val carType: String,
    val companyId: String,
    val creditCardNo: String,
    val dmvAddr: String?,
    val dmvName: String?,
    val email: String,
    val epaVilCount: Any,
    val errorCode: String?,
    val errorMessage: String?,
    val feeData: Any,
    val flag: String?,
    val fuelFeeDataVO: FuelFeeDataVo,
    val fuelFeeDataVoList: List<FuelFeeDataVo>?,
    val fuelFeeFineDataVoList: List<FuelFeeFineDataVo>?,
    val fuelFeeRecordDataVoList: List<FuelFeeRecordDataVo>?,
    val insureVilCount: Any,
    val key: String?,
    val msg: String?,
    val needRedirect: Boolean,
    val needsPayId: Boolean,
    val normalVilCount: Any,
    val ownerId: String,
    val payId: Any,
    val paymentInfoVo: Any,
    val paymentType: String,
    val plateNo: String,
    val quashYear: Any,
    val requestType: String,
    val searchBy: Any,
    val status: String,
    val success: Boolean,
    val telNo: String?,
    val totalAmount: String,
    val uid: String,
    val validateStr: Any,
    val regSeq: Int?,
    val firstDmv: String?
)

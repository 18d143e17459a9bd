/*
 * Holds one exam query result as a single immutable value, with applicant details, office data,
 * notifications, an OTP flag and error fields together.
 */
package gov.elviria.m3.emv.app.phone.data

import com.google.gson.internal.LinkedTreeMap

/**
 * Only the Int and Boolean fields are non-null; callers must null-check the rest, and must cast
 * dmvList and dmvXY, which are typed Any?.
 */
data class ExamQuery(
        val birthday: String?,
        val contactTel: String?,
        val divId: Int,
        val dmvAddr: String?,
        val dmvList: Any?,
        val dmvNo: String?,
        val dmvXY: Any?,
        val email: String?,
        val errorCode: String?,
        val errorMessage: String?,
        val examDate: String?,
        val licenseType: String?,
        val licenseTypes: LinkedTreeMap<String, String>?,
        val name: String?,
        val needConfirm: Boolean,
        val needsOtp: Boolean,
        val notificationsVoList: List<NotificationsVo>?,
        val onlyWeekend: String?,
        val otp: String?,
        val position: PositionMap?,
        val rdSecList: List<RdSecMap>?,
        val registerInfo: List<RegisterInfo>?,
        val reservationPK: Int,
        val safeTicketNotFinishedMsg: String?,
        val secId: Int,
        val success: Boolean,
        val uid: String?,
        val testResultExpireDtStr: String?
)

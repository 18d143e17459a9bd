/*
 * Immutable result record pairing a success flag and error code and message with nullable
 * identity, contact and training fields.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Every field except success may be null; studentTrainingHistoryList is typed Any?, so callers
 * must cast it.
 */
data class TrnData(
    val success: Boolean,
    val birthday: String?,
    val dmvId: String?,
    val emergencyName: String?,
    val emergencyTelNo: String?,
    val errorCode: String?,
    val errorMessage: String?,
    val studentTrainingHistoryList: Any?,
    val studentTrainingList: List<StudentTraining>?,
    val trainingClassList: List<TrainingClass>?,
    val trainingCode: String?,
    val trainingNo: String?,
    val trainingTerm: String?,
    val trainingYear: String?,
    val trpDriverType: String?,
    val uid: String?
)

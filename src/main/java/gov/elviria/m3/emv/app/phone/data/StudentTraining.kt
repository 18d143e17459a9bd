/*
 * Groups training-record fields into one immutable value whose properties are all non-null, so
 * each must be supplied at construction.
 */
package gov.elviria.m3.emv.app.phone.data

data class StudentTraining(
    val birthday: Long,
    val dmvId: String,
    val idNo: String,
    val stuName: String,
    val trainingBeginDate: Long,
    val trainingName: String,
    val trainingNo: String,
    val trainingTerm: String,
    val trainingYear: String
)

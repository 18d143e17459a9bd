/*
 * Holds one training class record, where every field is required and counts and the begin date are
 * typed numbers.
 */
package gov.elviria.m3.emv.app.phone.data

data class TrainingClass (
    val dmvId : String,
    val trainingBeginDate : Long,
    val trainingCount : Int,
    val trainingName : String,
    val trainingNo : String,
    val trainingPeoples : Int,
    val trainingTerm : String,
    val trainingYear : String,
)

/*
 * Holds a learning-licence lookup result that keeps separate car and motorcycle records, each with
 * its own token.
 */
package gov.elviria.m3.emv.app.phone.data

import com.google.gson.annotations.SerializedName

data class FindLearningLic(
    val birthday: String? = "",
    val errorCode: String? = "",
    val errorMessage: String? = "",
    val password: String? = "",
    @SerializedName("resultForCar")
    val carLearnLic: LearnLic?,
    @SerializedName("resultForMoto")
    val motorLearnLic: LearnLic?,
    val success: Boolean,
    val tokenForCar: String,
    val tokenForMoto: String,
    val uid: String
)

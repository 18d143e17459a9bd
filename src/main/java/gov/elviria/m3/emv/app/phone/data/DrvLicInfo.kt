/*
 * Holds a licence lookup reply: birthday, token, uid, a success flag and the car, learner and
 * mycLic licences, each nullable.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Only the error code and message have defaults, both empty strings.
 */
data class DrvLicInfo(
    val birthday: String,
    val carLic: CarLic?, //汽車駕照
    val errorCode: String = "",
    val errorMessage: String = "",
    val learnLic: LearnLic?, //學習駕照
    val mycLic: MycLic?,
    val success: Boolean,
    val token: String,
    val uid: String
)

/*
 * Holds one tour bus record as plain text fields, each defaulting to an empty string, so an
 * instance can be built from any subset of fields without nulls.
 */
package gov.elviria.m3.emv.app.phone.data

/**
 * Values such as seats and maximumHorsepower are kept as strings, so callers must parse them
 * before doing arithmetic.
 */
data class TourBusInfo(
    val ab: String = "",
    val abs: String = "",
    val brand: String = "",
    val cc: String = "",
    val eba: String = "",
    val ebd: String = "",
    val eles: String = "",
    val engd: String = "",
    val engs: String = "",
    val esp: String = "",
    val evaluationYear: String = "",
    val fcas: String = "",
    val gps: String = "",
    val hasOverExam: String = "",
    val ldw: String = "",
    val maximumHorsepower: String = "",
    val maximumTorque: String = "",
    val onProductionDt: String = "",
    val ownerId: String = "",
    val ownerName: String = "",
    val plateNo: String = "",
    val seats: String = "",
    val tcs: String = "",
    val tpms: String = "",
    val trpEvaluation: String = "",
    val ward: String = "",
)

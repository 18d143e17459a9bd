package gov.elviria.m3.emv.app.phone.data

/**
 * One inspection's mileage record; mileage and inspection date stay as unparsed strings.
 */
data class CarMileDetail(
    val carType: String,       // 차종
    val inspDt: String,        // 검사일자
    val mile: String,          // 적산거리
    val month: Int,            // 월
    val plateNo: String,       // 차량번호
    val year: Int              // 연도
)

package gov.elviria.m3.emv.app.phone.data

/**
 * 자동차 운전면허 조회 결과
 */
data class CarLic(
    val drvType      : String = "",      // 면허구분명
    val effectDate   : Long?,            // 면허효력기한
    val elderFlag    : String = "",      // 고령운전자
    val firstIssueDate: Long?,           // 최초발급일
    val issueDate    : Long?,            // 면허발급일
    val proCarLicFlag: Boolean,          // 직업운전면허여부
    val reviewDate   : Long?,            // 운전적성재검일
    val stateCode    : String = "",      // 면허상태코드
    val stateName    : String = "",      // 면허상태명
    val suspBeginDate: Long?,            // 면허정지시작일
    val suspEndDate  : Long?,            // 면허정지종료일
    val typeCode     : String = "",      // 면허종별
    val typeName     : String = ""       // 면허종별명
)

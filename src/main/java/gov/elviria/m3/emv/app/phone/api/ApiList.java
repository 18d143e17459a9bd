/*
 * Holds the server endpoint URLs the phone app calls, each built once during class initialization
 * by joining a base prefix to a fixed path. Three private helpers pick the prefix. When the
 * emv.server system property is set, it overrides everything. Otherwise getDomain and getBackUpUrl
 * choose a debug or production host from isDebug, while getReleaseDomain always chooses
 * production. The constants are computed in textual order when the class first loads, so they
 * reflect isDebug and the property only as they stood at that moment, and later changes do not
 * rebuild them.
 */
package gov.elviria.m3.emv.app.phone.api;

public class ApiList {

    public static boolean blockCapture = false;
    /**
     * Read by getDomain and getBackUpUrl while the constants below are initialized; its default
     * value is false.
     */
    public static boolean isDebug;
	/** Setting: a server that stands in for the office's (system property emv.server, e.g. https://127.0.0.1:8443). */
	private static final String SERVER = System.getProperty("emv.server");

	/**
	 * Returns the prefix ending in /m3-emv-app/app/ to which most path constants are appended. A
	 * set emv.server wins over isDebug, so a property value X gives X + "/m3-emv-app/app/".
	 */
	private static String getDomain() {
		if (SERVER != null) return SERVER + "/m3-emv-app/app/";
		return isDebug ? "http://203.0.113.10/m3-emv-app/app/" : "https://www.vehicle-service.example/m3-emv-app/app/";
	}

	/**
	 * Unlike the other helpers, this gives a single JSON file under /files/ rather than an API
	 * prefix, so nothing is appended to its result.
	 */
	private static String getBackUpUrl() {
		if (SERVER != null) return SERVER + "/files/remoteBackupState.json";
		return isDebug ? "https://203.0.113.10/files/remoteBackupState.json" : "https://www.vehicle-service.example/files/remoteBackupState.json";
	}

	/**
	 * Ignores isDebug, so only the emv.server property can move these endpoints off the production
	 * host; the two constants built from it, POST_GET_HPT_RS and POST_DMV_WAITING, stay on
	 * production even when isDebug is true.
	 */
	private static String getReleaseDomain() {
		if (SERVER != null) return SERVER + "/m3-emv-app/app/";
		return "https://www.vehicle-service.example/m3-emv-app/app/";
	}

	/**
	 * These fields are initialized after SERVER because they come after it in the source. Moving
	 * any of them above the SERVER declaration would run getDomain while SERVER is still null and
	 * quietly select the built-in hosts. Example: with emv.server set to X, GET_AUTH_KEY becomes X
	 * + "/m3-emv-app/app/auth/key".
	 */
	public static  final String GET_ANDROID_VERSION =  getDomain() + "auth/android/version";
	public static  final String GET_AUTH_KEY =  getDomain() + "auth/key";
	public static  final String POST_AUTH_CHECK =  getDomain() + "auth/check";
	public static  final String POST_AUTH_LOGIN =  getDomain() + "auth/login";
	public static  final String POST_AUTH_LOGOUT =  getDomain() + "auth/logout";
	public static  final String POST_MEMBER_AREA =  getDomain() + "member/memberArea";
	public static  final String POST_MEMBER_CAR_INFO =  getDomain() + "member/carExam/queryCarInfo";
	public static  final String POST_MEMBER_INFO =  getDomain() + "member/memberInfo";
	public static  final String POST_MEMBER_MODIFY_MAIL_INFO =  getDomain() + "member/modifyUserInfo";
	public static  final String POST_MEMBER_MODIFY_ADDR =  getDomain() + "member/modifyCommAddr";
	public static  final String POST_MEMBER_DRV_LIC_INFO =  getDomain() + "member/drvLicInfo";
	public static  final String POST_MEMBER_CAR_GET_OWNER_INFO =  getDomain() + "member/carExam/getOwnerInfo";
	public static  final String POST_MEMBER_GET_AGENT_FACTORY =  getDomain() + "member/carExam/getAgentFactorys";
	public static  final String POST_MEMBER_CAR_EXAM_RESERVE =  getDomain() + "member/carExam/reserve";
	public static  final String POST_MEMBER_CAR_EXAM_QUERY =  getDomain() + "member/carExam/queryReserveData";
	public static  final String POST_MEMBER_CAR_EXAM_CANCEL =  getDomain() + "member/carExam/cancelReserve";
	public static  final String POST_MEMBER_MSG_BOX =  getDomain() + "member/message/messagebox";
	public static  final String POST_MEMBER_MSG_STATUS =  getDomain() + "member/message/messagestatus";
	public static  final String POST_MEMBER_MSG_CONTENT =  getDomain() + "member/message/content";
	public static  final String POST_MEMBER_MSG_DEL =  getDomain() + "member/message/deletemessage";
	public static  final String POST_MEMBER_MSG_READ_ALL =  getDomain() + "member/message/readAll";
	public static  final String POST_MEMBER_CANCEL_ADDR =  getDomain() + "member/cancelCommAddr";
	public static  final String POST_EXAM_LOC_QUERY_DMV =  getDomain() + "exam/queryLicAndDmv";
	public static  final String POST_EXAM_QUERY_DMV =  getDomain() + "exam/queryExmDmv";
	public static  final String POST_EXAM_QUERY_EXAM_DATE =  getDomain() + "exam/queryExamDate";
	public static  final String POST_EXAM_SIGN_UP =  getDomain() + "exam/signUp";
	/**
	 * Built from getReleaseDomain, so this endpoint keeps the production host even when isDebug is
	 * true.
	 */
	public static  final String POST_GET_HPT_RS =  getReleaseDomain() + "exam/parseHptRs";
	public static  final String POST_EXAM_EXP_QUERY =  getDomain() + "exam/expQuery";
	public static  final String POST_EXAM_QUERY =  getDomain() + "exam/query";
	public static  final String POST_EXAM_CANCEL =  getDomain() + "exam/cancel";
	public static  final String POST_TRN_SEARCH_DATA =  getDomain() + "busDriverCourse/searchTrnClassData";
	public static  final String POST_TRN_SIGN_UP =  getDomain() + "busDriverCourse/addTrnTrainingStudent";
	public static  final String POST_TRN_QUERY_INFO =  getDomain() + "busDriverCourse/queryTrnTrainingStudent";
	public static  final String POST_TRN_CANCEL =  getDomain() + "busDriverCourse/cancelParticipant";
	public static  final String POST_PLATE_SEARCH_REVOKE =  getDomain() + "carOnlineRevoke/doSearch";
	public static  final String POST_PLATE_REVOKE_BANK_LIST =  getDomain() + "penalty/getBankList";
	public static  final String POST_PLATE_REVOKE_PAY =  getDomain() + "carOnlineRevoke/doPayment";
	public static  final String POST_PLATE_DO_REVOKE =  getDomain() + "carOnlineRevoke/doRevoke";
	public static  final String POST_CHECK_REVOKE_CAN_APPLY =  getDomain() + "carOnlineRevoke/checkCanApply";
	// 汽燃費
	public static  final String POST_FUEL_FEE_QUERY =  getDomain() + "fuelfee/query";
	public static  final String POST_FUEL_FEE_FINE_QUERY =  getDomain() + "fuelfeefine/query";
	public static  final String POST_FUEL_FEE_PAY =  getDomain() + "fuelfee/pay";
	// 汽燃費 end
	// 罰鍰
	public static  final String POST_FINE_PENALTY_TOTAL_COUNT =  getDomain() + "penalty/totalcount";
	public static  final String POST_FINE_PENALTY_QUERY =  getDomain() + "penalty/query";
	// 罰鍰 end
	// 停權列管
	public static  final String POST_FINE_PENALTY_RESTRICT_TOTAL_COUNT =  getDomain() + "penaltyRestrict/totalcount";
	public static  final String POST_FINE_PENALTY_RESTRICT_QUERY =  getDomain() + "penaltyRestrict/query";
	public static  final String POST_FINE_PENALTY_PAY =  getDomain() + "penalty/pay";
	// 停權列管 end
	// 我的規費 -> 汽燃費繳納紀錄查詢
	public static  final String POST_FUEL_FEE_RECORD =  getDomain() + "fuelfeeRecord/query";
	// 我的規費 -> 罰鍰繳納紀錄查詢
	public static  final String POST_FINE_RECORD = getDomain() + "member/penaltyQueryPayRecord/query";
	/**
	 * The insurance payment record query shares the member/penaltyQueryPayRecord path with the
	 * fine record query and differs only in its last segment.
	 */
	public static  final String POST_INSURE_PAY_RECORD = getDomain() + "member/penaltyQueryPayRecord/queryInsure";
	// 我的規費 ->汽燃費電子帳單申請查詢
	public static  final String POST_FUEL_FEE_E_BILL_QUERY =  getDomain() + "fuelFeeEBill/query";
	public static  final String POST_FUEL_FEE_E_BILL_APPLY =  getDomain() + "fuelFeeEBill/apply";
	// 我的規費 ->汽燃費自動轉帳繳納
	public static  final String POST_FUEL_FEE_AD_QUERY =  getDomain() + "paymentSet/goQuery";
	/**
	 * Kept apart from POST_BANK_LIST and POST_PLATE_REVOKE_BANK_LIST, since each feature fetches
	 * its bank list from its own path.
	 */
	public static  final String POST_FUEL_FEE_AD_BANK_LIST =  getDomain() + "paymentSet/getBankList";
	public static  final String POST_FUEL_FEE_AD_PAYMENT_SET =  getDomain() + "paymentSet/paymentSet";
	public static  final String POST_FUEL_FEE_AD_CANCEL_PAYMENT_SET =  getDomain() + "paymentSet/cancelPaymentSet";
	public static  final String POST_FUEL_FEE_AD_CHECK_CAN_SET =  getDomain() + "paymentSet/checkCanSet";
	// 我的規費 ->汽燃費自動轉帳繳納 end

	// E 考驗車檢查日期
	public static  final String POST_CAR_EXAM_DATE =  getDomain() + "car/carExamDt";
	// E 考驗車檢查日期 end
	// 預填駕照資料
	public static  final String POST_FIND_LEARNING_LIC =  getDomain() + "drvLicense/findLearningLic";
	// 預填駕照資料 end
	// 全網歷次領牌汽車實行牌檢里程
	public static  final String POST_CAR_MILE_QUERY =  getDomain() + "car/mile/list/query";
	public static  final String POST_DRV_PENALTY_INFO =  getDomain() + "driverPenalty/searchMark";
	// 駕照、機車駕照預覽圖檔下載
	public static  final String DL_DRV_LIC =  getDomain() + "drvLicense/download/";
	public static  final String DL_DRV_MOTOR_LIC =  getDomain() + "drvLicense/downloadForMoto/";
	// 動態待辦查詢
	public static  final String POST_DMV_WAITING =  getReleaseDomain() + "bidwaiting";
	// 遊覽車動態資訊查詢
	public static  final String POST_BUS_QUERY_DETAIL =  getDomain() + "tourBus/queryDetail";
	public static  final String POST_BUS_QUERY_LOC_INFO =  getDomain() + "tourBus/queryRecentInfo";
	// 查詢所有銀行
	public static  final String POST_BANK_LIST = getDomain() + "fuelfee/getBankList";
    /**
     * These push endpoints belong to this app server; device-token registration with the push
     * service goes through the separate endpoints in WebApi.
     */
    public static  final String POST_PUSH_REGISTRY = getDomain() + "push/registry";
	public static  final String POST_PUSH_CLEAR = getDomain() + "push/clear";

	public static  final String POST_GET_FIDO_SP_TICKET = getDomain() + "auth/getFidoSpTicket";
	public static  final String POST_GET_FIDO_ATH_RESULT = getDomain() + "auth/getFidoAthResult";

	public static  final String POST_PUSH_GET_SETTING = getDomain() + "push/getSetting";
	public static  final String POST_PUSH_MEMBER_SUBSCRIBE = getDomain() + "push/getMemberInfor";
	public static  final String POST_PUSH_SETTING= getDomain() + "push/setting";

	public static  final String POST_GET_HOME_NEWS = getDomain() + "news/getListForHome";
	public static  final String POST_GET_NEWS_BY_AREA = getDomain() + "news/getListByStation";
	public static  final String POST_GET_NEWS_DETAIL = getDomain() + "news/getDetail";
	public static  final String POST_GET_NEWS_LIST = getDomain() + "news/getList";

	/**
	 * The only constant built from getBackUpUrl, and like the rest it is fixed when the class
	 * loads.
	 */
	public static final String GET_REMOTE_BACKUP= getBackUpUrl();
}

/*
 * String constants used as storage keys: a base key and IV, remember-login and remember-privacy
 * flags, user, ID and push info, and several settings flags. There is no logic here, so writers
 * and readers must use the identical constant. The last two values lack the SPKEY_ prefix the
 * others carry.
 */
package gov.elviria.m3.emv.app.phone.util;

public class SpHelper {

    public static final String BASE_KEY = "SPKEY_BASE_KEY";
    public static final String BASE_IV = "SPKEY_BASE_IV";
    public static final String REMEMBER_LOGIN = "SPKEY_REMEMBER_LOGIN";
    public static final String REMEMBER_PRIVACY = "SPKEY_REMEMBER_PRIVACY";

    public static final String USER_INFO = "SPKEY_USER_INFO";
    public static final String USER_ID_INFO = "SPKEY_USER_ID_INFO";
    public static final String PUSH_INFO = "SPKEY_PUSH_INFO";
    public static final String SETTING_USE_2023_AES = "SPKEY_SETTING_USE_2023_AES";
    public static final String SETTING_CREDIT_CARD_READY = "SPKEY_SETTING_CREDIT_CARD_READY";
    public static final String SETTING_FINANCIAL_READY = "SPKEY_SETTING_FINANCIAL_READY";
    public static final String SETTING_CARD_INFO = "SPKEY_SETTING_CARD_INFO";
    public static final String SETTING_ACCT_INFO = "SPKEY_SETTING_ACCT_INFO";
    public static final String SETTING_SHOW_TODAY_NEWS_DOT = "SETTING_SHOW_TODAY_NEWS_DOT";
    public static final String SETTING_SKIP_FINE_MEM_LOGIN_MSG = "SETTING_SKIP_FINE_MEM_LOGIN_MSG";

}

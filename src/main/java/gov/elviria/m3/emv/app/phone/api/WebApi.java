/*
 * Sends this device's push token to a push-registration service and builds header maps for API
 * calls. sendTokenToServer first checks whether an authCode is already known, and chooses between
 * first registration and a token update on that basis. It then serializes a small input object to
 * JSON with Gson and hands it to WebApiHelper.GsonRequest. The response is parsed into a result
 * class, and only a status of "200" leads to FcmHelper.registerTokenOK. The service base comes
 * from the emv.push.server system property when that is set, read while the two endpoint constants
 * initialize.
 */
package gov.elviria.m3.emv.app.phone.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.draranix.fcm.FcmHelper;
import com.draranix.lite.api.WebApiHelper;
import com.draranix.lite.util.ILog;
import com.draranix.lite.util.SpUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebApi {
    private static final String LOG_TAG = "WebApi";
    private static final String SPKEY_API_KEY = "SPKEY_API_KEY";
    private static final String HEADER_KEY_API_KEY = "API-KEY";
    /**
     * Bit flags for getHeader(Context, int); they can be ORed together, so a flag of 3 asks for
     * both headers.
     */
    private static final int HEADER_CHROME_USER_AGENT = 1;
    private static final int HEADER_API_KEY = 2;
    private static final String API_RESULT_SUCCESS_CODE = "200";
    /**
     * Both endpoints are computed once when the class loads, so changing emv.push.server
     * afterwards has no effect on them.
     */
    private static final String REGISTER_FCM_TKN = getDomain() + "appRegisteredService";
    private static final String MODIFY_FCM_TKN = getDomain() + "modifyDeviceToken";

    private static String getDomain() {
        // setting: the push-registration stand-in (system property emv.push.server, e.g. http://127.0.0.1:8080)
        if (System.getProperty("emv.push.server") != null) return System.getProperty("emv.push.server") + "/MultipleMobilityService/API/";
        return "http://203.0.113.20:8080/MultipleMobilityService/API/";
    }

    /**
     * A null Context gives an empty map even when flags are set, since the API key lookup needs
     * it. Example: flag 2 adds only API-KEY, read through SpUtil.getEncInstance with "NA" as the
     * fallback when nothing is stored, and flag 0 gives an empty map.
     */
    static Map<String, String> getHeader(Context ctx, int flag) {
        Map<String, String> ret = new HashMap<>();
        if (ctx == null) {
            return ret;
        }
        if ((flag & HEADER_CHROME_USER_AGENT) != 0) {
            ret.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.125 Safari/537.36");
        }
        if ((flag & HEADER_API_KEY) != 0) {
            ret.put(HEADER_KEY_API_KEY, SpUtil.getEncInstance(ctx).getStr(SPKEY_API_KEY, "NA"));
        }
        return ret;
    }

    /**
     * Gson fills these fields by name from the response JSON, so status, msg and authCode must
     * match the service's keys.
     */
    private static class BaseRegisterTokenResult {
        protected String status;
        protected String msg;
    }
    private static class NewRegisterTokenResult extends BaseRegisterTokenResult {
        private String authCode;
    }

    private static class NewTokenInput {
        private final String deviceToken;
        private final String deviceType;

        private NewTokenInput(String deviceToken, String deviceType) {
            this.deviceToken = deviceToken;
            this.deviceType = deviceType;
        }

        /**
         * serializeNulls keeps a null token in the body as "deviceToken":null instead of dropping
         * the key.
         */
        private String getRequestBody() {
            HashMap<String, String> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("deviceType", deviceType);
            return new GsonBuilder().serializeNulls().create().toJson(map);
        }
    }

    private static class UpdateTokenInput {
        private final String deviceToken;
        private final String authCode;

        private UpdateTokenInput(String deviceToken, String authCode) {
            this.deviceToken = deviceToken;
            this.authCode = authCode;
        }

        private String getRequestBody() {
            HashMap<String, String> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("authCode", authCode);
            return new GsonBuilder().serializeNulls().create().toJson(map);
        }
    }

    public static void sendTokenToServer(Context ctx, String token, String authCode) {
        // TextUtils.isEmpty treats null and "" alike, so either value starts a fresh registration
        // whose response carries a new authCode.
        if (TextUtils.isEmpty(authCode)) {
            WebApiHelper.GsonRequest<NewRegisterTokenResult> request =
                    new WebApiHelper.GsonRequest<>(REGISTER_FCM_TKN, NewRegisterTokenResult.class, result -> {
                        try {
                            if (ILog.isLoggable(Log.DEBUG)) {
                                ILog.i(LOG_TAG, "[addToken] status=" + result.status);
                            }
                            if (API_RESULT_SUCCESS_CODE.equals(result.status)) {
                                if (ILog.isLoggable(Log.DEBUG)) {
                                    ILog.i(LOG_TAG, "[addToken] authCode received");
                                }
                                // The new authCode is passed on only when the status is "200". Any
                                // other status leaves FcmHelper untouched, and exceptions,
                                // including one from a null result, are logged rather than
                                // rethrown.
                                FcmHelper.registerTokenOK(ctx, result.authCode);
                            }
                        } catch (Exception e) {
                            ILog.i(LOG_TAG, "[addToken]", e);
                        }
                    });
            request.setBody(new NewTokenInput(token, "C").getRequestBody()).send(ctx);
        } else {
            WebApiHelper.GsonRequest<BaseRegisterTokenResult> request =
                    new WebApiHelper.GsonRequest<>(MODIFY_FCM_TKN, BaseRegisterTokenResult.class, result -> {
                        try {
                            if (ILog.isLoggable(Log.DEBUG)) {
                                ILog.i(LOG_TAG, "[updateToken] status=" + result.status);
                            }
                            if (API_RESULT_SUCCESS_CODE.equals(result.status)) {
                                // An update response carries no authCode, so null is passed on
                                // success.
                                FcmHelper.registerTokenOK(ctx, null);
                            }
                        } catch (Exception e) {
                            ILog.i(LOG_TAG, "[updateToken]", e);
                        }
                    });
            request.setBody(new UpdateTokenInput(token, authCode).getRequestBody()).send(ctx);
        }
    }

    /**
     * Get Request Header
     */
    public static HashMap<String,String> getHeader(Locale local){
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        // Only an exact match with Locale.TRADITIONAL_CHINESE (language zh, country TW) selects
        // zh-TW; every other locale, including other Chinese variants, sends en-US.
        String langString = local.equals(Locale.TRADITIONAL_CHINESE)?"zh-TW":"en-US";
        headers.put("Device", "android");
        headers.put("Accept-Language",langString);
        return headers;

    }
}

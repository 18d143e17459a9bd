/*
 * Manages Firebase Cloud Messaging for the app. initFCM compares the caller's choice (a config, or
 * null to disable) with the encrypted preferences, then fetches a token, deletes the installation
 * and token, or leaves things as they are. Every token goes through refreshToken, whether fetched
 * or pushed to MessagingService.onNewToken; refreshToken stores it and can pass it by reflection
 * to a caller-named class through sendTokenToServer. applyConfig fills the static fields from an
 * FcmData or from its stored JSON while targetClassName is null, and sendNotification reads those
 * fields. MessagingService turns incoming messages into notifications and an optional local
 * broadcast.
 */
package com.draranix.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.draranix.lite.util.ILog;
import com.draranix.lite.util.SpUtil;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

public final class FcmHelper {
    /**
     * Action of the local broadcast sent by MessagingService; the EXTRA_ keys below name both the
     * data-payload keys read from incoming messages and the extras put on that broadcast.
     */
    public static final String ACTION_GOT_FCM = "ACTION_GOT_FCM";
    public static final String EXTRA_BODY = "body";
    /**
     * Also the extra that carries the message param on the notification's click intent.
     */
    public static final String EXTRA_PARAM = "msgParam";
    public static final String EXTRA_TARGET = "click_action";
    public static final String EXTRA_TITLE = "title";

    private static final String LOG_TAG = "FcmHelper";
    /**
     * Preference keys, all used through the encrypted SpUtil instance; SPKEY_FCM_DATA holds the
     * last enabled FcmData as JSON, and initFCM treats a non-empty value as "enabled on a previous
     * run".
     */
    private static final String SPKEY_AUTH_CODE = "SPKEY_AUTH_CODE";
    private static final String SPKEY_FCM_TOKEN = "SPKEY_FCM_TOKEN";
    private static final String SPKEY_FCM_DATA = "SPKEY_FCM_DATA";
    private static final String SPKEY_FCM_ENABLED = "SPKEY_FCM_ENABLED";
    /**
     * True while a token has been handed to sendTokenToServer but registerTokenOK has not
     * confirmed it; initFCM resends while it stays true.
     */
    private static final String SPKEY_IS_TOKEN_CHANGE = "SPKEY_IS_TOKEN_CHANGE";

    /**
     * Process-wide config filled by applyConfig; a non-null targetClassName also marks the config
     * as loaded, so these stay fixed from then on.
     */
    public static String channelId;
    public static String targetClassName;
    public static String registerTokenClassName;
    public static int notificationIcon;
    public static int notificationColor;
    public static int notificationIntentFlag;
    public static boolean sendBroadcast;

    /**
     * Returns the auth code saved by registerTokenOK, or an empty string if none is stored.
     */
    public static String getAuthCode(Context context) {
        SpUtil spUtil = SpUtil.getEncInstance(context);
        return spUtil.getStr(SPKEY_AUTH_CODE, "");
    }

    /**
     * After the disable chain in initFCM completes, this returns the literal "deleted" rather than
     * an empty string.
     */
    public static String getFcmToken(Context context) {
        SpUtil spUtil = SpUtil.getEncInstance(context);
        return spUtil.getStr(SPKEY_FCM_TOKEN, "");
    }

    /**
     * Pass a config to enable FCM or null to disable it; a null context is rejected before any
     * preference access.
     */
    public static void initFCM(Context context, FcmData fcmData) {
        if (context == null) {
            throw new IllegalArgumentException("[initFCM] context null");
        }

        SpUtil spUtil = SpUtil.getEncInstance(context);
        String token = spUtil.getStr(SPKEY_FCM_TOKEN, "");
        // pvEnable is read before this call rewrites SPKEY_FCM_DATA, so it reflects an earlier
        // enabled call: on the first enabled run it is false.
        boolean enable = fcmData != null;
        boolean pvEnable = !TextUtils.isEmpty(spUtil.getStr(SPKEY_FCM_DATA, ""));
        try {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[initFCM] enable=" + enable + ", pvEnable=" + pvEnable + ", hasToken=" + !TextUtils.isEmpty(token));
            }

            // Auto-init follows the requested state, so Firebase only creates tokens on its own
            // while enabled.
            FirebaseMessaging.getInstance().setAutoInitEnabled(enable);

            if (!TextUtils.isEmpty(token)) {
                // Already has token
                if (enable) {
                    // Already has token, and (previous used / now) will enable
                    if (!pvEnable) {
                        // Enabled now but not on the previous run, so a fresh token is fetched
                        // even though one is stored.
                        fetchFcmToken(context);
                    }
                } else {
                    // Already has token, but (previous used / now) will disable
                    if (pvEnable) {
                        // Previous used, now will disable
                        if (ILog.isLoggable(Log.DEBUG)) {
                            ILog.i(LOG_TAG, "Installation delete");
                        }
                        // Delete the installation, then the messaging token, then clear the stored state
                        FirebaseInstallations.getInstance().delete().addOnCompleteListener(task1 -> {
                            // Each step runs only if the one before it succeeded. A failure at
                            // either stage is logged and leaves the stored token, config and auth
                            // code in place, so the next call with null tries the whole chain
                            // again.
                            if (task1.isSuccessful()) {
                                FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(task3 -> {
                                    if (task3.isSuccessful()) {
                                        // Stores the non-empty marker "deleted" with
                                        // enabled=false, then writes null over the stored config
                                        // and auth code and drops any pending token send.
                                        refreshToken(context, "deleted", false);
                                        spUtil.setStr(SPKEY_FCM_DATA, null);
                                        spUtil.setStr(SPKEY_AUTH_CODE, null);
                                        spUtil.setBool(SPKEY_IS_TOKEN_CHANGE, false);
                                    } else {
                                        ILog.w(LOG_TAG, "FirebaseMessaging deleteToken failed");
                                    }
                                });
                            } else {
                                ILog.w(LOG_TAG, "FirebaseInstallations delete failed");
                            }
                        });
                    }
                }
            } else {
                // No token
                if (enable && pvEnable) {
                    // No stored token: fetch only when the previous run was also enabled; on the
                    // first enabled run nothing is fetched here and the token is left to
                    // MessagingService.onNewToken.
                    fetchFcmToken(context);
                }
            }
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[initFCM]", e);
        }

        if (enable) {
            // Without an explicit target, the launcher activity becomes the click target; if the
            // package has no launch intent, targetClassName stays null and sendNotification will
            // not post.
            if (fcmData.targetClass == null) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent != null && intent.getComponent() != null) {
                    fcmData.targetClass = intent.getComponent().getClassName();
                }
            }
            // applyConfig only copies fields while targetClassName is null, so a second initFCM in
            // the same process keeps the first config even if this fcmData differs.
            applyConfig(context, fcmData);

            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[initFCM] clsName=" + targetClassName + ", rtClassName=" + registerTokenClassName +
                        ", nIconId=" + Integer.toHexString(notificationIcon) + ", nColorCode=" + Integer.toHexString(notificationColor) +
                        ", nIntentFlag=" + Integer.toHexString(notificationIntentFlag));
            }

            // Saving the config marks this run as enabled for the next initFCM and lets
            // applyConfig rebuild the config in a process where initFCM has not run.
            spUtil.setStr(SPKEY_FCM_DATA, new Gson().toJson(fcmData));
            // Retries a token send that was never confirmed through registerTokenOK.
            if (spUtil.getBool(SPKEY_IS_TOKEN_CHANGE, false)) {
                sendTokenToServer(context);
            }

            // Channels exist only from Android O; below that the importance value is unused.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApplicationInfo appInfo = context.getApplicationInfo();
                String appName;
                int stringId = appInfo.labelRes;
                // labelRes 0 means the label is a plain string rather than a resource.
                if (stringId == 0) {
                    appName = appInfo.nonLocalizedLabel.toString();
                } else {
                    appName = context.getString(stringId);
                }

                if (ILog.isLoggable(Log.DEBUG)) {
                    ILog.i(LOG_TAG, "Register FCM notificationChannel" + ", id=" + channelId + ", appName=" + appName);
                }
                // Create the notificationChannel
                NotificationChannel notificationChannel = new NotificationChannel(channelId, appName + " FCM channel", fcmData.notificationChannelImportance);
                // The channel is named "<app label> FCM channel", and its id comes from
                // applyConfig, e.g. "com.example.app-FCMChannelId".
                notificationChannel.setDescription("Firebase Cloud Messaging");

                // Register the notificationChannel with the system.
                NotificationManager nMgr = context.getSystemService(NotificationManager.class);
                if (nMgr != null) {
                    nMgr.createNotificationChannel(notificationChannel);
                }
            }
        }
    }

    /**
     * Reflects the isEnabled flag of the last refreshToken: true after a token was fetched or
     * pushed, false after the disable chain completed.
     */
    public static boolean isFcmEnabled(Context context) {
        SpUtil spUtil = SpUtil.getEncInstance(context);
        return spUtil.getBool(SPKEY_FCM_ENABLED, false);
    }

    /**
     * Call after the server accepted the token; an empty authCode keeps the stored one, and the
     * pending-send flag is cleared either way.
     */
    public static void registerTokenOK(Context context, String authCode) {
        SpUtil spUtil = SpUtil.getEncInstance(context);
        if (!TextUtils.isEmpty(authCode)) {
            spUtil.setStr(SPKEY_AUTH_CODE, authCode);
        }
        spUtil.setBool(SPKEY_IS_TOKEN_CHANGE, false);
    }

    /**
     * Posts a notification whose title and body are the literal key strings "title" and "body",
     * loading the stored config first if none is in memory.
     */
    public static void sendTestNotification(Context context, String param) {
        applyConfig(context, null);
        sendNotification(context, EXTRA_TITLE, EXTRA_BODY, param, null);
    }

    /**
     * Two chained async steps: the installation token is obtained first without forcing a refresh,
     * and only on success is the messaging token requested and passed to refreshToken as enabled.
     */
    public static void fetchFcmToken(Context context) {
        if (ILog.isLoggable(Log.DEBUG)) {
            ILog.i(LOG_TAG, "[getToken]");
        }
        FirebaseInstallations.getInstance().getToken(/* forceRefresh */false)
                .addOnCompleteListener(task1 -> {
                    if (task1.isSuccessful()) {
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task3 -> {
                            if (task3.isSuccessful()) {
                                refreshToken(context, task3.getResult(), true);
                            } else {
                                ILog.w(LOG_TAG, "[getToken] FirebaseMessaging failed");
                            }
                        });
                    } else {
                        ILog.w(LOG_TAG, "[getToken] FirebaseInstallations failed");
                    }
                });
    }

    /**
     * Shared sink for all three token sources: fetchFcmToken, onNewToken and the disable chain in
     * initFCM.
     */
    public static void refreshToken(Context context, String token, boolean isEnabled) {
        SpUtil spUtil = SpUtil.getEncInstance(context);
        spUtil.setStr(SPKEY_FCM_TOKEN, token);
        spUtil.setBool(SPKEY_FCM_ENABLED, isEnabled);

        if (ILog.isLoggable(Log.DEBUG)) {
            ILog.i(LOG_TAG, "[refreshToken] hasToken=" + !TextUtils.isEmpty(token) + ", isEnabled=" + isEnabled);
        }

        if (isEnabled) {
            // Loads config from preferences when the statics are still empty, as in a service
            // running without initFCM having been called.
            applyConfig(context, null);
            // Without a registering class the token is only stored, with no flag set and nothing
            // sent.
            if (!TextUtils.isEmpty(registerTokenClassName)) {
                // The flag is set before sending, so a send that registerTokenOK never confirms is
                // retried by the next initFCM.
                spUtil.setBool(SPKEY_IS_TOKEN_CHANGE, true);
                sendTokenToServer(context);
            }
        }
    }

    /**
     * Reads the token and auth code from preferences rather than taking them as arguments, so a
     * missing auth code is passed as an empty string.
     */
    public static void sendTokenToServer(Context context) {
        // Send token to server
        SpUtil spUtil = SpUtil.getEncInstance(context);
        String t = spUtil.getStr(SPKEY_FCM_TOKEN, "");
        String ac = spUtil.getStr(SPKEY_AUTH_CODE, "");
        if (ILog.isLoggable(Log.DEBUG)) {
            ILog.i(LOG_TAG, "[sendTokenToServer] cls=" + registerTokenClassName + ", hasT=" + !TextUtils.isEmpty(t) + ", hasAc=" + !TextUtils.isEmpty(ac));
        }

        if (!TextUtils.isEmpty(t)) {
            try {
                // The registering class provides a static sendTokenToServer(Context, String, String)
                Class clsTokenImpl = Class.forName(registerTokenClassName);
                Method method = clsTokenImpl.getMethod("sendTokenToServer", Context.class, String.class, String.class);
                method.invoke(null, context, t, ac);
            } catch (Exception e) {
                ILog.w(LOG_TAG, "[sendTokenToServer]", e);
            }
        }
    }

    /**
     * Does nothing once targetClassName is set. Otherwise it sets channelId and copies fields from
     * the given config or, when that is null, from the stored JSON; Gson yields null for an empty
     * string, so with nothing stored the fields keep their current values.
     */
    public static void applyConfig(Context context, FcmData fcmData) {
        if (targetClassName == null) {
            channelId = context.getPackageName() + "-FCMChannelId";
            if (fcmData == null) {
                // Has shared preferences config
                if (ILog.isLoggable(Log.DEBUG)) {
                    ILog.i(LOG_TAG, "Use SP FcmData");
                }
                SpUtil spUtil = SpUtil.getEncInstance(context);
                fcmData = new Gson().fromJson(spUtil.getStr(SPKEY_FCM_DATA, ""), FcmData.class);
            }
            if (fcmData != null) {
                targetClassName = fcmData.targetClass;
                registerTokenClassName = fcmData.registerTokenClassName;
                notificationIcon = fcmData.notificationIcon;
                notificationColor = fcmData.notificationColor;
                sendBroadcast = fcmData.sendBroadcast;
                notificationIntentFlag = fcmData.notificationIntentFlag;
            }
        }
    }

    /**
     * Builds and posts one notification from the static config; an empty target falls back to
     * targetClassName, and any failure is logged, not thrown.
     */
    public static void sendNotification(Context context, String title, String body, String param, String target) {
        try {
            // Nothing is posted until applyConfig has loaded a target class and channel.
            if (targetClassName == null || channelId == null) {
                ILog.w(LOG_TAG, "[sendNotification] sClassName=" + targetClassName + ", sChannelId=" + channelId);
                return;
            }

            if (TextUtils.isEmpty(target)) {
                target = targetClassName;
            }
            SecureRandom sr = new SecureRandom();
            // nextInt(999) gives 0..998, so i is 1..999 (0 gives 1, 998 gives 999). The same i is
            // the PendingIntent request code and the notification id, so notifications get
            // separate intents and do not replace each other unless two draws match.
            int i = sr.nextInt(999) + 1;

            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[sendNotification] t=" + title + ", b=" + body + ", ta=" + target + ", i=" + i);
            }
            Intent intent = new Intent();
            intent.setClassName(context, target);
            // Replaces all intent flags with the configured value, which defaults to
            // CLEAR_TOP|SINGLE_TOP in FcmData.
            intent.setFlags(notificationIntentFlag);
            intent.putExtra(EXTRA_PARAM, param);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists only from API 23, hence the version split; UPDATE_CURRENT
                // refreshes the extras if a request code repeats.
                pendingIntent = PendingIntent.getActivity(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // An icon id of 0 or less falls back to the system chat icon; BigTextStyle lets long
            // bodies expand.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(notificationIcon > 0 ? notificationIcon : android.R.drawable.stat_notify_chat)
                    .setColor(notificationColor)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(i, builder.build());
            }
        } catch (Exception e) {
            ILog.w(LOG_TAG, "[sendNotification]", e);
        }
    }

    /**
     * Receives FCM tokens and messages, shows notifications and optionally sends a local broadcast.
     */
    public static class MessagingService extends FirebaseMessagingService {
        /**
         * Every new token is treated as enabled and passed through refreshToken.
         */
        @Override
        public void onNewToken(@NonNull String token) {
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "onNewToken");
            }
            refreshToken(this, token, true);
        }

        @Override
        public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
            // Fields start empty and may become null from either payload.
            String t = "", b = "", p = "", ta = "";
            RemoteMessage.Notification noti = remoteMessage.getNotification();
            Map<String, String> data = remoteMessage.getData();
            // From a notification payload, the tag serves as the param and the click action as the
            // target.
            if (noti != null) {
                if (ILog.isLoggable(Log.DEBUG)) {
                    ILog.i(LOG_TAG, "[handleMsg] handle notification");
                }
                // Message contains a notification payload
                t = noti.getTitle();
                b = noti.getBody();
                p = noti.getTag();
                ta = noti.getClickAction();
            }

            // A non-empty data map overrides all four fields, with null for any key it lacks, so a
            // message carrying both payloads uses only the data values.
            if (!data.isEmpty()) {
                if (ILog.isLoggable(Log.DEBUG)) {
                    ILog.i(LOG_TAG, "[handleMsg] handle data");
                }

                t = data.get(EXTRA_TITLE);
                b = data.get(EXTRA_BODY);
                p = data.get(EXTRA_PARAM);
                ta = data.get(EXTRA_TARGET);
            }
            if (ILog.isLoggable(Log.DEBUG)) {
                ILog.i(LOG_TAG, "[handleMsg] t=" + t + ", b=" + b + ", p=" + p + ", ta=" + ta);
            }

            // Loads the stored config if this process has none, so sendNotification and the
            // sendBroadcast check have values.
            applyConfig(this, null);
            // Title and body must both be present; if either is missing the notification is
            // skipped but the broadcast is not.
            if (t != null && b != null) {
                sendNotification(this, t, b, p, ta);
            }

            // The broadcast stays inside the app and carries the same four values, nulls included.
            if (sendBroadcast) {
                if (ILog.isLoggable(Log.DEBUG)) {
                    ILog.i(LOG_TAG, "[handleMsg] sendBroadcast t=" + t + ", b=" + b + ", p=" + p + ", ta=" + ta);
                }
                Intent intent = new Intent(ACTION_GOT_FCM);
                intent.putExtra(EXTRA_TITLE, t);
                intent.putExtra(EXTRA_BODY, b);
                intent.putExtra(EXTRA_PARAM, p);
                intent.putExtra(EXTRA_TARGET, ta);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
    }

    /**
     * Caller-supplied config with chainable setters; initFCM stores it as Gson JSON and
     * applyConfig reads it back, so field names define the stored format.
     */
    public static class FcmData {
        /**
         * These codes match NotificationManager's importance values, and
         * setNotificationChannelImportance maps each one to its platform constant.
         */
        public static final int IMPORTANCE_MIN = 1;
        public static final int IMPORTANCE_LOW = 2;
        public static final int IMPORTANCE_DEFAULT = 3;
        public static final int IMPORTANCE_HIGH = 4;
        
        public String targetClass;
        public String registerTokenClassName;
        public int notificationIcon;
        public boolean sendBroadcast;
        public int notificationColor = 0;
        public int notificationIntentFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        /**
         * Stays 0 below Android N; it is used only on O and above.
         */
        public int notificationChannelImportance;

        public FcmData() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationChannelImportance = NotificationManager.IMPORTANCE_DEFAULT;
            }
        }

        /**
         * Values other than the four constants, and any call below N, leave the current importance
         * unchanged.
         */
        public FcmData setNotificationChannelImportance(int importance) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                switch (importance) {
                    case IMPORTANCE_DEFAULT:
                        notificationChannelImportance = NotificationManager.IMPORTANCE_DEFAULT;
                        break;
                    case IMPORTANCE_HIGH:
                        notificationChannelImportance = NotificationManager.IMPORTANCE_HIGH;
                        break;
                    case IMPORTANCE_LOW:
                        notificationChannelImportance = NotificationManager.IMPORTANCE_LOW;
                        break;
                    case IMPORTANCE_MIN:
                        notificationChannelImportance = NotificationManager.IMPORTANCE_MIN;
                        break;
                }
            }
            return this;
        }

        public FcmData setNotificationColor(int notificationColor) {
            this.notificationColor = notificationColor;
            return this;
        }

        public FcmData setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public FcmData setNotificationIntentFlag(int notificationIntentFlag) {
            this.notificationIntentFlag = notificationIntentFlag;
            return this;
        }

        public FcmData setRegisterTokenClassName(String registerTokenClassName) {
            this.registerTokenClassName = registerTokenClassName;
            return this;
        }

        public FcmData setSendBroadcast(boolean sendBroadcast) {
            this.sendBroadcast = sendBroadcast;
            return this;
        }

        public FcmData setTargetClass(String targetClass) {
            this.targetClass = targetClass;
            return this;
        }
    }
}

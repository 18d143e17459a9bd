/*
 * Logs Firebase Analytics events from activities through one shared FirebaseAnalytics instance.
 * Both methods create it under the class lock on first use, then log a select-content or
 * screen-view event built in a Bundle.
 */
package com.draranix.fcm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draranix.lite.util.ILog;

public class FirebaseAnalyticsMgr {
    public static FirebaseAnalytics analytics;

    /**
     * The activity's simple class name becomes ITEM_ID, and item_name fills both ITEM_NAME and
     * CONTENT_TYPE; the activity must be non-null.
     */
    public static void sendLog(Activity activity, String item_name) {
        Context context = activity.getApplicationContext();
        synchronized (FirebaseAnalyticsMgr.class) {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(context);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, activity.getClass().getSimpleName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, item_name);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * A null activity makes this a no-op; screenClassOverride is sent as SCREEN_CLASS exactly as
     * given, even when null.
     */
    public static void setCurrentScreen(Activity activity, String itemName, String screenClassOverride) {
        if (activity != null) {
            synchronized (FirebaseAnalyticsMgr.class) {
                if (analytics == null) {
                    analytics = FirebaseAnalytics.getInstance(activity);
                }
            }

            final Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, itemName);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassOverride);
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
            ILog.i("FATAG", "進入：" + itemName + " from : " + screenClassOverride);
        }
    }
}

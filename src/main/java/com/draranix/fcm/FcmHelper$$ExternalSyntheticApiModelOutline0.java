/*
 * Static pass-through helpers that each wrap one platform call: one builds a NotificationChannel
 * from id, name and importance, two register or unregister an Activity screen-capture callback on
 * a BaseStackControlActivity, and one takes no arguments and has an empty body.
 */
package com.draranix.fcm;

import android.app.Activity;
import android.app.NotificationChannel;

import gov.elviria.m3.emv.app.phone.base.BaseStackControlActivity;

import java.util.concurrent.Executor;

public final class FcmHelper$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static void m() {
    }

    public static void m(BaseStackControlActivity baseStackControlActivity, Activity.ScreenCaptureCallback screenCaptureCallback) {
        baseStackControlActivity.unregisterScreenCaptureCallback(screenCaptureCallback);
    }

    public static void m(BaseStackControlActivity baseStackControlActivity, Executor executor, Activity.ScreenCaptureCallback screenCaptureCallback) {
        baseStackControlActivity.registerScreenCaptureCallback(executor, screenCaptureCallback);
    }
}

/*
 * Checks the app's Firebase side under Robolectric: registering and then updating the push token
 * with StandInServer, turning incoming data messages into notifications, and screen views reaching
 * the Analytics log. The first test needs startMain before the service's callbacks are driven by
 * hand; the second starts with analytics still null and reads the FA log tag for events. called
 * and analytics are the two probes, one over the paths the server has seen and one over the log.
 */
package gov.elviria.m3.emv.app.phone.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.draranix.fcm.FcmHelper;
import com.draranix.fcm.FirebaseAnalyticsMgr;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import standin.StandInServer;

public class PushTest extends AppTest {


    private static boolean called(String path) {
        // Matches by path suffix, so it tells only whether a call happened, not how often.
        return StandInServer.calls().stream().anyMatch(p -> p.endsWith(path));
    }

    @Test
    public void tokenIsRegisteredThenUpdatedAndMessagesShow() {
        MainActivity main = startMain(); // the start joins FcmHelper to WebApi
        // the manifest's init provider brought FirebaseApp up from the project's values, and its
        // registrars give initFCM the messaging component that asks for the token
        assertEquals(app().getString(R.string.gcm_defaultSenderId), FirebaseApp.getInstance().getOptions().getGcmSenderId());
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());
        // setupService creates the service and runs its onCreate as the system would, so its
        // callbacks can be called directly.
        FcmHelper.MessagingService service = Robolectric.setupService(FcmHelper.MessagingService.class);

        service.onNewToken("token-1"); // Firebase hands a first token: a first registration
        // Registration runs off the calling thread, so the test waits until an authCode is stored;
        // appRegisteredService must have been called by then.
        waitUntil("the authCode", () -> !FcmHelper.getAuthCode(app()).isEmpty());
        assertTrue(called("appRegisteredService"));
        assertEquals("token-1", FcmHelper.getFcmToken(app()));
        String authCode = FcmHelper.getAuthCode(app());

        service.onNewToken("token-2"); // a new token: an update under the stored authCode
        waitUntil("the update", () -> called("modifyDeviceToken"));
        // The update keeps the authCode from the registration.
        assertEquals(authCode, FcmHelper.getAuthCode(app()));

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "繳費提醒").addData("body", "燃料費即將到期").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "新訊息").addData("body", "請查看").addData("msgParam", "m1")
                .addData("click_action", MainActivity.class.getName()).build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "no body").build()); // no body: no notification
        List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two of the three messages post a notification; the one without a body posts none.
        assertEquals(2, shown.size());
        // The key is false for the first message's text and true for the one starting with 請, so
        // the plain message sorts to index 0 whatever order the manager gives.
        shown.sort(java.util.Comparator.comparing(n -> n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("請")));
        assertEquals("燃料費即將到期", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Without click_action the tap opens a class ending in StartActivity; with it, the named
        // MainActivity, carrying msgParam under EXTRA_PARAM.
        assertTrue(shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName().endsWith("StartActivity"));
        assertEquals(MainActivity.class.getName(), shadowOf(shown.get(1).contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("m1", shadowOf(shown.get(1).contentIntent).getSavedIntent().getStringExtra(FcmHelper.EXTRA_PARAM));
    }

    @Test
    public void screenViewsReachAnalytics() {
        ShadowLog.setLoggable("FA", Log.VERBOSE); // what `adb shell setprop log.tag.FA VERBOSE` shows
        FirebaseAnalyticsMgr.setCurrentScreen(null, "設定", "SettingMenuFragment"); // no page: nothing
        assertNull(FirebaseAnalyticsMgr.analytics);
        MainActivity main = startMain(); // the start and home pages log their screens
        // sendLog gives a select_content event whose item_name is the text passed.
        FirebaseAnalyticsMgr.sendLog(main, "首頁");
        // The events reach the log only after a delay, so each one is awaited.
        waitUntil("the start screen's view in analytics", () -> analytics("name=screen_view(_vs)", "ga_screen(_sn)=LOGO"));
        waitUntil("the home screen's view in analytics", () -> analytics("name=screen_view(_vs)", "ga_screen(_sn)=APP首頁"));
        waitUntil("the select_content in analytics", () -> analytics("name=select_content", "item_name=首頁"));
    }

    private static boolean analytics(String event, String param) {
        // Matches a "Logging event" line that contains both the event and the parameter text.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.startsWith("Logging event") && l.msg.contains(event) && l.msg.contains(param));
    }
}

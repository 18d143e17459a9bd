package gov.elviria.m3.emv.app.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.draranix.fcm.FirebaseAnalyticsMgr;
import com.draranix.lite.api.WebApiHelper;
import com.draranix.lite.util.SpUtil;
import com.google.firebase.FirebaseApp;

import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.StartActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity;
import gov.elviria.m3.emv.app.phone.databinding.ActivityMemberLoginBsBinding;
import gov.elviria.m3.emv.app.phone.util.AlertUtil;
import gov.elviria.m3.emv.app.phone.util.ClickUtil;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.security.cert.CertificateFactory;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import host.AndroidKeyStoreStandIn;
import standin.StandInServer;

/** Base of the app's tests: the stand-in server and the host parts, and waiting for the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private final Locale hostLocale = Locale.getDefault();
    private final TimeZone hostZone = TimeZone.getDefault();

    @Before
    public void startHost() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Taipei")); // a phone there runs in the office's zone
        StandInServer.start();
        StandInServer.reset();
        AndroidKeyStoreStandIn.install();
        // each test is a fresh start of the app: SpUtil's cached stores bound to this test's
        // (empty) preferences, no hint left showing from the test before
        SpUtil.Companion.createInstance(app(), app().getPackageName(), false);
        SpUtil.Companion.createInstance(app(), "ESP", true);
        AlertUtil.Companion.setShow(false);
        ClickUtil.INSTANCE.isFastDoubleClick(null, 0); // no tap left over from the test before
        // a phone grants the manifest's normal permissions at install
        shadowOf(app()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS,
                Manifest.permission.DETECT_SCREEN_CAPTURE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK);
        // the process starts the manifest's content providers (Firebase's init provider), which
        // Robolectric does not; the FirebaseApp of the test before goes with its process
        FirebaseApp.clearInstancesForTest();
        // so does its analytics (the app's instance and the library's singletons, named as in 22.1.0):
        // kept, its client could wait forever for a service connection that was under way when the
        // test before ended, as Robolectric drops what that test's main looper still held
        // (and the connector that Firebase's start makes: kept, analytics would start only after the
        // first page had shown, and refuse its screen view as "in the background")
        FirebaseAnalyticsMgr.analytics = null;
        for (String[] singleton : new String[][] {{"com.google.firebase.analytics.FirebaseAnalytics", "zza"},
                {"com.google.android.gms.internal.measurement.zzdv", "zzb"},
                {"com.google.android.gms.measurement.internal.zzhw", "zzb"},
                {"com.google.android.gms.measurement.internal.zznv", "zza"},
                {"com.google.firebase.analytics.connector.AnalyticsConnectorImpl", "zzb"}}) {
            ReflectionHelpers.setStaticField(Class.forName(singleton[0]), singleton[1], null);
        }
        ProviderInfo[] providers = app().getPackageManager().getPackageInfo(app().getPackageName(),
                PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        // unpinned calls (the backup-state file): the phone trusts the stand-in's certificate as it
        // trusts a public one
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("standin", CertificateFactory.getInstance("X.509")
                .generateCertificate(app().getResources().openRawResource(R.raw.elviria_202504)));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    /** The app's process ends with the test: its requests still under way are dropped. */
    @After
    @SuppressWarnings("unchecked")
    public void endProcess() throws ReflectiveOperationException {
        Locale.setDefault(hostLocale); // the app sets the JVM's default locale to its UI language
        TimeZone.setDefault(hostZone);
        List<RequestQueue> queues = new ArrayList<>();
        Field plain = WebApiHelper.class.getDeclaredField("plainQueue");
        plain.setAccessible(true);
        if (plain.get(null) != null) queues.add((RequestQueue) plain.get(null));
        Field pinned = WebApiHelper.class.getDeclaredField("pinnedQueues");
        pinned.setAccessible(true);
        queues.addAll(((Map<?, RequestQueue>) pinned.get(null)).values());
        for (RequestQueue q : queues) q.cancelAll(request -> true);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The activity that the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the app from its launcher to the home screen, the privacy page accepted before. */
    public static MainActivity startMain() {
        SpUtil.getInstance(app()).setStr("SPKEY_REMEMBER_PRIVACY", "true");
        while (shadowOf(app()).getNextStartedActivity() != null) { } // what an earlier run started
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitUntil("the home screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(start, MainActivity.class);
    }

    /** The login sheet that the login gate opened for the given page. */
    public static MemberLoginBSActivity openLoginGate(MainActivity main, String page) {
        while (shadowOf(main).getNextStartedActivityForResult() != null) { } // e.g. the permission request
        main.checkLoginAndTransPage(page);
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MemberLoginBSActivity.class, intent).setup().get();
    }

    /** Signs in as a member on the login sheet, answers "not now" to remembering, back to home. */
    public static void loginMember(MainActivity main, String page, String id, String password) {
        MemberLoginBSActivity login = openLoginGate(main, page);
        ActivityMemberLoginBsBinding bd = ActivityMemberLoginBsBinding.bind(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        if (bd.tabMemberLayout.isShown()) tap(bd.tabMemberLayout); // the sheet opens on the non-member tab
        bd.memberLayout.idET.setText(id);
        bd.memberLayout.pwdET.setText(password);
        tap(bd.memberLayout.confirmBtn);
        waitUntil("the remember-login question", () -> latestAlert() != null);
        tap(latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        returnResult(main, login);
    }

    /** Hands a finished activity's result back to MainActivity, as the system would. */
    public static void returnResult(MainActivity main, Activity done) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.isFinishing());
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user would: past ClickUtil's double-tap guard, then what the tap posted. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " is disabled", v.isEnabled());
        assertTrue(name + " lies off the screen", reachable(v, v.getWidth() / 2f, v.getHeight() / 2f));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drawer item as a user reaches it: the menu button, its group (unless open), the item. */
    public static void drawer(MainActivity main, int item) {
        tap(main.findViewById(R.id.toolBarMenuBtn));
        frames(main);
        View group = (View) main.findViewById(item).getParent();
        String name = group.getId() == View.NO_ID ? "" : main.getResources().getResourceEntryName(group.getId());
        if (name.endsWith("Content") && !group.isShown()) {
            tap(main.findViewById(main.getResources().getIdentifier(name.replace("Content", ""), "id", main.getPackageName())));
        }
        tap(main.findViewById(item));
    }

    /** A second of frames drawn, as a phone draws them: what slides (the drawer) settles. */
    public static void frames(Activity a) {
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            a.getWindow().getDecorView().draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Whether the point (x, y) of v lies within each of its parents up to the window, where a parent
     * that scrolls (a list row counts) brings any of its content into reach.
     */
    private static boolean reachable(View v, float x, float y) {
        if (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) return false;
        if (!(v.getParent() instanceof ViewGroup)) return true;
        ViewGroup p = (ViewGroup) v.getParent();
        if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                || p instanceof RecyclerView || p instanceof AbsListView) {
            return reachable(p, p.getWidth() / 2f, p.getHeight() / 2f);
        }
        return reachable(p, x + v.getLeft() - p.getScrollX(), y + v.getTop() - p.getScrollY());
    }

    /** Scrolls the date picker's wheels to the ROC date, as a user does, and confirms. */
    public static void pickDate(FragmentManager fm, int year, int month, int day) {
        View v = fm.findFragmentByTag("date picker").requireView();
        scroll(v.findViewById(R.id.year_picker), year, year + 1911); // 民國79年 or 1990A.D.
        scroll(v.findViewById(R.id.month_picker), month, month);
        scroll(v.findViewById(R.id.date_picker), day, day);
        tap(v.findViewById(R.id.confirmBtn));
    }

    /** Drags a wheel row by row, as a finger does, until it shows the label of the number (or the other). */
    private static void scroll(NumberPicker wheel, int number, int other) {
        List<String> labels = new ArrayList<>();
        for (String label : wheel.getDisplayedValues()) labels.add(label.replaceAll("\\D", ""));
        int at = labels.indexOf(String.valueOf(number));
        if (at < 0) at = labels.indexOf(String.valueOf(other));
        assertTrue(number + " is not on the wheel " + labels, at >= 0);
        int target = wheel.getMinValue() + at, row = ReflectionHelpers.getField(wheel, "mSelectorElementHeight");
        for (int i = 0; i < labels.size() && wheel.getValue() != target; i++) {
            wheel.scrollBy(0, wheel.getValue() < target ? -row : row);
        }
        assertEquals(target, wheel.getValue());
    }

    /** The number of rows the list's adapter holds. */
    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Row i of a list, scrolled to as a user does and laid out. */
    public static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out its rows
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, h);
        return h.itemView;
    }

    /** The page MainActivity shows. */
    public static Fragment currentPage(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.pageContent);
    }

    /** The AlertDialog shown last, if it is showing. */
    public static AlertDialog latestAlert() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}

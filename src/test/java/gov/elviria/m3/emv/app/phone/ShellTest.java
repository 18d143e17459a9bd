/*
 * Tests the main screen's shell from a launch straight to home, with privacy already accepted: the
 * drawer's groups and items, the login gate in front of member pages, back navigation and exit,
 * the screenshot warning, and speech for screen readers. Each test acts through the base class's
 * tap, drawer and frames, as a user would. Outcomes are read from Robolectric's records of started
 * activities, dialogs, toasts and text-to-speech. Started-for-result intents are consumed as they
 * are checked, so later checks see only what came after.
 */
package gov.elviria.m3.emv.app.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;



import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.home.HomeFragment;
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.CarMileInquiryFragment;
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.InspectionDateInquiryFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity;
import gov.elviria.m3.emv.app.phone.databinding.FragmentHomeBinding;
import gov.elviria.m3.emv.app.phone.databinding.RightNavLayoutBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.List;

public class ShellTest extends AppTest {
    @Test
    public void homeButtonsOpenDrawerGroupsAndItemsOpenPages() {
        MainActivity main = startMain();
        FragmentHomeBinding home = FragmentHomeBinding.bind(currentPage(main).requireView());
        RightNavLayoutBinding nav = main.mBd.rightNavLayout;
        tap(home.driverBtn);
        // A second of frames lets the drawer finish sliding before its groups are checked.
        frames(main);
        assertEquals(View.VISIBLE, nav.menuVehInquiryContent.getVisibility());
        tap(nav.navCloseBtn);
        frames(main);
        tap(home.payBtn);
        frames(main);
        assertEquals(View.VISIBLE, nav.menuFeePaymentContent.getVisibility());
        // Opening the payment group has closed the vehicle-inquiry group.
        assertEquals(View.GONE, nav.menuVehInquiryContent.getVisibility());
        tap(nav.navCloseBtn);
        frames(main);
        tap(home.applyBtn);
        frames(main);
        assertEquals(View.VISIBLE, nav.menuApplyContent.getVisibility());
        // The group header toggles: a first tap shows its content and a second hides it.
        tap(nav.menuOthers);
        assertEquals(View.VISIBLE, nav.menuOthersContent.getVisibility());
        tap(nav.menuOthers);
        assertEquals(View.GONE, nav.menuOthersContent.getVisibility());

        // drawer opens the menu, expands the item's group if it is collapsed, then taps the item.
        drawer(main, R.id.menu_car_mileage);
        assertTrue(currentPage(main) instanceof CarMileInquiryFragment);
    }

    @Test
    public void loginGateSendsGuestsToTheSheetAndLetsUsersThrough() {
        MainActivity main = startMain();
        tap(FragmentHomeBinding.bind(currentPage(main).requireView()).memberBtn);
        // For a guest, the member button starts the login sheet for a result, in the members-only
        // mode, naming the page to open afterwards.
        Intent gate = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MemberLoginBSActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("onlyMember", gate.getStringExtra("mode"));
        assertEquals("PersonalServiceMainFragment", gate.getStringExtra("page"));
        drawer(main, R.id.menu_inspection_date);
        // Runs what the drawer tap posted, so the gate's request is recorded.
        idle();
        gate = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("normal", gate.getStringExtra("mode"));
        // The gate holds the page back: home stays until sign-in.
        assertTrue(currentPage(main) instanceof HomeFragment);

        // Signing in hands the sheet's result back, after which the requested page shows.
        loginMember(main, "InspectionDateInquiryFragment", "A123456789", "Passw0rd!");
        assertTrue(currentPage(main) instanceof InspectionDateInquiryFragment);
        drawer(main, R.id.menu_car_mileage);
        idle();
        drawer(main, R.id.menu_inspection_date);
        idle();
        // Drains every request made since sign-in; none may be for the login sheet.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MemberLoginBSActivity.class.getName(), String.valueOf(i.intent.getComponent()));
        }
        assertTrue(currentPage(main) instanceof InspectionDateInquiryFragment);
    }

    @Test
    public void backPopsAPageAndTwoBacksAtHomeExit() {
        MainActivity main = startMain();
        drawer(main, R.id.menu_car_mileage);
        idle();
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(currentPage(main) instanceof HomeFragment);
        // At home, the first back press only shows the exit toast and the activity stays open.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出APP", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the second press ends the process: the host refuses System.exit (the app catches it)
        SecurityManager before = System.getSecurityManager();
        // Allows every permission check except exit, which throws, so the app's System.exit cannot
        // end the test JVM; the previous manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            main.getOnBackPressedDispatcher().onBackPressed();
        } finally {
            System.setSecurityManager(before);
        }
        // The second press still finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void screenCaptureRaisesTheWarning() {
        MainActivity main = startMain();
        // the system tells the activity's registered observer (SDK 34+ screen capture callback)
        Object handler = ReflectionHelpers.getField(main, "mScreenCaptureCallbackHandler");
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(handler, "mObserver"), "onScreenCaptured");
        idle();
        assertEquals(app().getString(R.string.screenshot_msg), confirm());

        // the login sheet watches the media store for a new screenshot (ScreenShotManager)
        Robolectric.setupContentProvider(Screenshots.class, "media");
        openLoginGate(main, "InspectionDateInquiryFragment");
        // Clears earlier dialogs, so the wait below sees only a dialog raised by this change.
        ShadowDialog.reset();
        // Reports a change to external images, as a new screenshot would.
        app().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        waitUntil("the screenshot warning", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app().getString(R.string.screenshot_msg), confirm());
    }

    @Test
    public void speaksWhenAScreenReaderIsOn() {
        MainActivity main = startMain();
        assertFalse(main.isScreenReaderOn());
        AccessibilityManager am = main.getSystemService(AccessibilityManager.class);
        AccessibilityServiceInfo reader = new AccessibilityServiceInfo();
        reader.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        // Both an enabled manager and a spoken-feedback service are set; the earlier assert shows
        // the check is false without them.
        shadowOf(am).setEnabled(true);
        shadowOf(am).setEnabledAccessibilityServiceList(List.of(reader));
        assertTrue(main.isScreenReaderOn());
        main.speak("首頁");
        // Reads what speak passed to the last TextToSpeech the app created.
        assertEquals("首頁", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    /** The phone's media store holding one new screenshot. */
    public static class Screenshots extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_TAKEN});
            c.addRow(new Object[] {"/storage/emulated/0/Pictures/Screenshots/Screenshot_1.png", System.currentTimeMillis()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing hint's message, after pressing its confirm button. */
    private static String confirm() {
        // Takes the latest dialog; both its message view and its positive button must exist, and
        // the tap goes through tap's checks.
        Dialog d = ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        tap(d.findViewById(android.R.id.button1));
        return message;
    }
}

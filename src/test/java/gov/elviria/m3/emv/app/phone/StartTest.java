/*
 * Robolectric tests of the app's launch screen: the privacy page on first start and home once it
 * is accepted, the version notices that StandInServer's version mode selects, and the fallback
 * when the version call fails. Each test drives StartActivity through launch(), which clears the
 * dialog and started-activity records of the previous launch so that its wait sees only this
 * launch's outcome. It also uses answer(), which reads a dialog's message before pressing a
 * button. Each server mode is set before the launch it should affect, except where a retry must
 * meet a working server.
 */
package gov.elviria.m3.emv.app.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.StartActivity;
import gov.elviria.m3.emv.app.phone.activity.service.home.HomeFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PrivacyWebActivity;
import gov.elviria.m3.emv.app.phone.databinding.ActivityPrivacyWebBinding;



import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

public class StartTest extends AppTest {
    @Test
    public void startShowsPrivacyOnceThenHome() {
        StartActivity start = launch();
        // The first launch has not accepted the privacy terms, so it must open PrivacyWebActivity
        // rather than MainActivity.
        PrivacyWebActivity privacy = next(start, PrivacyWebActivity.class);
        assertTrue(start.isFinishing());
        // The activity's binding is rebuilt from the first child of the content frame, which is
        // the root of the inflated layout.
        ActivityPrivacyWebBinding bd = ActivityPrivacyWebBinding.bind(
                ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0));
        // Ticking rememberCB before confirming is what makes the acceptance persist for the launch
        // two lines below.
        tap(bd.rememberCB);
        tap(bd.hintConfirmBtn);
        MainActivity main = next(privacy, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.pageContent) instanceof HomeFragment);
        // accepted: the next start goes straight home
        next(launch(), MainActivity.class);
    }

    @Test
    public void newerVersionShowsItsNoticeAndAnUpgradeOpensNothing() {
        StandInServer.setVersionMode("newer");
        StartActivity start = launch();
        // The newer-version notice carries the version number in its message, and pressing button1
        // lets the start continue to the privacy page.
        assertTrue(answer(android.R.id.button1).contains("2.3.0"));
        next(start, PrivacyWebActivity.class);

        StandInServer.setVersionMode("upgrade");
        start = launch();
        // The upgrade dialog must not be cancelable, and nothing may start until it is answered,
        // so a user cannot skip the upgrade.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        assertNull(shadowOf(start).peekNextStartedActivity());
        answer(android.R.id.button1);
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://"));
        assertTrue(start.isFinishing());
    }

    @Test
    public void failedVersionCallFallsBackToTheBackupState() {
        StandInServer.setVersionMode("fail");
        StandInServer.setBackupNotice("系統維護中 (maintenance)");
        StartActivity start = launch();
        // a failed call reaches both the listener (null) and the error listener: two backup answers
        waitUntil("both backup answers", () -> ShadowDialog.getShownDialogs().size() == 2);
        // With a backup notice the dialog hides button2, so the only way out is button1, which
        // finishes the app.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).getVisibility());
        assertEquals("系統維護中 (maintenance)", answer(android.R.id.button1));
        assertTrue(start.isFinishing());

        // no notice: the network error with a retry, which works once the server answers again
        StandInServer.setBackupNotice(null);
        start = launch();
        // The mode switches after the failed first call but before retry is pressed, so the retry
        // started by button2 gets a working answer.
        StandInServer.setVersionMode("current");
        assertEquals(app().getString(R.string.network_error), answer(android.R.id.button2));
        // The retry's answer comes asynchronously, so the test waits for a started activity before
        // checking it is the privacy page.
        waitUntil("the privacy page", () -> shadowOf(app()).peekNextStartedActivity() != null);
        next(start, PrivacyWebActivity.class);
    }

    /** Starts the app from the launcher and runs until it opens a screen or shows a dialog. */
    private static StartActivity launch() {
        // Reset so that getLatestDialog below can only return a dialog from this launch.
        ShadowDialog.reset();
        // Draining the started-activity queue lets the wait below tell this launch's activity
        // apart from ones started earlier.
        while (shadowOf(app()).getNextStartedActivity() != null) { } // what the last run started
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A launch ends either in a started activity or in a showing dialog, and whichever comes
        // first ends the wait.
        waitUntil("the start's outcome", () -> shadowOf(app()).peekNextStartedActivity() != null
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return start;
    }

    /** The showing dialog's message, after pressing the given button (android.R.id.button1/2). */
    private static String answer(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The message is read before the tap, because pressing an alert button dismisses the
        // dialog.
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        tap(d.findViewById(button));
        // Idling the main looper runs whatever the button's click handler posted, such as
        // finishing or starting an activity.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }
}

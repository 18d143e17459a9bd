/*
 * Tests the login gate and account switching from MainActivity. The cases are member password
 * login, input and server-error messages, the non-member check with a birthday, dialogs dropped on
 * rotation, mobile-ID login through an outside app and its errors, and switching and then clearing
 * the login. Taps drive the UI, each result is read from the latest dialog through ShadowDialog,
 * and the main looper is run by hand. StandInServer's call log is used both to wait for network
 * calls and to check the order they came in.
 */
package gov.elviria.m3.emv.app.phone.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draranix.lite.util.SpUtil;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.home.SettingMenuFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.FidoVerifyActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginChangeFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalServiceMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PrivacyWebActivity;
import gov.elviria.m3.emv.app.phone.data.UserInfo;
import gov.elviria.m3.emv.app.phone.databinding.ActivityMemberLoginBsBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentMemberLoginChangeBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentSettingMenuBinding;
import gov.elviria.m3.emv.app.phone.util.AuthHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.MobileIdApp;
import standin.StandInServer;

public class LoginTest extends AppTest {
    @Test
    public void memberLogsInThroughTheGate() {
        MainActivity main = startMain();
        loginMember(main, "PersonalServiceMainFragment", "A123456789", "Passw0rd!");
        UserInfo user = AuthHelper.INSTANCE.getUserInfo();
        assertEquals("MEMBER", user.getAuthType());
        // After login the session's IV must differ from the default IV.
        assertNotEquals(AuthHelper.INSTANCE.getDefIV(), AuthHelper.INSTANCE.getGivenIV());
        assertTrue(currentPage(main) instanceof PersonalServiceMainFragment);
        // Login must leave push information in the encrypted preferences.
        assertFalse(SpUtil.getEncInstance(app()).getStr("SPKEY_PUSH_INFO", "").isEmpty());
        // the dashboard's member call carries the session: it succeeds and asks for the cars next
        waitUntil("the member calls", () -> StandInServer.calls().contains("member/carExam/queryCarInfo"));
        // Checked only after the wait above, so the background push registration has had time to
        // run.
        assertTrue(StandInServer.calls().contains("push/registry"));
    }

    @Test
    public void memberLoginChecksItsInputAndTheServerCodes() {
        MainActivity main = startMain();
        ActivityMemberLoginBsBinding bd = sheet(openLoginGate(main, "PersonalServiceMainFragment"));
        // Each try fails a different check. Its dialog message is read and dismissed with OK
        // before the next try, so the sheet is free again.
        assertEquals(text(R.string.error_enter_login_info), tryLogin(bd, "", "Passw0rd!"));
        assertEquals(text(R.string.error_wrong_user_id_1), tryLogin(bd, "A12345678", "Passw0rd!"));
        assertEquals(text(R.string.error_wrong_user_id_2), tryLogin(bd, "A123456788", "Passw0rd!"));
        assertEquals(text(R.string.error_member_login), tryLogin(bd, "A123456789", "wrong"));
        // This message comes back from the server as it stands, not from a string resource.
        assertEquals("This ID number is not a member yet. Please register first.", tryLogin(bd, "F124680248", "Passw0rd!"));
        // The path goes down only after the cases above, which needed server answers; from here a
        // login failure shows system_busy and leaves the user signed out.
        StandInServer.down("auth/login");
        assertEquals(text(R.string.system_busy), tryLogin(bd, "A123456789", "Passw0rd!"));
        assertEquals("NO_LOGIN", AuthHelper.INSTANCE.getUserInfo().getAuthType());
    }

    @Test
    public void nonMemberCheckWithBirthdayIsRememberedButNotAMember() {
        MainActivity main = startMain();
        MemberLoginBSActivity login = openLoginGate(main, "SettingMenuFragment");
        ActivityMemberLoginBsBinding bd = sheet(login);
        assertEquals(text(R.string.page_title_id_verification), bd.titleText.getText().toString()); // not member-only
        // Confirming with empty fields must show the enter-info error before any call is made.
        tap(bd.nonMemberLayout.confirmBtn);
        assertEquals(text(R.string.error_enter_user_info), answer(android.R.id.button1));
        bd.nonMemberLayout.idET.setText("F124680248");
        assertEquals(text(R.string.error_non_member_login), press(bd.nonMemberLayout.confirmBtn)); // default birthday
        // ShadowDialog is reset before the tap, so the birthday tap's dialog is the one found
        // next.
        tapAfresh(bd.nonMemberLayout.birthText);
        Fragment picker = login.getSupportFragmentManager().findFragmentByTag("date picker");
        pickDate(login.getSupportFragmentManager(), 70, 12, 31);
        // Picking a date must remove the picker fragment.
        assertFalse(picker.isAdded());
        assertEquals(text(R.string.keep_non_mem_login_hint), press(bd.nonMemberLayout.confirmBtn)); // remember
        // Hands the gate's result back to MainActivity, which then shows the page the gate was
        // opened for.
        returnResult(main, login);
        assertTrue(currentPage(main) instanceof SettingMenuFragment);
        assertEquals("NON_MEMBER", AuthHelper.INSTANCE.getUserInfo().getAuthType());
        // the member-only page still asks for a member login
        main.checkLoginAndTransPage("PersonalServiceMainFragment");
        // The member-only page starts the gate for a result, in onlyMember mode.
        assertEquals("onlyMember", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("mode"));
        // a new start keeps the remembered identity
        main = startMain();
        assertEquals("F124680248", AuthHelper.INSTANCE.getUserInfo().getUid());

        // switching to the same identity checks it again and keeps the saved payment data
        SpUtil.getEncInstance(app()).setStr("SPKEY_SETTING_CARD_INFO", "card");
        FragmentMemberLoginChangeBinding change = openSwitchAccount(main);
        change.nonMemberLayout.idET.setText("F124680248");
        assertEquals(text(R.string.login_change_login_info_confirm), press(change.nonMemberLayout.changeInfoBtn));
        // Waits for both the auth/check call and a showing dialog. button2 answers the remember
        // question, and the next OK dialog confirms the switch.
        waitUntil("the remember question", () -> StandInServer.calls().contains("auth/check") && showing());
        answer(android.R.id.button2);
        assertEquals(text(R.string.login_change_login_info_success), answer(android.R.id.button1));
        assertEquals("card", SpUtil.getEncInstance(app()).getStr("SPKEY_SETTING_CARD_INFO", ""));
    }

    @Test
    public void aRotationClosesThePickerAndTheMemberNoticeThatLostTheirListeners() {
        MainActivity main = startMain();
        MemberLoginBSActivity login = openLoginGate(main, "SettingMenuFragment");
        tap(sheet(login).nonMemberLayout.birthText);
        login.recreate(); // the system makes each shown dialog anew, without its listener
        // Runs the recreation queued on the main looper.
        idle();
        // The picker's dialog made anew must not be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        drawer(main, R.id.menu_fine_record_text); // not signed in: the member-login notice
        main.recreate();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mobileIdLoginThroughTheOtherApp() throws Exception {
        MainActivity main = startMain();
        // With checkActivities(true), starting an activity that no installed component resolves
        // throws, so the mobile-ID intent only works after MobileIdApp.install.
        MobileIdApp.install(app());
        shadowOf(app()).checkActivities(true);
        MemberLoginBSActivity login = openLoginGate(main, "PersonalServiceMainFragment");
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        FidoVerifyActivity fido = fidoReturn(login, "A123456789", true);
        waitUntil("the remember question", LoginTest::showing);
        answer(android.R.id.button2);
        // Declining the remember question closes both the verify activity and the gate.
        assertTrue(fido.isFinishing() && login.isFinishing());
        // Feeds the gate's result code and intent back to MainActivity by hand, as the system
        // would on return.
        shadowOf(main).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        idle();
        assertEquals("MEMBER", AuthHelper.INSTANCE.getUserInfo().getAuthType());
        assertTrue(currentPage(main) instanceof PersonalServiceMainFragment);
        waitUntil("the member calls", () -> StandInServer.calls().contains("member/carExam/queryCarInfo"));
    }

    @Test
    public void mobileIdLoginErrors() throws Exception {
        MainActivity main = startMain();
        shadowOf(app()).checkActivities(true);
        MemberLoginBSActivity login = openLoginGate(main, "PersonalServiceMainFragment");
        ActivityMemberLoginBsBinding bd = sheet(login);
        tap(bd.memberLayout.fidoRB);
        bd.memberLayout.fidoIdET.setText("A123456789");
        // Without the mobile-ID app installed, confirming shows the not-installed hint and nothing
        // is started.
        assertEquals(text(R.string.fido_not_install_hint), press(bd.memberLayout.confirmBtn));

        MobileIdApp.install(app());
        fidoReturn(login, "A123456789", false);
        // A declined answer comes back as this cancellation message.
        assertEquals("使用者取消 (cancelled)", answer(android.R.id.button1));
        // An approved ID that is not a member leads to the join hint, answered with button2, and
        // the user stays signed out.
        fidoReturn(login, "F124680248", true);
        waitUntil("the join hint", LoginTest::showing);
        assertEquals(text(R.string.fido_join_mem_hint), answer(android.R.id.button2));
        assertEquals("NO_LOGIN", AuthHelper.INSTANCE.getUserInfo().getAuthType());
    }

    @Test
    public void switchAccountThenClearTheLogin() {
        MainActivity main = startMain();
        loginMember(main, "SettingMenuFragment", "A123456789", "Passw0rd!");
        // Kept so the test can check later that the switch issued a new token.
        String oldToken = AuthHelper.INSTANCE.getUserInfo().getToken();
        FragmentMemberLoginChangeBinding change = openSwitchAccount(main);
        change.memberLayout.idET.setText("B220135795");
        change.memberLayout.pwdET.setText("Elviria#2024");
        assertEquals(text(R.string.login_change_login_info_confirm), press(change.memberLayout.changeInfoBtn));
        waitUntil("the remember question", () -> StandInServer.calls().contains("auth/login") && showing());
        // button2 declines remembering, then button1 confirms the success dialog.
        answer(android.R.id.button2);
        answer(android.R.id.button1);
        // The switch must open the privacy page; started() consumes the queued started intents
        // while it looks.
        assertTrue(started(PrivacyWebActivity.class));
        UserInfo user = AuthHelper.INSTANCE.getUserInfo();
        assertEquals("B220135795", user.getUid());
        assertNotEquals(oldToken, user.getToken());
        List<String> calls = StandInServer.calls();
        // The old session's push data is cleared before that session is logged out.
        assertTrue(calls.indexOf("push/clear") < calls.indexOf("auth/logout"));

        change = openSwitchAccount(main);
        tap(change.memberLayout.clearInfoBtn);
        // Clearing the login asks for confirmation; the logout runs in the background, hence the
        // wait below.
        assertEquals(text(R.string.logout_hint), answer(android.R.id.button1));
        waitUntil("the logout", () -> "NO_LOGIN".equals(AuthHelper.INSTANCE.getUserInfo().getAuthType()));
        assertEquals("", AuthHelper.INSTANCE.getUserInfo().getToken());
        assertTrue(started(MemberLoginBSActivity.class));
        // Two logouts are logged: one from the switch and one from clearing the login.
        assertEquals(2, StandInServer.calls().stream().filter("auth/logout"::equals).count());
    }

    /** Settings → switch account, as a signed-in user reaches it from the drawer. */
    private static FragmentMemberLoginChangeBinding openSwitchAccount(MainActivity main) {
        // The looper is run after the drawer tap and after the button tap, so each fragment
        // transaction has committed before currentPage is read.
        drawer(main, R.id.menuSetting);
        idle();
        tap(FragmentSettingMenuBinding.bind(currentPage(main).requireView()).changeMemberIdBtn);
        idle();
        assertTrue(currentPage(main) instanceof MemberLoginChangeFragment);
        return FragmentMemberLoginChangeBinding.bind(currentPage(main).requireView());
    }

    /** Sends the ID to the mobile-ID app, which answers; its return link opens FidoVerifyActivity. */
    private static FidoVerifyActivity fidoReturn(MemberLoginBSActivity login, String id, boolean approve) {
        ActivityMemberLoginBsBinding bd = sheet(login);
        tap(bd.memberLayout.fidoRB);
        bd.memberLayout.fidoIdET.setText(id);
        tapAfresh(bd.memberLayout.confirmBtn);
        // A one-element array lets the lambda store the intent it finds. Each poll consumes one
        // started intent, and ones whose scheme is not mobilemoica are dropped.
        Intent[] out = new Intent[1];
        waitUntil("the mobile-ID app", () -> (out[0] = shadowOf(app()).getNextStartedActivity()) != null
                && "mobilemoica".equals(out[0].getScheme()));
        // MobileIdApp.answer turns the request's data into the return link, approved or declined.
        String back = MobileIdApp.answer(out[0].getDataString(), approve);
        // Reset so that showing() sees only dialogs raised by FidoVerifyActivity.
        ShadowDialog.reset();
        FidoVerifyActivity fido = Robolectric.buildActivity(FidoVerifyActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(back))).setup().get();
        // On a decline the hint is awaited here, so the caller can answer it at once; on approval
        // the caller waits for its own dialog.
        if (!approve) waitUntil("the hint", LoginTest::showing);
        return fido;
    }

    private static String tryLogin(ActivityMemberLoginBsBinding bd, String id, String password) {
        bd.memberLayout.idET.setText(id);
        bd.memberLayout.pwdET.setText(password);
        // Returns the message of the dialog the confirm tap leads to, already dismissed with OK.
        return press(bd.memberLayout.confirmBtn);
    }

    /** Taps the button and returns the message of the dialog it leads to (answered with OK). */
    private static String press(View button) {
        tap(button);
        // Waits for an alert with a message, which skips the progress spinner.
        waitUntil("a dialog", LoginTest::showing);
        return answer(android.R.id.button1);
    }

    private static void tapAfresh(View button) {
        // Without the reset, an alert already dismissed could still be the latest dialog and
        // satisfy a later wait.
        ShadowDialog.reset();
        tap(button);
    }

    private static boolean started(Class<?> type) {
        // Consumes queued intents until one names the class; later ones stay queued. Returns false
        // once the queue is empty.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    private static boolean showing() {
        Dialog d = ShadowDialog.getLatestDialog(); // an alert, not the progress spinner
        // Only an alert has a message view, which tells it apart from the spinner.
        return d != null && d.isShowing() && d.findViewById(android.R.id.message) != null;
    }

    /** The showing dialog's message, after pressing the given button. */
    private static String answer(int button) {
        // Unlike MemberPages.answer, this does not wait, so a dialog must already be showing;
        // callers wait with showing() first.
        Dialog d = ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        tap(d.findViewById(button));
        idle();
        return message;
    }

    private static ActivityMemberLoginBsBinding sheet(MemberLoginBSActivity login) {
        // The first child of the content frame is the root of the sheet's layout, which is what
        // the binding binds to.
        return ActivityMemberLoginBsBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }


    private static String text(int id) {
        return app().getString(id);
    }

    private static void idle() {
        // Runs every task queued on the main thread, so posted UI work is done before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Tests the signed-in member dashboard. It checks the counters, greeting, message count and three
 * alerts the dashboard shows for two members, moving from each counter to its page and back, the
 * logout that follows an ended session, and the network-error dialog. Each test waits on how often
 * StandInServer has seen a path, so assertions run only after the page has had its answers and the
 * progress spinner is gone.
 */
package gov.elviria.m3.emv.app.phone.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.fee.FinePenaltyMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.fee.FuelFeePenaltyMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.DriverPenaltyMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalInfoMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalServiceMainFragment;
import gov.elviria.m3.emv.app.phone.util.AuthHelper;

import org.junit.Test;

import java.time.MonthDay;

import standin.StandInServer;

public class DashboardTest extends MemberPages {
    @Test
    public void dashboardShowsTheMembersCountersAndAlertsAndItsCountersOpenTheirPages() {
        // dashboard() signs in from home through the member button's gate and returns once the
        // first car-info call has been answered, so the counters below are already filled in.
        PersonalServiceMainFragment d = dashboard("A123456789", "Passw0rd!");
        assertEquals("2", text(d.requireView().findViewById(R.id.fuel_fee_text))); // two fuel-fee bills
        assertEquals("2", text(d.requireView().findViewById(R.id.penalty_text))); // two payable fines
        assertEquals("1", text(d.requireView().findViewById(R.id.driver_penalty_text)));
        if (!MonthDay.now().equals(MonthDay.of(1, 1))) { // not the member's birthday: the greeting
            assertEquals(String.format(main.getString(R.string.personal_hello), "王小明"), text(d.requireView().findViewById(R.id.helloText)));
        }
        // This member has two messages; the member in the next test has one.
        assertEquals("2", text(d.mBd.messageCountHint));
        // Of the three alerts, only the car-inspection one shows for this member.
        assertEquals(View.GONE, d.mBd.memberInfoAlert.getVisibility());
        assertEquals(View.GONE, d.mBd.licStatusAlert.getVisibility());
        assertEquals(View.VISIBLE, d.mBd.carInspectionAlert.getVisibility());

        // Tapping a counter opens its page in pageContent, and page() waits until that fragment is
        // the one shown.
        tap(d.requireView().findViewById(R.id.fuel_fee_text));
        page(FuelFeePenaltyMainFragment.class);
        answered("fuelfee/query", 1); // the page has had its answers before it is left
        back();
        // Each return to the dashboard makes another car-info call, so the expected count climbs
        // 1, 2, 3. Waiting on that count keeps the next tap from landing before the reload ends,
        // and d is taken again so the tap goes to the fragment now in pageContent.
        d = page(PersonalServiceMainFragment.class);
        answered("member/carExam/queryCarInfo", 2);
        tap(d.requireView().findViewById(R.id.penalty_text));
        page(FinePenaltyMainFragment.class);
        answered("penalty/query", 1);
        back();
        d = page(PersonalServiceMainFragment.class);
        answered("member/carExam/queryCarInfo", 3);
        tap(d.requireView().findViewById(R.id.driver_penalty_text));
        page(DriverPenaltyMainFragment.class);
    }

    @Test
    public void noMailingAddressAndAnExpiredLicenceRaiseTheirAlerts() {
        PersonalServiceMainFragment d = dashboard("B220135795", "Elviria#2024");
        assertEquals(View.VISIBLE, d.mBd.memberInfoAlert.getVisibility());
        assertEquals(View.VISIBLE, d.mBd.licStatusAlert.getVisibility());
        assertEquals(View.GONE, d.mBd.carInspectionAlert.getVisibility());
        assertEquals("1", text(d.mBd.messageCountHint));
    }

    @Test
    public void anEndedSessionLogsOutAndAsksForAMemberLogin() {
        PersonalServiceMainFragment d = dashboard("A123456789", "Passw0rd!");
        // The Runnable form counts member/memberInfo calls before the tap and then waits for one
        // more, so an earlier call cannot satisfy the wait.
        answered("member/memberInfo", () -> tap(d.mBd.memberInfoIcon)); // the profile has had its answer
        page(PersonalInfoMainFragment.class);
        StandInServer.reset(); // the office ends the session
        // Going back reloads the dashboard under the ended session; its answer leads to the
        // login-timeout dialog, whose positive button is pressed here.
        back();
        assertEquals(main.getString(R.string.login_timeout), answer(DialogInterface.BUTTON_POSITIVE));
        // After that dialog the user is back to NO_LOGIN with an empty token.
        assertEquals("NO_LOGIN", AuthHelper.INSTANCE.getUserInfo().getAuthType());
        assertEquals("", AuthHelper.INSTANCE.getUserInfo().getToken());
        // The member-login sheet must be the next activity started, in onlyMember mode.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberLoginBSActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("onlyMember", login.getStringExtra("mode"));
    }

    @Test
    public void noAnswerShowsTheNetworkError() {
        // The path is taken down before the app starts, so the dashboard's very first memberArea
        // call fails.
        StandInServer.down("member/memberArea");
        main = startMain();
        // Signs in without dashboard(), which would wait for a car-info answer; here only the page
        // and its error dialog are awaited.
        loginMember(main, "PersonalServiceMainFragment", "A123456789", "Passw0rd!");
        page(PersonalServiceMainFragment.class);
        assertEquals(main.getString(R.string.network_error), answer(DialogInterface.BUTTON_POSITIVE));
    }
}

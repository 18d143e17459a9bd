/*
 * Exercises the inquiry pages end to end under Robolectric: a member's inspection due date with
 * its plate checks, car mileage without login, penalty points on two tabs, and learning licences
 * with and without a download. Each test opens MainActivity, reaches the page through loginMember,
 * openLoginGate or the drawer, fills the form and taps confirm, then waits for a result fragment
 * or an alert raised by the server's answer. ExamTest.alert reads the latest alert's text and
 * ExamTest.pick makes a choice in a list field. After going back, forms are bound again from the
 * current page, since each binding is tied to one view.
 */
package gov.elviria.m3.emv.app.phone.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static gov.elviria.m3.emv.app.phone.exam.ExamTest.alert;
import static gov.elviria.m3.emv.app.phone.exam.ExamTest.pick;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.CarMileResultFragment;
import gov.elviria.m3.emv.app.phone.activity.service.inquiry.InspectionDateResultFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity;
import gov.elviria.m3.emv.app.phone.databinding.ActivityMemberLoginBsBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentCarMileInquiryBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentCarMileResultBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentDrvPenaltyMainBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentInspectionDateInquiryBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentInspectionDateResultBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentLearningLicInquiryBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.StandInServer;

import java.util.Calendar;

/** Inspection due date, car mileage, driver penalty points, learning licence. */
public class InquiryTest extends AppTest {

    @Test
    public void inspectionDueDateOfMyCarsAndThePlateRules() {
        MainActivity main = startMain();
        loginMember(main, "InspectionDateInquiryFragment", "A123456789", "Passw0rd!");
        // The page named in loginMember is the current one afterwards, so the form binds from
        // currentPage.
        FragmentInspectionDateInquiryBinding form = FragmentInspectionDateInquiryBinding.bind(currentPage(main).requireView());

        // With both fields empty, the two hints come in one alert joined by the text_comma string.
        tap(form.confirmBtn);                                  // nothing chosen, nothing typed
        assertEquals(main.getString(R.string.car_exam_enter_vehicle_type_no_hint) + main.getString(R.string.text_comma)
                + main.getString(R.string.car_exam_enter_plate_no), alert(true));
        form.vehicleNumET.setText("a1");                       // the filter makes it "A1": no type, bad plate
        tap(form.confirmBtn);
        // Once a plate is typed, its part of the message becomes the wrong-plate hint, joined here
        // with a literal 、 instead.
        assertEquals(main.getString(R.string.car_exam_enter_vehicle_type_no_hint) + "、"
                + main.getString(R.string.vehicle_no_wrong_hint), alert(true));

        pick(form.typeText, 0);                                // car
        form.vehicleNumET.setText("klm-9012");                 // somebody else's car
        tap(form.confirmBtn);
        // The not-found answer comes from the server, so the alert is awaited rather than read at
        // once.
        waitUntil("the stand-in's answer", () -> latestAlert() != null);
        assertTrue(alert(false).contains("查無此車籍資料"));

        // Typed in lower case, the plate still matches the member's car once the input filter has
        // changed it.
        form.vehicleNumET.setText("abc-1234");
        tap(form.confirmBtn);
        waitUntil("the result page", () -> currentPage(main) instanceof InspectionDateResultFragment);
        FragmentInspectionDateResultBinding result = FragmentInspectionDateResultBinding.bind(currentPage(main).requireView());
        // The result masks the third and fifth characters around the dash, so ABC-1234 shows as
        // AB*-*234.
        assertEquals("AB*-*234", result.vehicleNoText.getText().toString());
        assertEquals("2027-05-31", result.inspDateText.getText().toString());

        main.getOnBackPressedDispatcher().onBackPressed();     // the motorcycle has no due date
        // Back navigation runs through the main looper, so it is idled before the current page is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        form = FragmentInspectionDateInquiryBinding.bind(currentPage(main).requireView());
        pick(form.typeText, 2);
        form.vehicleNumET.setText("MXY-5678");
        tap(form.confirmBtn);
        waitUntil("the result page", () -> currentPage(main) instanceof InspectionDateResultFragment);
        result = FragmentInspectionDateResultBinding.bind(currentPage(main).requireView());
        // With no due date in the answer, the field shows the text_none string.
        assertEquals(main.getString(R.string.text_none), result.inspDateText.getText().toString());

        main.getOnBackPressedDispatcher().onBackPressed();     // no answer: the network error
        shadowOf(Looper.getMainLooper()).idle();
        form = FragmentInspectionDateInquiryBinding.bind(currentPage(main).requireView());
        pick(form.typeText, 0);
        form.vehicleNumET.setText("abc-1234");
        // Takes the endpoint down before confirming, so the same valid query that succeeded above
        // now ends in the network error.
        StandInServer.down("car/carExamDt");
        tap(form.confirmBtn);
        waitUntil("the hint", () -> latestAlert() != null);
        assertEquals(main.getString(R.string.network_error), alert(false));
    }

    @Test
    public void carMileageWithoutLogin() {
        MainActivity main = startMain();
        // The mileage page is opened from the drawer with no login, so this inquiry needs no
        // member.
        drawer(main, R.id.menu_car_mileage);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentCarMileInquiryBinding form = FragmentCarMileInquiryBinding.bind(currentPage(main).requireView());

        // Plate, production year and month go through ask, which turns the year and month into
        // picker positions.
        ask(main, form, "ABC-1234", 2018, 5);
        waitUntil("the mileage list", () -> currentPage(main) instanceof CarMileResultFragment);
        FragmentCarMileResultBinding result = FragmentCarMileResultBinding.bind(currentPage(main).requireView());
        assertEquals("AB*-*234", result.vehicleNoText.getText().toString());
        // Three records and a hidden error group, since none of them is lower than the one before.
        assertEquals(3, result.mileRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, result.errorMileGroup.getVisibility());

        back(main);                                            // a record lower than the one before
        form = FragmentCarMileInquiryBinding.bind(currentPage(main).requireView());
        ask(main, form, "KLM-9012", 2012, 11);
        waitUntil("the mileage list", () -> currentPage(main) instanceof CarMileResultFragment);
        result = FragmentCarMileResultBinding.bind(currentPage(main).requireView());
        // A lower record shows the error group, listing that one record.
        assertEquals(View.VISIBLE, result.errorMileGroup.getVisibility());
        assertEquals(1, result.errorRecyclerView.getAdapter().getItemCount());

        back(main);                                            // production month not the car's
        form = FragmentCarMileInquiryBinding.bind(currentPage(main).requireView());
        ask(main, form, "ABC-1234", 2018, 6);
        // A production month that doesn't match is refused by the server with an alert instead of
        // a result page.
        waitUntil("the stand-in's answer", () -> latestAlert() != null);
        assertTrue(alert(false).contains("出廠年月不符"));
    }

    @Test
    public void penaltyPointsOnTwoTabs() {
        MainActivity main = startMain();
        loginMember(main, "DriverPenaltyMainFragment", "A123456789", "Passw0rd!");
        FragmentDrvPenaltyMainBinding bd = FragmentDrvPenaltyMainBinding.bind(currentPage(main).requireView());
        // Points arrive asynchronously, so the test waits until the car list has rows before
        // checking either tab.
        waitUntil("the points", () -> bd.carLayout.penaltyRecyclerView.getAdapter().getItemCount() > 0);
        // The motorcycle tab shows 0 points formatted into its title string, next to its no-data
        // view.
        assertEquals(String.format(main.getString(R.string.drv_penalty_motor_point), "0"), bd.motorLayout.penaltyInfoTitle.getText().toString());
        assertEquals(View.VISIBLE, bd.motorLayout.examNoData.getVisibility());
        assertFalse(bd.motorLayout.studyLicBtn.isShown());                     // a button that nothing handles
        // Tapping the car tab shows its layout, with 1 point and one record.
        tap(bd.tabCarLayout);
        assertEquals(View.VISIBLE, bd.carLayout.getRoot().getVisibility());
        assertEquals(String.format(main.getString(R.string.drv_penalty_car_point), "1"), bd.carLayout.penaltyInfoTitle.getText().toString());
        assertEquals(1, bd.carLayout.penaltyRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void paperlessLearningLicenceDownloads() {
        MainActivity main = startMain();
        loginMember(main, "LearningLicInquiryFragment", "E121734097", "Kaohsiung88");
        FragmentLearningLicInquiryBinding bd = FragmentLearningLicInquiryBinding.bind(currentPage(main).requireView());
        // Waits for the licence type text to be filled, the sign that the licences have loaded.
        waitUntil("the licences", () -> bd.carLayout.licTypeText.length() > 0);
        assertEquals(View.VISIBLE, bd.motorLayout.examNoData.getVisibility());   // no motorcycle learning licence
        tap(bd.tabCarLayout);
        assertEquals("普通小型車學習駕駛證", bd.carLayout.licTypeText.getText().toString());
        assertEquals(View.VISIBLE, bd.carLayout.studyLicGroup.getVisibility());

        while (shadowOf(main).getNextStartedActivity() != null) ;  // the login sheet's start, already handled
        tap(bd.carLayout.dlStudyLicBtn);
        // The download may start asynchronously, so the test waits for a started activity before
        // taking it.
        waitUntil("the browser", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = shadowOf(main).getNextStartedActivity();
        // The download is a view intent, whose data link points at the licence download path.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String link = view.getDataString();
        assertTrue(link, link.contains("/drvLicense/download/"));
    }

    @Test
    public void paperLearningLicenceHasNoDownload() {
        MainActivity main = startMain();
        loginMember(main, "LearningLicInquiryFragment", "B220135795", "Elviria#2024");
        FragmentLearningLicInquiryBinding bd = FragmentLearningLicInquiryBinding.bind(currentPage(main).requireView());
        waitUntil("the licences", () -> bd.motorLayout.licTypeText.length() > 0);
        // This licence hides both the download group and its button, and the car tab has no data.
        assertEquals(View.GONE, bd.motorLayout.studyLicGroup.getVisibility());
        assertFalse(bd.motorLayout.dlStudyLicBtn.isShown());
        assertEquals(View.VISIBLE, bd.carLayout.examNoData.getVisibility());
    }

    @Test
    public void nonMemberIsSentToMemberLoginToDownload() {
        MainActivity main = startMain();
        // Opening the licence page as a guest stops at the login sheet, which is returned here for
        // the test to drive.
        MemberLoginBSActivity login = openLoginGate(main, "LearningLicInquiryFragment");
        ActivityMemberLoginBsBinding sheet = sheet(login);                     // the non-member identity check
        sheet.nonMemberLayout.idET.setText("F124680248");
        tap(sheet.nonMemberLayout.birthText);
        // Picks the birth date in the sheet's own date picker, found through its fragment manager.
        pickDate(login.getSupportFragmentManager(), 70, 12, 31);
        tap(sheet.nonMemberLayout.confirmBtn);
        waitUntil("the remember question", () -> latestAlert() != null);
        // Declines the question, then sends the sheet's result back to main so the licence page
        // loads.
        tap(latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        returnResult(main, login);
        FragmentLearningLicInquiryBinding bd = FragmentLearningLicInquiryBinding.bind(currentPage(main).requireView());
        waitUntil("the licences", () -> bd.motorLayout.licTypeText.length() > 0);
        // A non-member sees the login-to-download label on the button.
        assertEquals(main.getString(R.string.action_login_download), bd.motorLayout.dlStudyLicBtn.getText().toString());

        while (shadowOf(main).getNextStartedActivity() != null) ;
        tap(bd.motorLayout.dlStudyLicBtn);
        // For a non-member the download starts the login sheet instead of a browser.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberLoginBSActivity.class.getName(), next.getComponent().getClassName());
        // Built from that intent, the sheet hides its non-member part, leaving member login only.
        assertEquals(View.GONE, sheet(Robolectric.buildActivity(MemberLoginBSActivity.class, next).setup().get())
                .nonMemberLayout.getRoot().getVisibility());                  // member-only mode
        assertEquals(null, shadowOf(main).getNextStartedActivity());            // no browser
        // StandInServer.calls lists each endpoint reached; the licence list was asked for once, so
        // the download tap did not ask for it again.
        assertEquals(1, StandInServer.calls().stream().filter("drvLicense/findLearningLic"::equals).count());
    }

    // ---------------------------------------------------------------- helpers (this class only)


    private static ActivityMemberLoginBsBinding sheet(MemberLoginBSActivity login) {
        // The sheet's layout is the first child of the content frame, which is what the binding is
        // made from.
        return ActivityMemberLoginBsBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void back(MainActivity main) {
        // Presses back through the dispatcher and idles the main looper so the previous page is
        // current before it is bound.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ask(MainActivity main, FragmentCarMileInquiryBinding form, String plate, int year, int month) {
        form.vehicleNumET.setText(plate);
        // The year list is taken to end with the current year at index 65, so year y sits at 65
        // minus its age: in 2025, 2018 is index 58.
        pick(form.prodYearText, 65 - (Calendar.getInstance().get(Calendar.YEAR) - year));
        // Month m is at index m - 1, so 5 picks index 4.
        pick(form.prodMonthText, month - 1);
        tap(form.confirmBtn);
    }
}

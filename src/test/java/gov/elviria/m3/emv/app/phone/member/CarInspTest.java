/*
 * Tests a member booking a vehicle inspection: the car list, choosing a county, factory and slot,
 * sending contact details, seeing and cancelling the booking, and the refusals for bad input,
 * taken slots, cars that can't be booked and ended sessions. The helpers chain through two fields:
 * myCars binds cars, applyFor reads cars and binds apply, and slots and submitPage read apply, so
 * they must run in that order. Steps that reach the server are handed to answered with the
 * endpoint's name, and dialogs are closed with answer, whose returned text the tests compare.
 * MemberPages supplies main, dashboard, page, pick, row, text and the other helpers.
 */
package gov.elviria.m3.emv.app.phone.member;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentManager;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.member.MemberLoginBSActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalCarInspApplyMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalCarInspApplySubmitFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalCarInspMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalServiceMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.adapter.InspDateAdapter;
import gov.elviria.m3.emv.app.phone.activity.service.member.adapter.PersonalCarInspAdapter;
import gov.elviria.m3.emv.app.phone.databinding.AdapterInspDateBinding;
import gov.elviria.m3.emv.app.phone.databinding.AdapterPersonalCarInspBinding;
import gov.elviria.m3.emv.app.phone.databinding.AdapterPersonalCarInspStatBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalCarInspApplyMainBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalCarInspApplySubmitBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalCarInspBinding;
import gov.elviria.m3.emv.app.phone.util.AuthHelper;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import standin.CarExamApi;
import standin.StandInServer;

public class CarInspTest extends MemberPages {
    static final int TAIPEI = 1, NEW_TAIPEI = 2; // in the app's county list
    /**
     * Car list binding, set by myCars and read by applyFor, so it is null until myCars runs.
     */
    FragmentPersonalCarInspBinding cars;
    /**
     * Booking page binding, set by applyFor and read by slots and submitPage; tests bind it again
     * when the page changes.
     */
    FragmentPersonalCarInspApplyMainBinding apply;

    void myCars() {
        myCars("A123456789", "Passw0rd!");
    }

    void myCars(String id, String password) {
        // The dashboard's car icon leads to the car list; the tap sits inside answered for
        // queryCarInfo.
        answered("member/carExam/queryCarInfo", () -> tap(dashboard(id, password).mBd.carInspectionIcon));
        cars = FragmentPersonalCarInspBinding.bind(page(PersonalCarInspMainFragment.class).requireView());
    }

    void applyFor(int car) {
        // car is the row position in the car list, 0 for the first car.
        tap(AdapterPersonalCarInspBinding.bind(row(cars.recyclerView, car)).applyInspBtn);
        apply = FragmentPersonalCarInspApplyMainBinding.bind(page(PersonalCarInspApplyMainFragment.class).requireView());
    }

    /** Picks a county and a factory, confirms, and returns the slots offered ("yyyy-MM-dd-上午"). */
    List<String> slots(int county, int factory) {
        // Only the county choice is wrapped with getAgentFactorys; the factory pick and confirm
        // that follow are not.
        answered("member/carExam/getAgentFactorys", () -> {
            tap(apply.selectDateLayout.agentFactoryCityText);
            pick(county);
        });
        tap(apply.selectDateLayout.agentFactoryNameText);
        pick(factory);
        tap(apply.selectDateLayout.confirmBtn);
        // The offered slots are the adapter's item list after confirm, in the order shown.
        return ((InspDateAdapter) apply.selectDateLayout.inspDateRecyclerView.getAdapter()).getItemList();
    }

    FragmentPersonalCarInspApplySubmitBinding submitPage(int slot) {
        // Tapping a slot's date opens the submit page, reached through getOwnerInfo.
        answered("member/carExam/getOwnerInfo", () -> tap(AdapterInspDateBinding.bind(
                row(apply.selectDateLayout.inspDateRecyclerView, slot)).availDateText));
        return FragmentPersonalCarInspApplySubmitBinding.bind(page(PersonalCarInspApplySubmitFragment.class).requireView());
    }

    @Test
    public void memberBooksAnInspectionSeesItInTheInquiryTabAndCancelsIt() {
        myCars();
        assertEquals(2, cars.recyclerView.getAdapter().getItemCount());
        AdapterPersonalCarInspBinding car = AdapterPersonalCarInspBinding.bind(row(cars.recyclerView, 0));
        assertEquals("ABC-1234", text(car.plateNoText));
        assertEquals(StandInServer.today().plusDays(20).toString(), text(car.ciDueDateText)); // carExam.json: due in 20 days
        assertEquals(View.VISIBLE, car.applyInspGroup.getVisibility());
        applyFor(0);
        slots(TAIPEI, 0);
        assertEquals("大安汽車代檢廠", text(apply.selectDateLayout.agentFactoryNameText));
        FragmentPersonalCarInspApplySubmitBinding submit = submitPage(0);
        assertEquals("王小明", text(submit.contactPersonET)); // the owner's contact, prefilled
        assertEquals("0912345678", text(submit.phoneET));
        answered("member/carExam/reserve", () -> tap(submit.confirmBtn));
        answered("member/carExam/queryReserveData", () -> answer(BUTTON_NEUTRAL)); // "look it up now"

        // The booking page is bound again after reserving, and now shows its inquiry part.
        apply = FragmentPersonalCarInspApplyMainBinding.bind(page(PersonalCarInspApplyMainFragment.class).requireView());
        assertEquals(View.VISIBLE, apply.inquiryLayout.getRoot().getVisibility());
        AdapterPersonalCarInspStatBinding booking = AdapterPersonalCarInspStatBinding.bind(row(apply.inquiryLayout.inspDataRecyclerView, 0));
        assertEquals("大安汽車代檢廠", text(booking.factoryNameText));
        // Cancelling asks first; confirming calls cancelReserve, then queryReserveData reloads and
        // the success message is shown.
        tap(booking.cancelBtn);
        answered("member/carExam/cancelReserve", () -> answer(BUTTON_POSITIVE));
        answered("member/carExam/queryReserveData", () ->
                assertEquals(main.getString(R.string.personal_car_insp_cancel_success), answer(BUTTON_POSITIVE)));
        // With the only booking cancelled, the list shows its no-data text.
        assertEquals(View.VISIBLE, apply.inquiryLayout.noDataText.getVisibility());
    }

    @Test
    public void datesRunFromTomorrowToDuePlus30WithoutSundaysAndSlotsFollowTheFactorysService() {
        CarExamApi.setDueInDays("ABC-1234", 400); // the window runs into the next year, whatever the day
        myCars();
        // The first car's next exam date, in epoch milliseconds.
        long due = ((PersonalCarInspAdapter) cars.recyclerView.getAdapter()).getItemList().get(0).getNextExamDt();
        applyFor(0);
        // Confirming before a factory is chosen is refused with the select-factory hint.
        tap(apply.selectDateLayout.confirmBtn);
        assertEquals(main.getString(R.string.personal_car_insp_select_agent_factory), answer(BUTTON_POSITIVE));

        List<String> nightAndSaturday = slots(TAIPEI, 0);
        // The expected list runs from tomorrow to 30 days past the due date, both ends included.
        LocalDate day = LocalDate.now().plusDays(1);
        LocalDate last = Instant.ofEpochMilli(due).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(30);
        StringBuilder expected = new StringBuilder();
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            // Sundays get no slot, Saturdays the morning only, other days morning, afternoon and
            // evening, so a Friday adds three entries and a Saturday one.
            if (day.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            expected.append(day).append("-上午,");
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY) expected.append(day).append("-下午,").append(day).append("-晚上,");
        }
        // A trailing comma is added to the joined list to match the builder's format.
        assertEquals(expected.toString(), String.join(",", nightAndSaturday) + ",");

        // Factory 1 in Taipei offers neither evening nor Saturday slots.
        List<String> weekdaysOnly = slots(TAIPEI, 1);
        assertFalse(String.join(",", weekdaysOnly).contains("晚上"));
        assertTrue(weekdaysOnly.stream().noneMatch(slot ->   // no Saturdays at a factory without Saturday service
                LocalDate.parse(slot.substring(0, 10)).getDayOfWeek() == DayOfWeek.SATURDAY));
        tap(apply.selectDateLayout.inspDateText); // the picker opens on tomorrow, its held date, and reaches the last day
        FragmentManager fm = page(PersonalCarInspApplyMainFragment.class).getChildFragmentManager();
        // The picker is a child fragment tagged date picker; its year wheel shows values with an
        // A.D. suffix.
        NumberPicker years = fm.findFragmentByTag("date picker").requireView().findViewById(R.id.year_picker);
        assertEquals(LocalDate.now().plusDays(1).getYear() + "A.D.", years.getDisplayedValues()[years.getValue()]);
        // pickDate takes the year minus 1911, so a last day in 2026 is passed as 115.
        pickDate(fm, last.getYear() - 1911, last.getMonthValue(), last.getDayOfMonth());
        // The field shows the chosen day as yyyy / MM / dd with zero padding, for example 2026 /
        // 03 / 07.
        assertEquals(String.format("%d / %02d / %02d", last.getYear(), last.getMonthValue(), last.getDayOfMonth()),
                text(apply.selectDateLayout.inspDateText)); // the English UI

        // Taking the endpoint down before the county pick makes the factory lookup end in the
        // network error.
        StandInServer.down("member/carExam/getAgentFactorys");
        answered("member/carExam/getAgentFactorys", () -> {
            tap(apply.selectDateLayout.agentFactoryCityText);
            pick(NEW_TAIPEI);
        });
        assertEquals(main.getString(R.string.network_error), answer(BUTTON_POSITIVE));
    }

    @Test
    public void contactAndPhoneAreCheckedAndATakenSlotIsRefused() {
        myCars();
        applyFor(0);
        slots(TAIPEI, 0); // morning quota 1
        FragmentPersonalCarInspApplySubmitBinding submit = submitPage(0);
        // Checks run in order: empty contact, then empty phone, then 27001234 fails the phone
        // format while (02)27001234 passes.
        submit.contactPersonET.setText("");
        tap(submit.confirmBtn);
        assertEquals(main.getString(R.string.personal_car_insp_enter_contact_person_hint), answer(BUTTON_POSITIVE));
        submit.contactPersonET.setText("王太太");
        submit.phoneET.setText("");
        tap(submit.confirmBtn);
        assertEquals(main.getString(R.string.personal_car_insp_enter_contact_tel_hint), answer(BUTTON_POSITIVE));
        submit.phoneET.setText("27001234");
        tap(submit.confirmBtn);
        assertEquals(main.getString(R.string.exam_phone_format_error), answer(BUTTON_POSITIVE));
        submit.phoneET.setText("(02)27001234");
        answered("member/carExam/reserve", () -> tap(submit.confirmBtn));
        answer(BUTTON_POSITIVE); // booked; back to booking

        back(); // to my cars
        cars = FragmentPersonalCarInspBinding.bind(page(PersonalCarInspMainFragment.class).requireView());
        answered("member/carExam/queryCarInfo", 3);
        // The second car takes the same factory and first slot, which the first booking filled.
        applyFor(1); // the other car, same factory and slot
        slots(TAIPEI, 0);
        FragmentPersonalCarInspApplySubmitBinding other = submitPage(0);
        answered("member/carExam/reserve", () -> tap(other.confirmBtn));
        // The reserve call is refused for the full slot; once that alert is answered, no dialog
        // remains.
        assertTrue(answer(BUTTON_POSITIVE).startsWith("該時段已額滿"));
        assertNull(dialog());
    }

    @Test
    public void aCarThatCantBeBookedOffersNoBookingNorEmptyLastInspection() {
        myCars("B220135795", "Elviria#2024");
        AdapterPersonalCarInspBinding car = AdapterPersonalCarInspBinding.bind(row(cars.recyclerView, 0));
        // This member's first car is marked as not bookable, with the apply button and the
        // last-inspection title hidden.
        assertEquals(main.getString(R.string.personal_car_insp_can_not_apply), text(car.applyStatusText));
        assertFalse(car.applyInspBtn.isShown());
        assertFalse(car.lastInspDtTitle.isShown()); // never inspected
    }

    @Test
    public void anEndedSessionAsksForALoginAgain() {
        PersonalServiceMainFragment d = dashboard("A123456789", "Passw0rd!");
        // Reset after the dashboard has loaded, so the next call to the server meets an ended
        // session.
        StandInServer.reset(); // the office ends the session
        tap(d.mBd.carInspectionIcon);
        assertEquals(main.getString(R.string.login_timeout), answer(BUTTON_POSITIVE));
        // The timeout logs the app out: the auth type goes back to NO_LOGIN and the login sheet is
        // started.
        assertEquals("NO_LOGIN", AuthHelper.INSTANCE.getUserInfo().getAuthType());
        assertEquals(MemberLoginBSActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

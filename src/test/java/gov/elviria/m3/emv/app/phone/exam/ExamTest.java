/*
 * Robolectric tests of driving-exam booking. They walk the registration page's stages in order:
 * the hint page, licence-type and station selection, the sessions sheet, the sign-up form, the
 * declaration, the one-time code and then the bookings list. Answers from StandInServer arrive
 * asynchronously, so before reading a result each step waits with waitUntil for a visible change,
 * a counted call or the newest alert. The static helpers pick, rowOf, latestOf and alert are
 * shared with TrainingTest. The UI locale stored in SpUtil decides which examinee form the page
 * shows, so it must be written before startMain.
 */
package gov.elviria.m3.emv.app.phone.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.lite.util.SpUtil;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.exam.ExamDateBSActivity;
import gov.elviria.m3.emv.app.phone.activity.service.exam.ExamWebFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.adapter.ExamInquiryAdapter;
import gov.elviria.m3.emv.app.phone.databinding.FragmentExamRegistrationBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.ExamApi;
import standin.StandInServer;

/** Driving-exam booking: in the Chinese UI the examinee is the signed-in member, in the English one typed in. */
public class ExamTest extends AppTest {

    /**
     * Runs before each test, so every test starts in the Chinese UI unless it overwrites the key
     * before startMain, as englishUiExamineeTypesIdAndBirthday does.
     */
    @Before
    public void chineseUi() {
        SpUtil.getInstance(app()).setStr("SPKEY_UI_LOCALE", "zh-TW");
    }

    @Test
    public void bookAnExamSeeItAndCancelIt() {
        MainActivity main = startMain();
        FragmentExamRegistrationBinding bd = open(main, "A123456789", "Passw0rd!");
        // alert(true) idles first because the empty-station hint is shown from the tap and is not
        // yet on screen.
        tap(bd.examSelectLayout.confirmBtn);                                  // no station chosen
        assertEquals(main.getString(R.string.exam_select_dmv_empty_hint), alert(true));

        pick(bd.examSelectLayout.examDmvText, 1);                              // 臺北市區監理所, 普通小型車
        sessionsSheet(main, bd, 0);                                           // the first morning
        assertEquals(View.VISIBLE, bd.examSignUpLayout.hptLayout.getVisibility());
        // In the Chinese UI the name field is filled from the signed-in member's data.
        assertEquals("王小明", bd.examSignUpLayout.examineeNameET.getText().toString());
        tap(bd.examSignUpLayout.hptRecordBtn);                                // the HPT record and its expiry
        // The HPT record arrives from a call, so the hint layout only becomes visible after its
        // answer.
        waitUntil("the HPT record", () -> bd.examHptHintLayout.getRoot().getVisibility() == View.VISIBLE);
        // Title and date are joined and compared as one string, so both the label and the
        // formatted expiry are checked.
        assertEquals(main.getString(R.string.setting_pay_credit_card_valid_title) + "116年06月30日",
                bd.examHptHintLayout.examDateTitle.getText().toString() + bd.examHptHintLayout.examDateText.getText());
        tap(bd.examHptHintLayout.cancelBtn);

        // With the name cleared, the phone still empty and a malformed mail, one confirm must
        // report all three problems in one message.
        bd.examSignUpLayout.examineeNameET.setText("");
        bd.examSignUpLayout.examineeMailET.setText("wang@");
        tap(bd.examSignUpLayout.confirmBtn);
        // Missing fields are joined with "、" and the mail format error follows after ";", for
        // example name hint、phone title;mail error.
        assertEquals(main.getString(R.string.exam_enter_name_hint) + "、" + main.getString(R.string.title_exam_user_phone)
                + ";" + main.getString(R.string.exam_mail_format_error), alert(true));
        bd.examSignUpLayout.examineeNameET.setText("王小明");
        bd.examSignUpLayout.examineePhoneET.setText("0912345678");
        bd.examSignUpLayout.examineeMailET.setText("");
        tap(bd.examSignUpLayout.confirmBtn);                                  // HPT valid → declaration round
        waitUntil("the declaration", () -> bd.examDrunkLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("飲酒及用藥聲明", bd.examDrunkLayout.titleText.getText().toString());
        tap(bd.examDrunkLayout.confirmBtn);                                   // → one-time code round
        waitUntil("the code page", () -> bd.examOtpLayout.getRoot().getVisibility() == View.VISIBLE);
        tap(bd.examOtpLayout.confirmBtn);
        assertEquals(main.getString(R.string.exam_otp_input_empty), alert(true));
        // ExamApi.sentCode returns the code issued to that phone number, so the test can enter a
        // wrong code and then the right one.
        String code = ExamApi.sentCode("0912345678");
        // Picks a code sure to differ from the sent one: if "000000" was sent it enters "111111",
        // otherwise "000000".
        bd.examOtpLayout.otpET.setText(code.equals("000000") ? "111111" : "000000");
        tap(bd.examOtpLayout.confirmBtn);
        // The verification answer comes from a call, so the test waits for an alert before reading
        // it without idling.
        waitUntil("the answer", () -> latestAlert() != null);
        assertTrue(alert(false).contains("驗證碼錯誤"));
        bd.examOtpLayout.otpET.setText(code);
        tap(bd.examOtpLayout.confirmBtn);
        waitUntil("the answer", () -> latestAlert() != null);
        assertEquals(main.getString(R.string.exam_sign_up_success), alert(false));

        tap(bd.tabInquiryLayout);
        waitUntil("my bookings", () -> bd.inquiryLayout.inquiryRecyclerView.getVisibility() == View.VISIBLE);
        // With a member signed in, the bookings list loads directly and the English ID form stays
        // hidden.
        assertFalse(bd.inquiryLayout.enInputIdET.isShown());                  // the English form is not asked for
        ExamInquiryAdapter.ViewHolder row = (ExamInquiryAdapter.ViewHolder) rowOf(bd.inquiryLayout.inquiryRecyclerView, 0);
        assertEquals("臺北市區監理所", row.getBd().dmvNameText.getText().toString());
        tap(row.getBd().confirmBtn);
        // The cancel button first asks for confirmation, and alert(true) presses its positive
        // button.
        alert(true);                                                          // "cancel?" → yes
        // latestOf returns null until a showing dialog's message contains the cancelled text,
        // which is how the wait knows the cancel answer has arrived.
        waitUntil("the cancel", () -> latestOf("已取消") != null);
        alert(false);
        // After the only booking is cancelled, the list is refreshed and shows its empty view.
        waitUntil("no bookings", () -> bd.inquiryLayout.examNoData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void hazardTestMissingFullSessionAndNoticePages() {
        MainActivity main = startMain();
        // This member has no valid HPT result, so the passenger-car sign-up below must stop at the
        // HPT question.
        FragmentExamRegistrationBinding bd = open(main, "B220135795", "Elviria#2024");

        pick(bd.examSelectLayout.examDmvText, 1);                             // 普通小型車 needs a valid HPT result
        sessionsSheet(main, bd, 0);
        bd.examSignUpLayout.examineePhoneET.setText("0922333444");
        tap(bd.examSignUpLayout.confirmBtn);
        // The HPT question is a framework AlertDialog, and waiting for that class skips the
        // progress dialog of the pending call.
        waitUntil("the HPT question", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        // Pressing the positive button on the HPT question opens the HPT reservation site given in
        // its message.
        assertTrue(alert(false).contains("https://hpt.thb.gov.tw/reserve/index"));
        // Earlier intents may still be queued, so the loop skips them until it reaches the first
        // VIEW intent.
        Intent site = shadowOf(main).getNextStartedActivity();
        while (site != null && !Intent.ACTION_VIEW.equals(site.getAction())) site = shadowOf(main).getNextStartedActivity();
        assertEquals("https://hpt.thb.gov.tw/reserve/index", site.getDataString());

        // Back returns to the hint page, and confirming it again reloads the licence types.
        main.getOnBackPressedDispatcher().onBackPressed();                    // back to the hint page
        tap(bd.examHintLayout.hintConfirmBtn);
        // A count of two queryLicAndDmv calls means the reload has been requested, and settle then
        // gives its answer time to reach the page.
        waitUntil("licence types again", () -> calls("exam/queryLicAndDmv") == 2);
        settle();
        pick(bd.examSelectLayout.licTypeText, 2);                             // 普通輕型機車: 臺北市區監理所, 士林監理站
        // Choosing a licence type asks for its stations, so exactly one queryExmDmv call must be
        // made before the station list is used.
        waitUntil("the stations", () -> calls("exam/queryExmDmv") == 1);
        settle();
        pick(bd.examSelectLayout.examDmvText, 2);                             // 士林監理站: afternoons taken
        sessionsSheet(main, bd, 1);
        // The motorcycle licence type needs no HPT result, so neither the HPT hint nor the record
        // button is shown.
        assertFalse(bd.examSignUpLayout.hptHint.isShown() || bd.examSignUpLayout.hptRecordBtn.isShown());
        bd.examSignUpLayout.examineePhoneET.setText("0922333444");
        tap(bd.examSignUpLayout.confirmBtn);
        waitUntil("the answer", () -> latestAlert() != null);
        // Row 1 of the sessions sheet is a full session, so the sign-up is refused with a message
        // containing 額滿.
        assertTrue(alert(false).contains("額滿"));

        TextView hint = bd.examSignUpLayout.hintMotorExam;                    // the notice links
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        // The motorcycle notice carries exactly two clickable links, and the second opens the
        // must-know page.
        assertEquals(2, links.length);
        int link = hint.getLinkTextColors().getDefaultColor();
        // The link colour is checked for a contrast of at least 4.5 against bg_hint, the
        // background the notice sits on.
        assertTrue(ColorUtils.calculateContrast(link, main.getColor(R.color.bg_hint)) >= 4.5); // readable there
        // Calling onClick directly runs the span's action, and idling lets the fragment
        // transaction commit before the page is read.
        links[1].onClick(hint);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.pageContent);
        assertTrue(page instanceof ExamWebFragment);
        // The must-know page is an ExamWebFragment whose "url" argument points at a bundled asset.
        assertEquals("file:///android_asset/moto_mustknow_tw.html", page.requireArguments().getString("url"));
    }

    @Test
    public void englishUiExamineeTypesIdAndBirthday() {
        SpUtil.getInstance(app()).setStr("SPKEY_UI_LOCALE", "en-US");
        MainActivity main = startMain();
        // The English UI opens the page straight from the drawer, with no member gate.
        drawer(main, R.id.menu_exam_test_reg);                          // no login in the English UI
        FragmentExamRegistrationBinding bd = FragmentExamRegistrationBinding.bind(currentPage(main).requireView());
        tap(bd.examHintLayout.hintConfirmBtn);
        waitUntil("licence types", () -> bd.examSelectLayout.licTypeText.length() > 0);
        assertEquals("Taipei City", bd.examSelectLayout.examAreaText.getText().toString());
        // With no member there is no examinee to show, so examineeIdText is GONE and the examinee
        // is typed in on the sign-up page.
        assertEquals(View.GONE, bd.examSelectLayout.examineeIdText.getVisibility());
        pick(bd.examSelectLayout.examDmvText, 1);                              // Taipei City Motor Vehicles Office, Car
        sessionsSheet(main, bd, 0);
        assertEquals(View.VISIBLE, bd.examSignUpLayout.enInputGroup.getVisibility());
        tap(bd.examSignUpLayout.confirmBtn);                                  // no ID, name or phone
        // With nothing typed, one confirm lists ID, name and phone joined by "、".
        assertEquals(main.getString(R.string.exam_enter_user_uid_hint) + "、" + main.getString(R.string.exam_enter_user_name_hint)
                + "、" + main.getString(R.string.title_exam_user_phone), alert(true));

        // The ID is typed in lower case; the inquiry below shows it in upper case and masked, as
        // "A12345****".
        bd.examSignUpLayout.examineeEnIdET.setText("a123456789");
        tap(bd.examSignUpLayout.examineeEnBirthText);
        // pickDate answers the date picker shown in the page's child fragment manager, and the
        // field then shows the date in ISO form.
        pickDate(currentPage(main).getChildFragmentManager(), 79, 1, 1);
        assertEquals("1990-01-01", bd.examSignUpLayout.examineeEnBirthText.getText().toString());
        bd.examSignUpLayout.examineeNameET.setText("Wang Hsiao-ming");
        bd.examSignUpLayout.examineePhoneET.setText("0912345678");
        // The HPT check uses the typed examinee, and a valid result leads on to the declaration.
        tap(bd.examSignUpLayout.confirmBtn);                                  // HPT of the typed examinee → declaration
        waitUntil("the declaration", () -> bd.examDrunkLayout.getRoot().getVisibility() == View.VISIBLE);
        tap(bd.examDrunkLayout.confirmBtn);
        waitUntil("the code page", () -> bd.examOtpLayout.getRoot().getVisibility() == View.VISIBLE);
        bd.examOtpLayout.otpET.setText(ExamApi.sentCode("0912345678"));
        tap(bd.examOtpLayout.confirmBtn);
        waitUntil("the answer", () -> latestAlert() != null);
        assertEquals(main.getString(R.string.exam_sign_up_success), alert(false));

        // In the English UI the bookings tab asks for ID and birthday again before it lists
        // anything.
        tap(bd.tabInquiryLayout);                                             // asks for ID and birthday again
        assertEquals(View.VISIBLE, bd.inquiryLayout.enInputLayout.getVisibility());
        bd.inquiryLayout.enInputIdET.setText("a123456789");
        tap(bd.inquiryLayout.enInputBirthText);
        pickDate(currentPage(main).getChildFragmentManager(), 79, 1, 1);
        tap(bd.inquiryLayout.enInputConfirmBtn);
        // The input layout hides once the bookings have loaded, which marks the answer as applied.
        waitUntil("my bookings", () -> bd.inquiryLayout.enInputLayout.getVisibility() == View.GONE);
        assertEquals("A12345****", bd.inquiryLayout.examineeIdText.getText().toString());
        ExamInquiryAdapter.ViewHolder row = (ExamInquiryAdapter.ViewHolder) rowOf(bd.inquiryLayout.inquiryRecyclerView, 0);
        assertEquals("Taipei City Motor Vehicles Office", row.getBd().dmvNameText.getText().toString());
        // The row's description starts with the session part and group, joined by a comma with no
        // space.
        assertTrue(row.getBd().examDescText.getText().toString().startsWith("Morning,Group 1"));
    }

    // ---------------------------------------------------------------- helpers (this class only)

    /** Signs in through the drawer's gate, reads the hint page and waits for the select page. */
    private static FragmentExamRegistrationBinding open(MainActivity main, String id, String pw) {
        // loginMember goes through the drawer's gate for the ExamRegistrationFragment page and
        // leaves that page showing.
        loginMember(main, "ExamRegistrationFragment", id, pw);
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.pageContent);
        // The binding is rebuilt on the page's existing view, so taps and reads act on what is on
        // screen.
        FragmentExamRegistrationBinding bd = FragmentExamRegistrationBinding.bind(page.requireView());
        tap(bd.examHintLayout.hintConfirmBtn);
        // A non-empty licence-type field shows that the first queryLicAndDmv answer has been
        // applied.
        waitUntil("licence types", () -> bd.examSelectLayout.licTypeText.length() > 0);
        return bd;
    }

    /** Asks for the sessions, picks one on the sheet and hands the choice back. */
    private static void sessionsSheet(MainActivity main, FragmentExamRegistrationBinding bd, int row) {
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;    // the login sheet's, already handled
        // Confirming the selection starts ExamDateBSActivity for a result.
        tap(bd.examSelectLayout.confirmBtn);
        waitUntil("the sessions sheet", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent sheet = shadowOf(main).getNextStartedActivityForResult().intent;
        // Robolectric only records started activities, so the sheet is built by hand from the
        // recorded intent.
        ExamDateBSActivity dates = Robolectric.buildActivity(ExamDateBSActivity.class, sheet).setup().get();
        frames(dates);                                                        // the sheet slides up
        // Tapping a row selects that session and finishes the sheet with its result.
        tap(rowOf(dates.findViewById(R.id.examDateRecyclerView), row).itemView);
        assertTrue(dates.isFinishing());
        // The sheet's result code and data are handed to main as the answer to the recorded
        // intent, which is what moves the page to sign-up.
        shadowOf(main).receiveResult(sheet, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        waitUntil("the sign-up page", () -> bd.examSignUpLayout.getRoot().getVisibility() == View.VISIBLE);
    }

    /** Lets an answer whose request the stand-in has logged reach the page. */
    private static void settle() {
        // The wait ends once at least 300 ms of wall-clock time have passed since this call.
        long from = System.currentTimeMillis();
        waitUntil("the answer", () -> System.currentTimeMillis() - from > 300);
    }

    private static long calls(String path) {
        // Counts every logged StandInServer call equal to the path; for example it is 2 after the
        // licence types have been fetched twice.
        return StandInServer.calls().stream().filter(path::equals).count();
    }

    /** A row of a list on screen, after the frames that lay it out. */
    static RecyclerView.ViewHolder rowOf(RecyclerView list, int position) {
        // Each poll idles the main looper for 50 ms, so posted answers and layout passes run until
        // the holder exists.
        waitUntil("row " + position, () -> { // the answer may still be on its way
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again because the lambda cannot return it; it is non-null here,
        // since the wait has ended.
        return list.findViewHolderForAdapterPosition(position);
    }


    /**
     * Taps the opener and clicks the item at that position in the list dialog it shows; the latest
     * dialog must be a framework AlertDialog, or the cast fails.
     */
    public static void pick(View opener, int item) {
        tap(opener);
        ((ShadowAlertDialog) shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog())).clickOnItem(item);
        // Idling runs the item's click listener, so the chosen text and any follow-up call are in
        // place on return.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The latest showing dialog whose message contains the text, or null. */
    static android.app.Dialog latestOf(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // A missing dialog, a dismissed one or one without a message view all give null.
        TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return m != null && m.getText().toString().contains(text) ? d : null;
    }

    /** The message of the latest dialog, after pressing its positive button. */
    public static String alert(boolean idleFirst) {
        // Pass true when the alert is shown by the tap just made and may still be queued; pass
        // false after a wait has already seen it showing.
        if (idleFirst) shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // AppCompat and framework alerts are both handled; any other dialog class fails the cast.
        tap(d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        return text;
    }
}

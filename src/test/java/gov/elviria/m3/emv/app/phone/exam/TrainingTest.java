/*
 * Robolectric test of the training page. It walks one signed-in member through a class search with
 * no results, a search whose list has a full class and an open one, sign-up with its form checks,
 * a second enrolment answered with an already-enrolled message, and the enrolment view with its
 * cancel. It uses ExamTest's pick, rowOf, alert and latestOf, so every dialog is answered through
 * its positive button and every list row is waited for before it is tapped.
 */
package gov.elviria.m3.emv.app.phone.exam;

import static gov.elviria.m3.emv.app.phone.exam.ExamTest.alert;
import static gov.elviria.m3.emv.app.phone.exam.ExamTest.latestOf;
import static gov.elviria.m3.emv.app.phone.exam.ExamTest.pick;
import static gov.elviria.m3.emv.app.phone.exam.ExamTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.exam.adapter.TrnClassSelectAdapter;
import gov.elviria.m3.emv.app.phone.databinding.FragmentTrnMainBinding;

import org.junit.Test;

/** Bus-driver training: search, sign up, my enrolment, cancel. */
public class TrainingTest extends AppTest {

    @Test
    public void enrolSeeItAndCancel() {
        MainActivity main = startMain();
        loginMember(main, "TrnMainFragment", "A123456789", "Passw0rd!");
        FragmentTrnMainBinding bd = FragmentTrnMainBinding.bind(
                main.getSupportFragmentManager().findFragmentById(R.id.pageContent).requireView());
        // The training page's apply tab reuses the exam sign-up label.
        assertEquals(main.getString(R.string.exam_sign_up), bd.tabApplyText.getText().toString());   // the training tab's label

        // The centre at position 2 has no classes, so the search answers with the no-data alert
        // rather than a list.
        pick(bd.classSelectLayout.classUnitText, 2);                           // a centre with no classes
        tap(bd.classSelectLayout.searchBtn);
        waitUntil("the answer", () -> latestAlert() != null);
        assertEquals(main.getString(R.string.trn_class_no_data), alert(false));

        pick(bd.classSelectLayout.classUnitText, 0);
        tap(bd.classSelectLayout.searchBtn);
        waitUntil("the classes", () -> bd.classSelectLayout.classRecyclerView.getVisibility() == View.VISIBLE);
        // Changing the centre without searching again must leave the listed classes as they are.
        pick(bd.classSelectLayout.classUnitText, 1);                           // another centre, not searched: the class keeps its own
        tap(((TrnClassSelectAdapter.ViewHolder) rowOf(bd.classSelectLayout.classRecyclerView, 1)).getBd().signUpBtn);
        // Row 1 is a full class, so its sign-up button leaves the selection page showing.
        assertEquals(View.VISIBLE, bd.classSelectLayout.getRoot().getVisibility());   // a full class can't be picked
        tap(((TrnClassSelectAdapter.ViewHolder) rowOf(bd.classSelectLayout.classRecyclerView, 0)).getBd().signUpBtn);
        tap(bd.classHintLayout.confirmBtn);
        // Class 401201 in row 0 asks for the driver type, so vTypeText is shown on the sign-up
        // form.
        assertEquals(View.VISIBLE, bd.classSignUpLayout.vTypeText.getVisibility());   // class 401201 asks the driver type

        tap(bd.classSignUpLayout.confirmBtn);                                  // emergency contact missing
        // Both emergency fields are empty, and the message names them joined by "、".
        assertEquals("Enter the emergency contact's name、emergency phone", alert(true));
        bd.classSignUpLayout.emgcNameET.setText("王大明");
        bd.classSignUpLayout.emgcPhoneET.setText("0911222333");
        // Choosing the driver type completes the form, so this confirm reaches the server.
        pick(bd.classSignUpLayout.vTypeText, 1);
        tap(bd.classSignUpLayout.confirmBtn);
        waitUntil("the answer", () -> latestAlert() != null);
        assertEquals(main.getString(R.string.exam_sign_up_success), alert(false));

        pick(bd.classSelectLayout.classUnitText, 0);
        // Searching the same centre again lists the class just joined.
        tap(bd.classSelectLayout.searchBtn);                                   // once more: already enrolled
        waitUntil("the classes", () -> bd.classSelectLayout.classRecyclerView.getVisibility() == View.VISIBLE);
        tap(((TrnClassSelectAdapter.ViewHolder) rowOf(bd.classSelectLayout.classRecyclerView, 0)).getBd().signUpBtn);
        tap(bd.classHintLayout.confirmBtn);
        bd.classSignUpLayout.emgcNameET.setText("王大明");
        bd.classSignUpLayout.emgcPhoneET.setText("0911222333");
        // The driver type is not picked again here, and the form still goes to the server, whose
        // answer contains 已報名.
        tap(bd.classSignUpLayout.confirmBtn);
        waitUntil("the answer", () -> latestAlert() != null);
        assertTrue(alert(false).contains("已報名"));

        tap(bd.tabInquiryLayout);
        // Switching tabs with the sign-up form open first asks whether to leave it.
        alert(true);                                                           // leave the sign-up? yes
        waitUntil("my enrolment", () -> bd.inquiryLayout.infoLayout.getVisibility() == View.VISIBLE);
        // The enrolment shows term 12 and the member's name from the sign-in.
        assertEquals("12", bd.inquiryLayout.classTermText.getText().toString());
        assertEquals("王小明", bd.inquiryLayout.stuNameText.getText().toString());
        tap(bd.inquiryLayout.confirmBtn);
        alert(true);                                                           // cancel? yes
        // The cancel answer is matched on the exam_cancel_success text, so the wait ends only when
        // that alert shows.
        waitUntil("the cancel", () -> latestOf(main.getString(R.string.exam_cancel_success)) != null);
        alert(false);
        // With its only enrolment cancelled, the inquiry view shows its empty state.
        waitUntil("no enrolment", () -> bd.inquiryLayout.examNoData.getVisibility() == View.VISIBLE);
    }
}

/*
 * Drives the traffic-fine screens through the main activity in one session per test: the
 * member-only gate on the fine records, the records' fine and insurance tabs, choosing and paying
 * payable fines by card, and the unpayable tab. Later steps read views bound earlier, so the order
 * of taps matters. A payment page appears only after a selection passes its check, and a result
 * appears only after the check dialog, the remember-card question and the preview. The counts
 * asserted depend on the data each signed-in ID gets: one record, two payable fines, one unpayable
 * fine, and twelve payable fines shown five at a time.
 */
package gov.elviria.m3.emv.app.phone.fee;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.fee.FinePenaltyMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.fee.FineRecordFragment;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFinePenaltyMainBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFineRecordBinding;

import org.junit.Test;

public class FineTest extends FeeTestBase {

    /**
     * Each call binds the record page shown at that moment, so the test takes a fresh binding
     * after returning through the menu instead of reusing the earlier one.
     */
    private FragmentFineRecordBinding records() {
        return FragmentFineRecordBinding.bind(page(FineRecordFragment.class).requireView());
    }

    @Test
    public void aPaidFineLeavesTheListAndShowsInTheRecords() {
        home();
        menu(R.id.menu_fine_record_text); // not signed in: the member-login notice first
        // The notice is looked up by its fragment tag, and its confirm button leads to the login
        // screen started for a result with mode onlyMember.
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG_TYPE_MEMBER_LOGIN_MSG_CONFIRM");
        tap(notice.getDialog().findViewById(R.id.confirmBtn));
        // Robolectric's getNextStartedActivityForResult takes the recorded start off its queue, so
        // it can be read only once.
        Intent gate = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("onlyMember", gate.getStringExtra("mode"));

        // Before the payment below, this member has one fine record, one insurance record and two
        // payable fines.
        loginMember(main, "FineRecordFragment", "A123456789", "Passw0rd!");
        FragmentFineRecordBinding rec = records();
        waitUntil("the fine records", () -> count(rec.fineRecyclerView) == 1);
        // The more button is tapped even with a single record, and it hides once no further
        // records come back.
        tap(rec.fineMoreBtn);
        waitUntil("the end of the fine records", () -> rec.fineMoreBtn.getVisibility() == GONE);
        // The insurance tab fills its own list and hides the fine list; isShown also checks the
        // visibility of the parents, so it catches the hidden tab.
        tap(rec.tabInsureLayout);
        waitUntil("the insurance records", () -> count(rec.insureRecyclerView) == 1);
        assertFalse(rec.fineRecyclerView.isShown());

        menu(R.id.menu_fine_payment_text);
        FragmentFinePenaltyMainBinding bd = FragmentFinePenaltyMainBinding.bind(page(FinePenaltyMainFragment.class).requireView());
        // The points title fills in separately from the list, so it gets its own wait before its
        // text is compared.
        waitUntil("the payable fines", () -> count(bd.payableQueryLayout.recyclerView) == 2);
        waitUntil("the points", () -> bd.payableQueryLayout.paymentFeeTitle.length() > 0);
        assertEquals("Penalty points: car 1, motorcycle 0. The fines below can be paid online.",
                bd.payableQueryLayout.paymentFeeTitle.getText().toString());
        // With only two fines there is no further page, so the more button stays hidden.
        assertEquals(GONE, bd.payableQueryLayout.moreBtn.getVisibility());
        // As the tests use them, the rows start ticked, so these two taps untick both and paying
        // is refused with the no-select hint.
        tap(row(bd.payableQueryLayout.recyclerView, 0, R.id.checkBox));
        tap(row(bd.payableQueryLayout.recyclerView, 1, R.id.checkBox));
        tap(bd.payableQueryLayout.onlinePayBtn);
        assertEquals(text(R.string.fine_payment_payable_query_no_select_hint), ok());
        // Ticking the first row again pays just that one fine, which is why the result below lists
        // one row.
        tap(row(bd.payableQueryLayout.recyclerView, 0, R.id.checkBox));
        tap(bd.payableQueryLayout.onlinePayBtn);
        assertFalse(bd.payablePaymentLayout.cardInputLayout.uidET.isShown()); // no card holder ID for fines
        assertFalse(bd.payablePaymentLayout.acctInputLayout.getRoot().isShown());
        // A null holder leaves the ID field as it is, since fines take no holder ID.
        FuelFeeTest.card(bd.payablePaymentLayout.cardInputLayout, null, "4111111111111111");
        tap(bd.payablePaymentLayout.confirmBtn);
        assertEquals("Please check the payment details. The payment is charged once you submit.", ok());
        answer(BUTTON_NEGATIVE); // don't remember the card
        // The preview's confirm raises one more dialog, whose text is not checked.
        tap(bd.payablePreviewLayout.confirmBtn);
        ok();
        waitUntil("the result", () -> bd.payableResultLayout.getRoot().getVisibility() == VISIBLE);
        assertEquals(1, count(bd.payableResultLayout.recyclerView));
        // The hint layout stays hidden after a successful payment and shows after a refused one,
        // as the second test checks.
        assertEquals(GONE, bd.payableResultLayout.hintLayout.getVisibility());

        main.getOnBackPressedDispatcher().onBackPressed(); // back to the fines, reloaded: the paid one is gone
        framedUntil("one fine left", bd.payableQueryLayout.recyclerView, () -> count(bd.payableQueryLayout.recyclerView) == 1);
        menu(R.id.menu_fine_record_text);
        FragmentFineRecordBinding after = records();
        // The paid fine now shows as a second fine record.
        waitUntil("the new record", () -> count(after.fineRecyclerView) == 2);
        menu(R.id.menu_fine_payment_text);
        FragmentFinePenaltyMainBinding left = FragmentFinePenaltyMainBinding.bind(page(FinePenaltyMainFragment.class).requireView());
        waitUntil("one fine left", () -> count(left.payableQueryLayout.recyclerView) == 1);
        tap(left.tabNotPayableLayout);
        waitUntil("the unpayable fine", () -> count(left.notPayableLayout.recyclerView) == 1);
        View cause = row(left.notPayableLayout.recyclerView, 0, R.id.vilCauseText); // why it can't be paid
        assertEquals("已移送強制執行，請洽監理所", ((TextView) cause).getText().toString());
        assertTrue(cause.isShown());
        // The unpayable tab has its own title with the same points but says the fines can't be
        // paid online.
        assertEquals(GONE, left.notPayableLayout.paymentFineNoData.getVisibility());
        assertEquals("Penalty points: car 1, motorcycle 0. The fines below can't be paid online.",
                left.notPayableLayout.paymentFeeTitle.getText().toString());
    }

    @Test
    public void twelveFinesComeInTwoPagesAndARefusedCardPaysNone() {
        // open() signs this second member in and lands straight on the fine page.
        FragmentFinePenaltyMainBinding bd = FragmentFinePenaltyMainBinding.bind(
                open("FinePenaltyMainFragment", "B220135795", "Elviria#2024", FinePenaltyMainFragment.class).requireView());
        // Twelve payable fines show as five, then ten, then all twelve, and the more button hides
        // after the last page.
        waitUntil("the first five", () -> count(bd.payableQueryLayout.recyclerView) == 5);
        // Before any payment starts, the payment layout stays hidden.
        assertFalse(bd.payablePaymentLayout.getRoot().isShown());
        tap(bd.payableQueryLayout.moreBtn);
        waitUntil("ten", () -> count(bd.payableQueryLayout.recyclerView) == 10);
        tap(bd.payableQueryLayout.moreBtn); // the second page from the server
        waitUntil("all twelve", () -> count(bd.payableQueryLayout.recyclerView) == 12);
        assertEquals(GONE, bd.payableQueryLayout.moreBtn.getVisibility());

        tap(bd.tabNotPayableLayout);
        answered();
        // This member has no unpayable fine, so that tab shows its no-data view and no more
        // button, while the payable tab's no-data view stays hidden.
        assertEquals(VISIBLE, bd.notPayableLayout.paymentFineNoData.getVisibility());
        assertEquals(GONE, bd.notPayableLayout.moreBtn.getVisibility());
        assertEquals(GONE, bd.payableQueryLayout.paymentFeeNoData.getVisibility());
        tap(bd.tabPayableLayout);
        // Returning to the payable tab reloads it back to the first five rows and drops the rows
        // added by the more taps.
        waitUntil("the first five again", () -> count(bd.payableQueryLayout.recyclerView) == 5);

        // All five shown rows are still ticked, so paying goes to the payment page with no
        // selection taps.
        tap(bd.payableQueryLayout.onlinePayBtn);
        // This number fails the card-number check digit, where the same number ending in 1 passes,
        // so the payment is refused.
        FuelFeeTest.card(bd.payablePaymentLayout.cardInputLayout, null, "4111111111111112");
        tap(bd.payablePaymentLayout.confirmBtn);
        ok();
        answer(BUTTON_NEGATIVE);
        tap(bd.payablePreviewLayout.confirmBtn);
        ok();
        waitUntil("the result", () -> bd.payableResultLayout.getRoot().getVisibility() == VISIBLE);
        // A refused payment lists every chosen fine in the result and shows the failure hint.
        assertEquals(5, count(bd.payableResultLayout.recyclerView));
        assertEquals(VISIBLE, bd.payableResultLayout.hintLayout.getVisibility());
        tap(bd.payableResultLayout.confirmBtn); // home
    }
}

/*
 * Tests fuel-fee bill payment on its main page by card and by bank account. It covers the checks
 * on the bills chosen and on the card fields, a card refused at payment, the offer to remember a
 * card or account in encrypted preferences, and the fines tab. It also checks that paid bills
 * leave the list and appear in this year's records. openFees signs in and waits for the expected
 * number of bills. card fills the shared card-input layout and is also used by FineTest and
 * PlateRevokeTest. Rows start ticked, so a checkbox tap removes a bill from the payment.
 */
package gov.elviria.m3.emv.app.phone.fee;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.draranix.lite.util.SpUtil;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.fee.FuelFeePenaltyMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.fee.FuelFeeRecordFragment;
import gov.elviria.m3.emv.app.phone.activity.service.home.BankSelectBsActivity;
import gov.elviria.m3.emv.app.phone.databinding.LayoutCardInputBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeePenaltyMainBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeRecordBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FuelFeeTest extends FeeTestBase {

    /**
     * open() signs in and lands on the fuel-fee page, where the bills tab is shown first and the
     * fines layout stays hidden until its tab is tapped.
     */
    private FragmentFuelFeePenaltyMainBinding openFees(String id, String password, int bills) {
        FragmentFuelFeePenaltyMainBinding bd = FragmentFuelFeePenaltyMainBinding.bind(
                open("FuelFeePenaltyMainFragment", id, password, FuelFeePenaltyMainFragment.class).requireView());
        waitUntil("the bills", () -> count(bd.feeLayout.recyclerView) == bills);
        assertFalse(bd.fineLayout.getRoot().isShown());
        return bd;
    }

    /**
     * Splits the number into four fields of up to four characters; for example "411111111111111"
     * (fifteen digits) gives 4111, 1111, 1111 and 111. For the substring calls to stay in range,
     * the number must be at most 4, exactly 8, or at least 12 characters long. A null holder
     * leaves the ID field as it is, while an empty string clears it. The expiry is always set to
     * 12/2030.
     */
    static void card(LayoutCardInputBinding c, String holder, String number) {
        if (holder != null) c.uidET.setText(holder);
        c.cardNumET1.setText(number.substring(0, Math.min(4, number.length())));
        c.cardNumET2.setText(number.length() > 4 ? number.substring(4, 8) : "");
        c.cardNumET3.setText(number.length() > 8 ? number.substring(8, 12) : "");
        c.cardNumET4.setText(number.length() > 12 ? number.substring(12) : "");
        c.cardValidMonthText.setText("12");
        c.cardValidYearText.setText("2030");
    }

    @Test
    public void paidByCardTheBillsLeaveAndShowInThisYearsRecords() {
        FragmentFuelFeePenaltyMainBinding bd = openFees("A123456789", "Passw0rd!", 2);
        tap(bd.feeLayout.onlinePayBtn);
        card(bd.feePaymentLayout.cardInputLayout, "A123456789", "4111111111111111");
        tap(bd.feePaymentLayout.confirmBtn);
        // The first dialog is the payment check; the second, compared next, offers to remember the
        // card, and answering it with ok() saves the card.
        ok();
        assertEquals(text(R.string.ff_payment_fee_card_save_hint), ok()); // remember the card
        tap(bd.feePreviewLayout.confirmBtn);
        ok();
        waitUntil("the result", () -> bd.feeResultLayout.getRoot().getVisibility() == VISIBLE);
        // Both bills are paid, with no failure hint or error layout.
        assertEquals(2, count(bd.feeResultLayout.recyclerView));
        assertEquals(GONE, bd.feeResultLayout.hintLayout.getVisibility());
        assertFalse(bd.feeResultLayout.errorLayout.isShown());
        // The remembered card is stored in encrypted preferences under this key, and the stored
        // value contains the number's first four digits.
        assertTrue(SpUtil.getEncInstance(app()).getStr("SPKEY_SETTING_CARD_INFO", "").contains("4111"));

        // The fines tab lists one fuel-fee fine for this owner.
        tap(bd.tabFineLayout);
        waitUntil("the fuel-fee fines", () -> count(bd.fineLayout.recyclerView) == 1);

        menu(R.id.menu_fuel_fee_record_text);
        FragmentFuelFeeRecordBinding rec = FragmentFuelFeeRecordBinding.bind(page(FuelFeeRecordFragment.class).requireView());
        // Both paid bills show in this year's records.
        waitUntil("this year's records", () -> count(rec.recyclerView) == 2);

        menu(R.id.menu_fuel_fee_payment_text);
        FragmentFuelFeePenaltyMainBinding again = FragmentFuelFeePenaltyMainBinding.bind(page(FuelFeePenaltyMainFragment.class).requireView());
        // With both bills paid, the bill tab shows its no-data view when the page is opened again.
        waitUntil("no bills left", () -> again.feeLayout.paymentFeeNoData.getVisibility() == VISIBLE);
    }

    @Test
    public void choiceAndCardChecksAndARefusedCard() {
        FragmentFuelFeePenaltyMainBinding bd = openFees("A123456789", "Passw0rd!", 2);
        tap(row(bd.feeLayout.recyclerView, 0, R.id.checkBox));
        tap(row(bd.feeLayout.recyclerView, 1, R.id.checkBox));
        tap(bd.feeLayout.onlinePayBtn);
        // Unticking both bills leaves nothing to pay, so paying is refused with the no-select
        // hint.
        assertEquals(text(R.string.ff_payment_fee_no_select_hint), ok());
        // Ticking the second bill again pays only that bill, which is why the result below has one
        // row.
        tap(row(bd.feeLayout.recyclerView, 1, R.id.checkBox));
        tap(bd.feeLayout.onlinePayBtn);

        LayoutCardInputBinding c = bd.feePaymentLayout.cardInputLayout;
        // An empty holder string clears the ID field, so the empty-ID check fires.
        card(c, "", "4111111111111111");
        tap(bd.feePaymentLayout.confirmBtn);
        assertEquals(text(R.string.ff_payment_fee_payment_card_user_id_empty), ok());
        // Fifteen digits fill the last field with three characters, which counts as incomplete.
        card(c, "A123456789", "411111111111111");
        tap(bd.feePaymentLayout.confirmBtn);
        assertEquals(text(R.string.setting_pay_incomplete_hint), ok());
        // A holder ID that differs from the signed-in member's gets its own error.
        card(c, "A123456788", "4111111111111111");
        tap(bd.feePaymentLayout.confirmBtn);
        assertEquals(text(R.string.ff_payment_fee_payment_card_user_id_error), ok());
        // A letter in the number is refused as a wrong card before any payment is tried.
        card(c, "A123456789", "41a1111111111111");
        tap(bd.feePaymentLayout.confirmBtn);
        assertEquals(text(R.string.error_wrong_card), ok());

        card(c, "A123456789", "4111111111111112"); // fails the card-number check digit
        tap(bd.feePaymentLayout.confirmBtn);
        ok();
        answer(BUTTON_NEGATIVE); // not now
        tap(bd.feePreviewLayout.confirmBtn);
        ok();
        waitUntil("the result", () -> bd.feeResultLayout.getRoot().getVisibility() == VISIBLE);
        assertEquals(1, count(bd.feeResultLayout.recyclerView));
        // The failure hint shows, and because the remember offer was declined, the card key is
        // still empty.
        assertEquals(VISIBLE, bd.feeResultLayout.hintLayout.getVisibility());
        assertEquals("", SpUtil.getEncInstance(app()).getStr("SPKEY_SETTING_CARD_INFO", ""));

        main.getOnBackPressedDispatcher().onBackPressed(); // back to the bills, reloaded: still both
        waitUntil("the bills", () -> bd.feeLayout.getRoot().getVisibility() == VISIBLE && count(bd.feeLayout.recyclerView) == 2);
        tap(bd.feeLayout.onlinePayBtn);
        tap(bd.feePaymentLayout.acctRB);
        // Switching to account payment without picking a bank or filling an account is refused as
        // incomplete.
        tap(bd.feePaymentLayout.confirmBtn);
        assertEquals(text(R.string.setting_pay_incomplete_hint), ok()); // no bank chosen
    }

    @Test
    public void moreShowsTheRestAndAnAccountPaysThem() {
        // This owner has seven bills; five show first, with a more button for the rest.
        FragmentFuelFeePenaltyMainBinding bd = openFees("B220135795", "Elviria#2024", 5);
        assertEquals(VISIBLE, bd.feeLayout.moreBtn.getVisibility());
        tap(bd.feeLayout.moreBtn);
        waitUntil("all seven", () -> count(bd.feeLayout.recyclerView) == 7);
        assertEquals(GONE, bd.feeLayout.moreBtn.getVisibility());
        tap(bd.tabFineLayout);
        answered();
        assertEquals(VISIBLE, bd.fineLayout.paymentFineNoData.getVisibility());
        tap(bd.tabFeeLayout);
        // Coming back from the fines tab reloads the bills to the first five, so the more tap is
        // needed again.
        waitUntil("the bills", () -> count(bd.feeLayout.recyclerView) == 5);
        tap(bd.feeLayout.moreBtn);
        waitUntil("all seven again", () -> count(bd.feeLayout.recyclerView) == 7);
        tap(row(bd.feeLayout.recyclerView, 6, R.id.checkBox)); // the last one stays unpaid

        tap(bd.feeLayout.onlinePayBtn);
        tap(bd.feePaymentLayout.acctRB);
        tap(bd.feePaymentLayout.acctInputLayout.bankInstText);
        BankSelectBsActivity banks = Robolectric.buildActivity(BankSelectBsActivity.class,
                shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
        // The first bank in the picker has code 004, and the field shows that code after the
        // picker returns.
        tap(row(banks.findViewById(R.id.recyclerView), 0, R.id.content));
        returnResult(main, banks);
        assertEquals("004", bd.feePaymentLayout.acctInputLayout.bankInstText.getText().toString());
        bd.feePaymentLayout.acctInputLayout.bankAcctET.setText("12345678901");
        tap(bd.feePaymentLayout.confirmBtn);
        assertEquals("Please check the payment details.", ok()); // an account, not a card
        // For an account, the second dialog offers to remember the account instead of the card.
        assertEquals(text(R.string.ff_payment_fee_acct_save_hint), ok()); // remember the account
        tap(bd.feePreviewLayout.confirmBtn);
        ok();
        waitUntil("the result", () -> bd.feeResultLayout.getRoot().getVisibility() == VISIBLE);
        // Six of the seven bills are paid; the unticked last one is left.
        assertEquals(6, count(bd.feeResultLayout.recyclerView));
        assertEquals(GONE, bd.feeResultLayout.hintLayout.getVisibility());
        // The remembered account is stored under its own key and contains the account number.
        assertTrue(SpUtil.getEncInstance(app()).getStr("SPKEY_SETTING_ACCT_INFO", "").contains("12345678901"));

        main.getOnBackPressedDispatcher().onBackPressed(); // back to the bills, reloaded: the one left
        framedUntil("the bill left", bd.feeLayout.recyclerView, () -> count(bd.feeLayout.recyclerView) == 1);
    }
}

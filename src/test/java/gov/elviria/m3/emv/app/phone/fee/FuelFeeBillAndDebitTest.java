/*
 * Covers two fuel-fee services for a signed-in owner: the e-bill application form and automatic
 * debit from a bank account. The e-bill tests reach the form past its notice and check how invalid
 * input is refused. They then check that a valid application is held, so the next visit goes from
 * the notice straight to the result. The debit test switches the FuelFeeApi flag to show the
 * cannot-set notice first. It then finds the plate, picks a bank through the bank picker activity,
 * fills the account and a single notice contact, and cancels the debit again. Form errors are
 * asserted as one message, with the failing fields' alerts joined by "、" in field order.
 */
package gov.elviria.m3.emv.app.phone.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdHintFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdInquiryFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdListFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeAdSetAcctFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeBillHintFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeBillInquiryFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.FuelFeeBillResultFragment;
import gov.elviria.m3.emv.app.phone.activity.service.home.BankSelectBsActivity;
import gov.elviria.m3.emv.app.phone.data.PaymentSetVO;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdHintBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdInquiryBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdListBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeAdSetAcctBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeBillHintBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeBillInquiryBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeeBillResultBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.FuelFeeApi;

public class FuelFeeBillAndDebitTest extends FeeTestBase {

    /** The e-bill form, reached by the signed-in owner past its notice. */
    private FragmentFuelFeeBillInquiryBinding eBillForm(String id, String password) {
        // Starts from home, signs in with the given ID, passes the e-bill notice and binds the
        // form, so each test begins with an empty form.
        home();
        loginMember(main, "FuelFeeBillStart", id, password);
        tap(FragmentFuelFeeBillHintBinding.bind(page(FuelFeeBillHintFragment.class).requireView()).confirmBtn);
        return FragmentFuelFeeBillInquiryBinding.bind(page(FuelFeeBillInquiryFragment.class).requireView());
    }

    @Test
    public void eBillApplicationIsCheckedThenHeld() {
        FragmentFuelFeeBillInquiryBinding in = eBillForm("A123456789", "Passw0rd!");
        tap(in.confirmBtn);
        // With nothing filled, the missing plate and the missing contact are reported together,
        // and an empty mail field does not get its own alert.
        assertEquals(text(R.string.ff_e_bill_apply_enter_plate_error) + "、" + text(R.string.input_phone_or_mail_alert), ok());
        in.vehicleNumET.setText("ABC-1234");
        in.mailET.setText("owner@");
        in.phoneET.setText("0912");
        tap(in.confirmBtn);
        // A mail with no domain and a phone number too short to be valid each give their format
        // error in one message.
        assertEquals(text(R.string.exam_mail_format_error) + "、" + text(R.string.mobile_no_format_error), ok());
        in.vehicleNumET.setText("KLM-9012"); // not this owner's plate: the office's code 2
        in.mailET.setText("owner@example.com");
        in.phoneET.setText("0912345678");
        tap(in.confirmBtn);
        // The application is refused as a whole with the validation error, not with a field alert.
        assertEquals(text(R.string.ff_e_bill_input_validate_error), ok());
        in.vehicleNumET.setText("ABC-1234");
        tap(in.confirmBtn);
        String result = FragmentFuelFeeBillResultBinding.bind(page(FuelFeeBillResultFragment.class).requireView()).resultText.getText().toString();
        // The result text repeats the phone and mail the owner applied with.
        assertTrue(result, result.contains("0912345678") && result.contains("owner@example.com"));

        menu(R.id.menu_fuel_fee_e_bill_text); // applied now: the hint leads to the result
        tap(FragmentFuelFeeBillHintBinding.bind(page(FuelFeeBillHintFragment.class).requireView()).confirmBtn);
        // page() only asserts which fragment is shown, so this line checks that the result comes
        // up instead of the form.
        page(FuelFeeBillResultFragment.class);
    }

    @Test
    public void eBillWithOnlyAPhone() {
        FragmentFuelFeeBillInquiryBinding in = eBillForm("A123456789", "Passw0rd!");
        // The mail field is left empty here, so a phone alone is enough for the application to
        // pass.
        in.vehicleNumET.setText("ABC-1234");
        in.phoneET.setText("0912345678");
        tap(in.confirmBtn);
        String result = FragmentFuelFeeBillResultBinding.bind(page(FuelFeeBillResultFragment.class).requireView()).resultText.getText().toString();
        assertTrue(result, result.contains("0912345678"));
    }

    @Test
    public void eBillAfterSmsAsksOnlyForMail() {
        FragmentFuelFeeBillInquiryBinding in = eBillForm("B220135795", "Elviria#2024");
        assertFalse(in.phoneET.isShown()); // SMS applied: no phone input, its note instead
        assertEquals("您已申請簡訊通知", in.phoneApplyAlert.getText().toString());
        in.vehicleNumET.setText("EFG-3456");
        in.mailET.setText("meihua.chen@example.com");
        tap(in.confirmBtn);
        String result = FragmentFuelFeeBillResultBinding.bind(page(FuelFeeBillResultFragment.class).requireView()).resultText.getText().toString();
        assertTrue(result, result.contains("meihua.chen@example.com"));
    }

    /**
     * Reads the first item straight from the adapter's current list, which works only while the
     * list's adapter is a ListAdapter of PaymentSetVO; the cast is unchecked, so another item type
     * would fail only when the item is used.
     */
    @SuppressWarnings("unchecked")
    private static PaymentSetVO first(RecyclerView rv) {
        return ((ListAdapter<PaymentSetVO, ?>) rv.getAdapter()).getCurrentList().get(0);
    }

    @Test
    public void debitIsSetAfterItsChecksThenCancelled() {
        // With setting switched off, the hint page opens with the cannot-set dialog; switching it
        // back on before the confirm tap lets the inquiry page open.
        FuelFeeApi.setCanSet(false);
        home();
        loginMember(main, "FuelFeeAdHintFragment", "A123456789", "Passw0rd!");
        FragmentFuelFeeAdHintBinding hint = FragmentFuelFeeAdHintBinding.bind(page(FuelFeeAdHintFragment.class).requireView());
        assertEquals(text(R.string.ff_ad_cannot_set_hint), ok());
        FuelFeeApi.setCanSet(true);
        tap(hint.confirmBtn);
        FragmentFuelFeeAdInquiryBinding in = FragmentFuelFeeAdInquiryBinding.bind(page(FuelFeeAdInquiryFragment.class).requireView());
        tap(in.confirmBtn);
        assertEquals(text(R.string.ff_ad_inquiry_plate_num_error), ok());
        // A lower-case plate is accepted and finds one vehicle with no debit set yet.
        in.vehicleNumET.setText("abc-1234");
        tap(in.confirmBtn);
        FragmentFuelFeeAdListBinding list = FragmentFuelFeeAdListBinding.bind(page(FuelFeeAdListFragment.class).requireView());
        waitUntil("the plate", () -> count(list.recyclerView) == 1);
        assertFalse(first(list.recyclerView).getSetPayment());

        tap(row(list.recyclerView, 0, R.id.setAcctBtn));
        FragmentFuelFeeAdSetAcctBinding set = FragmentFuelFeeAdSetAcctBinding.bind(page(FuelFeeAdSetAcctFragment.class).requireView());
        answered();
        tap(set.confirmBtn);
        // An empty account and no notice contact give both alerts in one message.
        assertEquals(text(R.string.ff_ad_set_acct_input_acct_alert) + "、" + text(R.string.ff_ad_set_acct_input_noti_alert), ok());
        tap(set.bankInstText);
        // The bank picker is built by hand from the intent main recorded;
        // peekNextStartedActivityForResult leaves that intent on the queue, unlike
        // getNextStartedActivityForResult.
        BankSelectBsActivity banks = Robolectric.buildActivity(BankSelectBsActivity.class,
                shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
        tap(row(banks.findViewById(R.id.recyclerView), 5, R.id.content)); // 700 中華郵政
        returnResult(main, banks);
        set.bankAcctET.setText("00012345678901");
        set.phoneET.setText("0912345678");
        set.mailET.setText("owner@example.com");
        tap(set.confirmBtn);
        // Filling both phone and mail is refused, because the notice may go to only one of them.
        assertEquals(text(R.string.ff_ad_set_acct_input_noti_one_alert), ok());
        set.phoneET.setText("");
        set.mailET.setText("owner@qq.com");
        tap(set.confirmBtn);
        // Mail at this domain is refused with its own alert, even though the address is well
        // formed.
        assertEquals(text(R.string.ff_ad_set_acct_input_not_china_mail), ok());
        set.mailET.setText("owner@example.com");
        tap(set.confirmBtn);
        assertEquals(text(R.string.ff_ad_list_item_set_success), ok());

        // After the success dialog the list page comes back, and its single item turns to
        // setPayment true with bank code 700, the code of the bank picked above.
        FragmentFuelFeeAdListBinding back = FragmentFuelFeeAdListBinding.bind(shown(FuelFeeAdListFragment.class).requireView());
        waitUntil("the debit set", () -> count(back.recyclerView) == 1 && first(back.recyclerView).getSetPayment());
        assertEquals("700", first(back.recyclerView).getBankNo());
        // On a row that already has a debit, the same button asks to cancel; two dialogs follow,
        // the question and then the success message, before setPayment turns false again.
        tap(row(back.recyclerView, 0, R.id.setAcctBtn));
        assertEquals(text(R.string.ff_ad_list_item_cancel_ask), ok());
        assertEquals(text(R.string.ff_ad_list_item_cancel_success), ok());
        waitUntil("the debit cancelled", () -> !first(back.recyclerView).getSetPayment());
    }
}

/*
 * Tests the plate-revoke service: the notice, the search form with its checks, the fuel fees owed
 * on a plate, and the revoke result. A plate with owed fees leads to the fee list, card payment
 * and a preview. A refused card ends on an error page listing each fee, and a paid one ends on the
 * result page and clears those fees from the fuel-fee page. A motorcycle with nothing owed goes
 * from the status page straight to the result. A second search for the same motorcycle shows the
 * already-applied reminder. RevokeApi's flag first closes the service, to check the closed notice.
 */
package gov.elviria.m3.emv.app.phone.fee;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFErrorResultFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFListFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFPaymentFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeFFPreviewFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeInquiryFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeMustKnowFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeResultFragment;
import gov.elviria.m3.emv.app.phone.activity.service.exam.PlateRevokeStatusFragment;
import gov.elviria.m3.emv.app.phone.activity.service.fee.FuelFeePenaltyMainFragment;
import gov.elviria.m3.emv.app.phone.activity.service.home.HomeFragment;
import gov.elviria.m3.emv.app.phone.databinding.FragmentFuelFeePenaltyMainBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfErrorBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfListBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfPaymentBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeFfPreviewBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeInquiryBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeMustKnowBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPlateRevokeStatusBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.RevokeApi;

public class PlateRevokeTest extends FeeTestBase {

    /** From the drawer: the notice, then the search form. */
    private FragmentPlateRevokeInquiryBinding form() {
        // Opens the service from the drawer and passes its notice, giving a fresh search form each
        // time it is called.
        menu(R.id.menu_plate_revoke);
        tap(FragmentPlateRevokeMustKnowBinding.bind(page(PlateRevokeMustKnowFragment.class).requireView()).confirmBtn);
        return FragmentPlateRevokeInquiryBinding.bind(page(PlateRevokeInquiryFragment.class).requireView());
    }

    /**
     * Sets all three fields, even to empty strings, so earlier input never carries over into a
     * search.
     */
    private static void search(FragmentPlateRevokeInquiryBinding in, String plate, String phone, String mail) {
        in.vehicleNumET.setText(plate);
        in.phoneET.setText(phone);
        in.mailET.setText(mail);
        tap(in.confirmBtn);
    }

    /** The owner's motorcycle MXY-5678 searched (its type picked first), and the status page shown. */
    private FragmentPlateRevokeStatusBinding searchMotorcycle(FragmentPlateRevokeInquiryBinding in) {
        tap(in.vTypeText);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // motorcycle
        search(in, "MXY-5678", "0912345678", "owner@example.com");
        return FragmentPlateRevokeStatusBinding.bind(page(PlateRevokeStatusFragment.class).requireView());
    }

    /** The owed fees' list, paid by card on the payment page and confirmed on the preview. */
    private void payOwed(String cardNo) {
        // The list is expected to hold two owed fees for the searched plate, and its confirm tap
        // opens the payment page.
        FragmentPlateRevokeFfListBinding list = FragmentPlateRevokeFfListBinding.bind(page(PlateRevokeFFListFragment.class).requireView());
        assertEquals(2, count(list.recyclerView));
        tap(list.confirmBtn);
        FragmentPlateRevokeFfPaymentBinding pay = FragmentPlateRevokeFfPaymentBinding.bind(page(PlateRevokeFFPaymentFragment.class).requireView());
        FuelFeeTest.card(pay.cardInputLayout, "A123456789", cardNo);
        tap(pay.cardInputLayout.cardValidYearText); // below the fold: the page scrolls to it
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // next year
        tap(pay.confirmBtn);
        ok();
        answer(BUTTON_NEGATIVE); // don't remember the card
        // The preview's confirm raises one more dialog, after which either the error page or the
        // result page shows.
        tap(FragmentPlateRevokeFfPreviewBinding.bind(page(PlateRevokeFFPreviewFragment.class).requireView()).confirmBtn);
        ok();
    }

    @Test
    public void owedFeesArePaidThenThePlateIsRevoked() {
        home();
        loginMember(main, "PlateRevokeMustKnowFragment", "A123456789", "Passw0rd!");
        // A lower-case plate finds the same car as the upper-case search later.
        search(form(), "abc-1234", "0912345678", "owner@example.com");
        payOwed("4111111111111112"); // refused: the error result lists each fee
        FragmentPlateRevokeFfErrorBinding err = FragmentPlateRevokeFfErrorBinding.bind(page(PlateRevokeFFErrorResultFragment.class).requireView());
        assertEquals(2, count(err.recyclerView));

        search(form(), "ABC-1234", "0912345678", "owner@example.com");
        payOwed("4111111111111111");
        // The result page is bound with the status page's binding class, which works only while
        // the result layout has the views that binding needs, msgText among them.
        String msg = FragmentPlateRevokeStatusBinding.bind(page(PlateRevokeResultFragment.class).requireView()).msgText.getText().toString();
        // The message repeats the contact phone and names the office that handles the revoke.
        assertTrue(msg, msg.contains("0912345678") && msg.contains("臺中區監理所(臺中市大肚區沙田路一段2號)"));

        menu(R.id.menu_fuel_fee_payment_text);
        FragmentFuelFeePenaltyMainBinding fees = FragmentFuelFeePenaltyMainBinding.bind(page(FuelFeePenaltyMainFragment.class).requireView());
        // Paying the owed fees here also clears the fuel-fee bills, so that page shows its no-data
        // view.
        waitUntil("the fees paid", () -> fees.feeLayout.paymentFeeNoData.getVisibility() == VISIBLE);
    }

    @Test
    public void closedChecksAndNothingOwedRevokesStraightAway() {
        RevokeApi.setCanApply(false);
        home();
        loginMember(main, "PlateRevokeMustKnowFragment", "A123456789", "Passw0rd!");
        page(PlateRevokeMustKnowFragment.class);
        // With applying switched off, the notice page opens with a dialog saying applications are
        // paused, and after it the app is back on the home page.
        assertTrue(ok().contains("暫停受理"));
        page(HomeFragment.class);
        RevokeApi.setCanApply(true);

        FragmentPlateRevokeInquiryBinding in = form();
        search(in, "", "", "");
        // These form errors are joined by single spaces, unlike the fuel-fee forms, and are listed
        // in field order.
        assertEquals(text(R.string.vehicle_no_empty_hint_2) + " " + text(R.string.exam_enter_cell_phone_hint) + " "
                + text(R.string.exam_enter_mail_hint), ok());
        search(in, "AB", "0812345678", "owner@");
        // A plate that is too short, a phone number that is not accepted and a mail with no domain
        // each give their format error in one message.
        assertEquals(text(R.string.vehicle_no_wrong_hint) + " " + text(R.string.member_info_change_phone_wrong) + " "
                + text(R.string.exam_mail_format_error), ok());

        FragmentPlateRevokeStatusBinding status = searchMotorcycle(in);
        // A motorcycle with no owed fee skips the fee pages, and the status message says there is
        // nothing to pay.
        assertEquals(text(R.string.plate_revoke_query_result_no_payable_fee), status.msgText.getText().toString());
        assertFalse(status.hintContent.isShown()); // the hint is for a plate already applied for
        tap(status.confirmBtn);
        String msg = FragmentPlateRevokeStatusBinding.bind(page(PlateRevokeResultFragment.class).requireView()).msgText.getText().toString();
        // The result names the office that handles this motorcycle, which is a different office
        // from the car's.
        assertTrue(msg, msg.contains("臺北市區監理所"));

        FragmentPlateRevokeStatusBinding applied = searchMotorcycle(form()); // applied for already: the reminder says so
        assertTrue(applied.hintContent.isShown());
        // The reminder shown for an already-applied plate is the query-result note.
        assertEquals(text(R.string.plate_revoke_query_result_note), applied.hintContent.getText().toString());
    }
}

/*
 * Checks the member profile pages against StandInServer: the profile as shown, changing mail and
 * phone, changing and cancelling the mailing address, and the input checks each form runs before
 * it calls the server. openProfile logs in, opens the profile from the dashboard and keeps the
 * fragment in profile; mailPage and addrPage then switch to a sub-layout inside that same
 * fragment's view, so they must follow openProfile. The main layout's binding is kept and read
 * again after each confirmed change, because the page loads memberInfo again and updates those
 * views in place.
 */
package gov.elviria.m3.emv.app.phone.member;

import standin.StandInServer;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalInfoMainFragment;
import gov.elviria.m3.emv.app.phone.databinding.LayoutMemberInfoCancelAddrBinding;
import gov.elviria.m3.emv.app.phone.databinding.LayoutMemberInfoChangeAddrBinding;
import gov.elviria.m3.emv.app.phone.databinding.LayoutMemberInfoChangeMailBinding;
import gov.elviria.m3.emv.app.phone.databinding.LayoutMemberInfoMainBinding;
import gov.elviria.m3.emv.app.phone.util.AreaHelper;

import org.junit.Test;

import java.util.Arrays;


public class ProfileTest extends MemberPages {
    /**
     * Set by openProfile; the helpers look up their layouts in this fragment's view, so calling
     * them first throws NullPointerException.
     */
    PersonalInfoMainFragment profile;

    LayoutMemberInfoMainBinding openProfile() {
        answered("member/memberInfo", () -> tap(dashboard("A123456789", "Passw0rd!").mBd.memberInfoIcon));
        profile = page(PersonalInfoMainFragment.class);
        // Binds only infoMainLayout; the change and cancel layouts sit in the same view and are
        // bound on their own.
        return LayoutMemberInfoMainBinding.bind(profile.requireView().findViewById(R.id.infoMainLayout));
    }

    /**
     * Takes the main binding because the change-mail button lives there, then binds the mail
     * layout that the tap brings up.
     */
    LayoutMemberInfoChangeMailBinding mailPage(LayoutMemberInfoMainBinding info) {
        tap(info.changeMailBtn);
        return LayoutMemberInfoChangeMailBinding.bind(profile.requireView().findViewById(R.id.infoChangeMailLayout));
    }

    LayoutMemberInfoChangeAddrBinding addrPage(LayoutMemberInfoMainBinding info) {
        tap(info.changeAddrBtn);
        return LayoutMemberInfoChangeAddrBinding.bind(profile.requireView().findViewById(R.id.infoChangeAddrLayout));
    }

    @Test
    public void memberSeesAndChangesProfileMailPhoneAndMailingAddress() {
        LayoutMemberInfoMainBinding info = openProfile();
        // These values are what memberInfo returns for this account.
        assertEquals("王小明", text(info.memberNameText));
        assertEquals("xiaoming.wang@example.com", text(info.memberEmailText));
        assertEquals("0912345678", text(info.memberPhoneText));
        assertEquals("臺北市大安區復興南路一段100號5樓", text(info.memberCommAddrText));

        LayoutMemberInfoChangeMailBinding mail = mailPage(info);
        // The mail form opens filled with the current address.
        assertEquals("xiaoming.wang@example.com", text(mail.mailET));
        mail.mailET.setText("ming@example.org");
        mail.phoneET.setText("0922333444");
        tap(mail.changeConfirmBtn);
        // The OK on the success alert is paired with a new memberInfo call, and the main layout
        // then shows the changed mail and phone.
        answered("member/memberInfo", () -> assertEquals(main.getString(R.string.action_update_success), answer(BUTTON_POSITIVE)));
        assertEquals("ming@example.org", text(info.memberEmailText));
        assertEquals("0922333444", text(info.memberPhoneText));

        LayoutMemberInfoChangeAddrBinding addr = addrPage(info);
        assertEquals("臺北市", text(addr.citySelectText));
        assertEquals("大安區", text(addr.townSelectText));
        assertEquals("復興南路一段100號5樓", text(addr.addrET));
        // With an address already stored, the confirm button reads as a change; after a cancel the
        // same page opens empty to set a new one.
        assertEquals("Change mailing address", text(addr.changeConfirmBtn));
        tap(addr.citySelectText);
        // Finds the city by its place in AreaHelper's city list, so a change in that list's order
        // does not break the pick.
        pick(Arrays.asList(AreaHelper.INSTANCE.getCityArray()).indexOf("臺中市"));
        tap(addr.townSelectText);
        pick(4); // 北區 (404), the fifth town of city_code.json's 臺中市
        addr.addrET.setText("三民路三段10號3樓");
        tap(addr.changeConfirmBtn);
        answered("member/memberInfo", () -> answer(BUTTON_POSITIVE));
        // The shown address is city, town and street joined with no separator.
        assertEquals("臺中市北區三民路三段10號3樓", text(info.memberCommAddrText));

        LayoutMemberInfoChangeAddrBinding again = addrPage(info); // the stored code's town
        assertEquals("北區", text(again.townSelectText));
        tap(again.cancelAddrBtn);
        LayoutMemberInfoCancelAddrBinding cancel = LayoutMemberInfoCancelAddrBinding.bind(
                profile.requireView().findViewById(R.id.infoCancelAddrLayout));
        tap(cancel.reasonSelectText);
        // The first reason together with text in reasonET passes both reason checks that the third
        // test trips.
        pick(0);
        cancel.reasonET.setText("已搬回戶籍地");
        tap(cancel.cancelAddrBtn);
        answered("member/memberInfo", () -> assertEquals(main.getString(R.string.member_info_cancel_addr_success), answer(BUTTON_POSITIVE)));
        assertEquals(main.getString(R.string.member_info_not_set), text(info.memberCommAddrText));
        assertEquals("", text(addrPage(info).addrET)); // the page opens to set a new one
    }

    @Test
    public void mailAndPhoneAreCheckedAndAFailedCallSaysSo() {
        LayoutMemberInfoChangeMailBinding mail = mailPage(openProfile());
        // A mail of a single space counts as missing, so the hint shows rather than the format
        // error.
        mail.mailET.setText(" ");
        tap(mail.changeConfirmBtn);
        assertEquals(main.getString(R.string.member_info_change_mail_hint), answer(BUTTON_POSITIVE));
        mail.mailET.setText("ming@example");
        tap(mail.changeConfirmBtn);
        assertEquals(main.getString(R.string.exam_mail_format_error), answer(BUTTON_POSITIVE));
        mail.mailET.setText("ming@example.org");
        // A number starting with 08 is refused as a mobile number, while 0912345678 and 0922333444
        // pass; an empty phone is accepted, so the next tap reaches the server.
        mail.phoneET.setText("0812345678");
        tap(mail.changeConfirmBtn);
        assertEquals(main.getString(R.string.mobile_phone_format_error), answer(BUTTON_POSITIVE));
        mail.phoneET.setText("");
        // Once modifyUserInfo is down, the call fails and the page reports it with the
        // network-error alert.
        StandInServer.down("member/modifyUserInfo");
        answered("member/modifyUserInfo", () -> tap(mail.changeConfirmBtn));
        assertEquals(main.getString(R.string.network_error), answer(BUTTON_POSITIVE));
    }

    @Test
    public void addressNeedsTownFiveCharactersNoSpecialOnesAndCancelNeedsAReason() {
        LayoutMemberInfoMainBinding info = openProfile();
        LayoutMemberInfoChangeAddrBinding addr = addrPage(info);
        tap(addr.citySelectText);
        pick(1); // a new city: its town must be chosen again
        // Confirming with the town still unchosen gives the city-select alert.
        tap(addr.changeConfirmBtn);
        assertEquals(main.getString(R.string.member_info_change_place_city_select), answer(BUTTON_POSITIVE));
        tap(addr.townSelectText);
        pick(0);
        // An empty street gives the first address alert.
        addr.addrET.setText("");
        tap(addr.changeConfirmBtn);
        assertEquals(main.getString(R.string.member_info_change_place_addr_alert), answer(BUTTON_POSITIVE));
        // "仁一路2" has four characters, under the five the test name asks for, so the second alert
        // shows.
        addr.addrET.setText("仁一路2");
        tap(addr.changeConfirmBtn);
        assertEquals(main.getString(R.string.member_info_change_place_addr_alert_2), answer(BUTTON_POSITIVE));
        // A street long enough but holding # gets the special-character alert, whose text is a
        // literal string rather than a resource.
        addr.addrET.setText("仁一路2號#3樓");
        tap(addr.changeConfirmBtn);
        assertEquals("偵測到特殊字元", answer(BUTTON_POSITIVE));

        tap(addr.cancelAddrBtn);
        LayoutMemberInfoCancelAddrBinding cancel = LayoutMemberInfoCancelAddrBinding.bind(
                profile.requireView().findViewById(R.id.infoCancelAddrLayout));
        // Cancelling with no reason chosen gives the first alert; with reason 4 picked and
        // reasonET left empty, the second shows instead.
        tap(cancel.cancelAddrBtn);
        assertEquals(main.getString(R.string.member_info_cancel_addr_reason_input_alert_1), answer(BUTTON_POSITIVE));
        tap(cancel.reasonSelectText);
        pick(4);
        tap(cancel.cancelAddrBtn);
        assertEquals(main.getString(R.string.member_info_cancel_addr_reason_input_alert_2), answer(BUTTON_POSITIVE));
    }
}

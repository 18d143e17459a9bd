/*
 * Drives the settings pages of MainActivity under Robolectric after a member login: the push
 * switch and subscription list, the language choice, and the card and bank account kept for
 * payment. Each test starts from settings(), binds the view of the fragment that page returns,
 * acts through taps, and waits with waitUntil for answers that come asynchronously. Card saving
 * goes through saveCard and dismissHint, which read and then close the latest alert so the form is
 * free for the next input. The bank picker is an activity started for result, so the test builds
 * it itself and hands its result back to main.
 */
package gov.elviria.m3.emv.app.phone.home;

import static gov.elviria.m3.emv.app.phone.home.NewsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draranix.lite.util.SpUtil;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.home.BankSelectBsActivity;
import gov.elviria.m3.emv.app.phone.activity.service.home.SettingMemberSubscribeFragment;
import gov.elviria.m3.emv.app.phone.activity.service.home.SettingMenuFragment;
import gov.elviria.m3.emv.app.phone.activity.service.home.SettingPaymentFragment;
import gov.elviria.m3.emv.app.phone.databinding.FragmentSettingMemberSubscribeBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentSettingMenuBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentSettingPaymentInfoBinding;
import gov.elviria.m3.emv.app.phone.databinding.LayoutSettingPaymentCardBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


public class SettingTest extends AppTest {


    /**
     * Starts MainActivity, logs the member in with the page name SettingMenuFragment, and looks
     * that fragment up again before returning, so every test begins logged in on the settings
     * menu.
     */
    private MainActivity settings() {
        MainActivity main = startMain();
        loginMember(main, "SettingMenuFragment", "A123456789", "Passw0rd!");
        page(main, SettingMenuFragment.class);
        return main;
    }

    @Test
    public void pushSwitchSticksAndSubscriptionsShow() {
        MainActivity main = settings();
        FragmentSettingMenuBinding bd = FragmentSettingMenuBinding.bind(page(main, SettingMenuFragment.class).requireView());
        waitUntil("the push setting", () -> bd.pushMsgGroup.getVisibility() == View.VISIBLE);
        assertTrue(bd.pushMsgSettingSwitch.isChecked());
        tap(bd.pushMsgSettingSwitch);
        // Waits for both the unchecked state and an idle main looper, so work posted by the toggle
        // has run before the test leaves the page.
        waitUntil("push off", () -> !bd.pushMsgSettingSwitch.isChecked() && shadowOf(Looper.getMainLooper()).isIdle());

        tap(bd.msgSettingBtn);
        FragmentSettingMemberSubscribeBinding sub = FragmentSettingMemberSubscribeBinding.bind(
                page(main, SettingMemberSubscribeFragment.class).requireView());
        waitUntil("the categories", () -> count(sub.recyclerView) == 6); // 2 groups, 4 categories
        // Row 0 is a group header carrying R.id.category and row 1 an item carrying R.id.name, so
        // headers and items are read through different view ids.
        assertEquals("駕駛人服務", ((TextView) row(sub.recyclerView, 0).findViewById(R.id.category)).getText().toString());
        assertEquals("駕照到期提醒", ((TextView) row(sub.recyclerView, 1).findViewById(R.id.name)).getText().toString());

        drawer(main, R.id.menuSetting); // back to settings: the stand-in kept "off"
        // Binds again from the fragment page now returns instead of reusing bd, so the check reads
        // the view currently shown.
        FragmentSettingMenuBinding again = FragmentSettingMenuBinding.bind(page(main, SettingMenuFragment.class).requireView());
        waitUntil("the push setting", () -> again.pushMsgGroup.getVisibility() == View.VISIBLE);
        assertFalse(again.pushMsgSettingSwitch.isChecked());
    }

    /**
     * The qualifier starts the app in the zh-rTW locale, so the toolbar title begins in Chinese
     * and the change to English can be seen.
     */
    @Test
    @Config(qualifiers = "+zh-rTW")
    public void switchingToEnglishShowsEnglish() {
        MainActivity main = settings();
        assertEquals("設定", ((TextView) main.findViewById(R.id.toolBarTitle)).getText().toString());
        tap(main.findViewById(R.id.languageSettingBtn));
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // 英文
        // Changing the language brings up a new MainActivity; the rest of the test works on the
        // instance next returns, not on main.
        MainActivity english = next(main, MainActivity.class);
        tap(english.findViewById(R.id.newsBtn));
        assertEquals("News", ((TextView) english.findViewById(R.id.toolBarTitle)).getText().toString());
    }

    @Test
    public void rememberedCardAndAccount() {
        MainActivity main = settings();
        tap(main.findViewById(R.id.paySettingBtn));
        FragmentSettingPaymentInfoBinding bd = FragmentSettingPaymentInfoBinding.bind(page(main, SettingPaymentFragment.class).requireView());
        LayoutSettingPaymentCardBinding card = bd.cardLayout;

        // The third group has only three digits, so saving is refused with the incomplete hint.
        assertEquals(R.string.setting_pay_incomplete_hint, saveCard(card, "4111", "1111", "111", "1111"));
        // A letter in a full-length group gives the wrong-card error instead.
        assertEquals(R.string.error_wrong_card, saveCard(card, "4111", "1111", "11a1", "1111"));
        saveCard(card, "4111", "2233", "4455", "6677");
        // Once saved, the second group keeps its first two digits, the third is fully masked, and
        // the first field is locked.
        assertEquals("22**", card.cardNumET2.getText().toString());
        assertEquals("****", card.cardNumET3.getText().toString());
        assertFalse(card.cardNumET1.isEnabled());
        // The encrypted preference keeps digits the fields now mask, such as the third group 4455.
        assertTrue(SpUtil.getEncInstance(main).getStr("SPKEY_SETTING_CARD_INFO", "").contains("4455"));
        // Clearing asks first; the positive button confirms, after which both the field and the
        // stored value are empty.
        tap(card.clearBtn);
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", card.cardNumET1.getText().toString());
        assertEquals("", SpUtil.getEncInstance(main).getStr("SPKEY_SETTING_CARD_INFO", ""));

        assertFalse(bd.acctLayout.bankInstText.isShown()); // the card tab first
        tap(bd.tabBankLayout);
        // Each poll calls bankPicker, which taps the bank field again until a picker start is
        // recorded.
        waitUntil("the bank list", () -> shadowOf(Looper.getMainLooper()).isIdle() && bankPicker(main, bd) != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Robolectric records started activities without running them, so the picker is built here
        // from the recorded intent.
        BankSelectBsActivity picker = Robolectric.buildActivity(BankSelectBsActivity.class, pick).setup().get();
        RecyclerView banks = picker.findViewById(R.id.recyclerView);
        // Scrolls and idles so row 2 is laid out; findViewHolderForAdapterPosition gives null for
        // a row without a view.
        banks.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(banks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content)); // 第一銀行
        // Hands the picker's result code and intent back to main as the answer to that same
        // request intent.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("007", bd.acctLayout.bankInstText.getText().toString());
        bd.acctLayout.bankAcctET.setText("12345678901234");
        tap(bd.acctLayout.confirmBtn);
        // Of the 14 digits the first 6 and the last 2 stay, and the middle 6 become stars.
        assertEquals("123456******34", bd.acctLayout.bankAcctET.getText().toString());
        assertTrue(SpUtil.getEncInstance(main).getStr("SPKEY_SETTING_ACCT_INFO", "").contains("12345678901234"));
    }

    /** Taps the bank field; the picker starts once the bank list has come. */
    private static Intent bankPicker(MainActivity main, FragmentSettingPaymentInfoBinding bd) {
        // Closes any alert left from an earlier poll before tapping again.
        dismissHint();
        tap(bd.acctLayout.bankInstText);
        // Peeks rather than takes, so the intent stays recorded for the test to take afterwards.
        return shadowOf(main).peekNextStartedActivityForResult() == null ? null : shadowOf(main).peekNextStartedActivityForResult().intent;
    }

    /** Types a card and saves it; returns the hint shown (its string id), or 0. */
    private static int saveCard(LayoutSettingPaymentCardBinding card, String... parts) {
        card.cardNumET1.setText(parts[0]);
        card.cardNumET2.setText(parts[1]);
        card.cardNumET3.setText(parts[2]);
        card.cardNumET4.setText(parts[3]);
        tap(card.confirmBtn);
        // Stays 0 when the latest alert shows neither hint, as for a number that is accepted.
        int shown = 0;
        // Compares the latest alert's message with each hint string; at most one can match, and
        // its id is kept.
        for (int id : new int[]{R.string.setting_pay_incomplete_hint, R.string.error_wrong_card}) {
            if (latestAlert() != null && shadowOf(latestAlert()) != null
                    && ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString().equals(app().getString(id))) shown = id;
        }
        dismissHint();
        return shown;
    }

    /**
     * Presses the positive button of the latest alert, if any, then dismisses the latest dialog,
     * which also closes one that has no such button.
     */
    private static void dismissHint() {
        if (latestAlert() != null) {
            tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        }
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
    }

}

package gov.elviria.m3.emv.app.phone.member;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalServiceMainFragment;

import gov.elviria.m3.emv.app.phone.util.AlertUtil;

import org.robolectric.shadows.ShadowDialog;



import standin.StandInServer;

/** The member pages' tests: sign in to the dashboard, tap, read dialogs and list rows. */
abstract class MemberPages extends AppTest {
    MainActivity main;

    /** Home → member button's login gate → signed in → the dashboard, once it has had its answers. */
    PersonalServiceMainFragment dashboard(String id, String password) {
        main = startMain();
        loginMember(main, "PersonalServiceMainFragment", id, password);
        PersonalServiceMainFragment d = page(PersonalServiceMainFragment.class);
        answered("member/carExam/queryCarInfo", 1);
        return d;
    }

    /** Runs an action (a tap) and waits until the app has had the answer of one more call of that path. */
    static void answered(String path, Runnable action) {
        int n = count(path);
        action.run();
        answered(path, n + 1);
    }

    static void answered(String path, int times) {
        waitUntil(path, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            boolean spinner = d != null && d.isShowing() && dialog() == null;
            return count(path) >= times && !spinner;
        });
    }

    private static int count(String path) {
        int n = 0;
        for (String c : StandInServer.calls()) if (c.equals(path)) n++;
        return n;
    }


    /** Waits until the page shown is of this type. */
    <T extends Fragment> T page(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(
                main.getSupportFragmentManager().findFragmentById(R.id.pageContent)));
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.pageContent));
    }

    void back() {
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alert showing last (the app's own AlertDialogs and AlertUtil's hints; not the spinner), or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && (d instanceof android.app.AlertDialog
                || d instanceof androidx.appcompat.app.AlertDialog) ? d : null;
    }

    /** Waits for a dialog, returns its message and presses its button (BUTTON_POSITIVE, NEGATIVE, NEUTRAL). */
    static String answer(int button) {
        waitUntil("a dialog", () -> dialog() != null);
        Dialog d = dialog();
        TextView m = d.findViewById(android.R.id.message);
        String text = m == null ? null : m.getText().toString();
        View b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(button)
                : ((android.app.AlertDialog) d).getButton(button);
        tap(b);
        return text;
    }

    /** Picks an item of the list dialog showing (county, factory, city, town, reason pickers). */
    static void pick(int index) {
        waitUntil("a list dialog", () -> dialog() instanceof android.app.AlertDialog);
        shadowOf((android.app.AlertDialog) dialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}

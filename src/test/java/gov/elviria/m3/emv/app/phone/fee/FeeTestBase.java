package gov.elviria.m3.emv.app.phone.fee;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.lite.util.SpUtil;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.util.AlertUtil;
import gov.elviria.m3.emv.app.phone.util.ClickUtil;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** The fee pages' tests: signed in through a page's gate, taps, alerts and list rows. */
public abstract class FeeTestBase extends AppTest {
    protected MainActivity main;

    /**
     * A hint left open by an earlier test would hold back the next one (AlertUtil shows one at a
     * time), and ClickUtil's last tap, from a clock that each test starts again, could swallow one.
     */
    private Fragment last;

    /** Home (card and account payment announced), then signed in as a member through the page's gate. */
    protected <T extends Fragment> T open(String page, String id, String password, Class<T> type) {
        home();
        loginMember(main, page, id, password);
        return page(type);
    }

    /** Home, with card and account payment announced by the version call. */
    protected void home() {
        main = startMain();
        waitUntil("payment methods", () -> SpUtil.getInstance(app()).getBool("SPKEY_SETTING_FINANCIAL_READY", false));
    }

    /** The next page shown, once it is of this type. */
    protected <T extends Fragment> T page(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> top() != last && type.isInstance(top()) && top().getView() != null);
        last = top();
        return type.cast(last);
    }

    /** The page shown now, once it is of this type (the same one again, e.g. after back). */
    protected <T extends Fragment> T shown(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(top()) && top().getView() != null && top().isResumed());
        last = top();
        return type.cast(last);
    }

    /** Until no progress dialog shows (the calls made so far have their answers). */
    protected static void answered() {
        waitUntil("the answers", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getClass() == Dialog.class && d.isShowing()) return false;
            return true;
        });
    }

    /**
     * Waits as a phone runs the app: its tasks one at a time, the list (when shown) laid out after
     * each, since a frame may come between any two (between an answer and the list it applies, say).
     */
    protected static void framedUntil(String what, RecyclerView list, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) LockSupport.parkNanos(10_000_000L); // an answer on its way
            else shadowOf(Looper.getMainLooper()).runOneTask();
            if (list.isShown()) { // all its rows, as the page that scrolls it measures them
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
            }
        }
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.pageContent);
    }

    /** A drawer item, as the user taps it. */
    protected void menu(int id) {
        drawer(main, id);
    }


    /** Waits for an alert, presses one of its buttons (DialogInterface.BUTTON_*) and returns its message. */
    protected static String answer(int button) {
        Dialog[] d = new Dialog[1];
        waitUntil("an alert", () -> (d[0] = alert()) != null);
        TextView m = d[0].findViewById(android.R.id.message);
        String text = m == null ? "" : m.getText().toString();
        View b = d[0] instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d[0]).getButton(button)
                : ((androidx.appcompat.app.AlertDialog) d[0]).getButton(button);
        tap(b);
        return text;
    }

    protected static String ok() {
        return answer(DialogInterface.BUTTON_POSITIVE);
    }

    private static Dialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && (d instanceof android.app.AlertDialog || d instanceof androidx.appcompat.app.AlertDialog)) return d;
        }
        return null;
    }

    protected static String text(int res) {
        return app().getString(res);
    }

    /** A view in a list row, scrolled to and laid out. */
    protected static View row(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id);
    }
}

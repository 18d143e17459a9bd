/*
 * Drives the member message box end to end against StandInServer: log in to the dashboard, open
 * the box, then read, delete, mark all read and add a calendar reminder, plus an empty box and an
 * ended session. Each step taps a view, pairs it with the server path it should call, and then
 * binds the page that is showing again to check its views. The nested Calendar provider keeps the
 * rows the app inserts, per table, so the reminder step can read back what was written.
 */
package gov.elviria.m3.emv.app.phone.member;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalMsgContentFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalMsgListFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalServiceMainFragment;
import gov.elviria.m3.emv.app.phone.databinding.AdapterPersonalMsgListBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalMsgContentBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalMsgListBinding;
import gov.elviria.m3.emv.app.phone.util.AuthHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

public class MessageTest extends MemberPages {
    /**
     * Goes back from an opened message; the back is paired with a new messagebox call, so the
     * returned binding shows the list as reloaded, with its updated unread count.
     */
    FragmentPersonalMsgListBinding box() {
        answered("member/message/messagebox", () -> back());
        return FragmentPersonalMsgListBinding.bind(page(PersonalMsgListFragment.class).requireView());
    }

    /**
     * Binds the i-th row of the list, counted from zero, as a list item so its own buttons can be
     * reached.
     */
    AdapterPersonalMsgListBinding row(FragmentPersonalMsgListBinding bd, int i) {
        return AdapterPersonalMsgListBinding.bind(row(bd.recyclerView, i));
    }

    @Test
    public void memberReadsDeletesReadsAllAndAddsAReminderToTheCalendar() {
        answered("member/message/messagebox", () -> tap(dashboard("A123456789", "Passw0rd!").mBd.messageIcon));
        FragmentPersonalMsgListBinding bd = FragmentPersonalMsgListBinding.bind(page(PersonalMsgListFragment.class).requireView());
        // Three messages come back for this member, two of them unread, which is the count the
        // read-all button ends with.
        assertEquals(3, bd.recyclerView.getAdapter().getItemCount());
        assertFalse(bd.noDataText.isShown());
        assertTrue(text(bd.readAllBtn).endsWith("(2)"));

        // Opening row 1 sends messagestatus, so on return the unread count drops from 2 to 1.
        answered("member/message/messagestatus", () -> tap(row(bd, 1).getRoot()));
        FragmentPersonalMsgContentBinding content = FragmentPersonalMsgContentBinding.bind(page(PersonalMsgContentFragment.class).requireView());
        assertTrue(text(content.msgContentText).contains("汽燃費待繳納"));
        FragmentPersonalMsgListBinding list = box();
        assertTrue(text(list.readAllBtn).endsWith("(1)"));

        // The delete button switches the list into delete mode, where each row shows its own
        // delete button; the later tap on the same button leaves that mode.
        tap(list.delMsgBtn);
        AdapterPersonalMsgListBinding doomed = row(list, 2);
        assertTrue(doomed.msgContentText.getRight() <= doomed.delBtn.getLeft()); // the text ends where the button starts
        tap(doomed.delBtn);
        // Confirming the dialog sends deletemessage, leaving 2 of the 3 rows.
        answered("member/message/deletemessage", () -> answer(BUTTON_POSITIVE));
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        tap(list.delMsgBtn);

        // Read-all first asks for confirmation; the OK loads the box again, after which the button
        // shows its plain label with no count.
        tap(list.readAllBtn);
        answered("member/message/messagebox", () -> answer(BUTTON_POSITIVE));
        assertEquals(main.getString(R.string.msg_read_all), text(list.readAllBtn));
        assertEquals(2, list.recyclerView.getAdapter().getItemCount()); // reloaded: the delete stuck

        // Registers the in-memory Calendar under the "com.android.calendar" authority and grants
        // both calendar permissions before the tap, so the app's inserts land in its tables
        // without a permission prompt.
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        AdapterPersonalMsgListBinding first = row(list, 0);
        assertEquals(View.VISIBLE, first.calBtn.getVisibility());
        tap(first.calBtn);
        // The first OK dismisses the add hint; the second answers the lead-time choice, whose
        // effect shows up as the reminder's minutes.
        assertEquals(main.getString(R.string.msg_calendar_add_hint), answer(BUTTON_POSITIVE));
        answer(BUTTON_POSITIVE); // a day before
        ContentValues event = calendar.rows("events").get(0);
        assertEquals("公路監理服務", event.getAsString("title"));
        assertEquals(StandInServer.ms("2026-10-01"), event.getAsLong("dtstart"));
        assertEquals(10001L, (long) event.getAsLong("calendar_id"));
        // 1440 minutes is 24 × 60, the one day chosen in the second dialog.
        assertEquals(1440, (int) calendar.rows("reminders").get(0).getAsInteger("minutes"));
    }

    @Test
    public void anEmptyBoxSaysNoData() {
        // This member's box comes back empty, so the no-data group shows and the list is hidden.
        answered("member/message/messagebox", () -> tap(dashboard("E121734097", "Kaohsiung88").mBd.messageIcon));
        FragmentPersonalMsgListBinding bd = FragmentPersonalMsgListBinding.bind(page(PersonalMsgListFragment.class).requireView());
        assertEquals(View.VISIBLE, bd.noDataGroup.getVisibility());
        assertEquals(View.GONE, bd.recyclerView.getVisibility());
    }

    @Test
    public void anEndedSessionAsksForALoginAgain() {
        PersonalServiceMainFragment d = dashboard("A123456789", "Passw0rd!");
        StandInServer.reset(); // the office ends the session
        tap(d.mBd.messageIcon);
        // The OK on the timeout alert logs the member out: the auth type falls back to NO_LOGIN
        // and a login screen starts in onlyMember mode.
        assertEquals(main.getString(R.string.login_timeout), answer(BUTTON_POSITIVE));
        assertEquals("NO_LOGIN", AuthHelper.INSTANCE.getUserInfo().getAuthType());
        assertEquals("onlyMember", shadowOf(main).getNextStartedActivity().getStringExtra("mode"));
        answered("member/memberArea", 1); // (since the reset) the dashboard passed on the way home: its late answer is dropped
    }

    /** Stand-in for the system's calendar provider (the host's part): keeps the rows the app inserts. */
    public static class Calendar extends ContentProvider {
        /**
         * Rows per table, keyed by the URI's first path segment, such as events or reminders;
         * rows() adds an empty list on first use, so reading a table never gives null.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        List<ContentValues> rows(String table) {
            return tables.computeIfAbsent(table, k -> new ArrayList<>());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Reports only the _id column, one row per stored entry; projection, selection,
            // arguments and order are ignored.
            MatrixCursor c = new MatrixCursor(new String[] {"_id"});
            for (ContentValues v : rows(uri.getPathSegments().get(0))) c.addRow(new Object[] {v.getAsString("_id")});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = rows(uri.getPathSegments().get(0));
            // Stores a copy, so later changes to the caller's values do not alter the kept row.
            ContentValues v = new ContentValues(values);
            // A row without an _id gets its 1-based place in the table: the first event gets 1,
            // the second 2. The returned URI is the request URI with its query removed and that id
            // appended, so it ends in /events/1 for the first event.
            if (!v.containsKey("_id")) v.put("_id", rows.size() + 1);
            rows.add(v);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), v.getAsLong("_id"));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}

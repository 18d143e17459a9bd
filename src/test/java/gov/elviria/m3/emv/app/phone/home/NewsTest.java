/*
 * Checks the home page's news: the dot shown for today's news, the list of five items, filtering
 * by area through a list dialog, the detail page of one item, and an area with no news. Both tests
 * start the main activity themselves, and the static page helper idles the main looper before it
 * checks which fragment fills pageContent.
 */
package gov.elviria.m3.emv.app.phone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.home.NewsContentFragment;
import gov.elviria.m3.emv.app.phone.activity.service.home.NewsListFragment;
import gov.elviria.m3.emv.app.phone.databinding.FragmentNewsContentBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentNewsListBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import standin.StandInServer;

public class NewsTest extends AppTest {


    @Test
    public void newsByAreaThenOneItem() {
        MainActivity main = startMain();
        // The dot is waited for before tapping, so the test also checks that today's news is
        // flagged on the home page.
        waitUntil("today's news dot", () -> main.findViewById(R.id.newsDot).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.newsBtn));
        FragmentNewsListBinding bd = FragmentNewsListBinding.bind(page(main, NewsListFragment.class).requireView());
        waitUntil("all news", () -> count(bd.recyclerView) == 5);

        pickArea(bd, 2); // Taipei (the host runs in English)
        waitUntil("Taipei's news", () -> count(bd.recyclerView) == 1);
        assertEquals("Taipei", bd.selectAreaText.getText().toString());
        // row() with no view id taps the whole first row, which opens that item's detail page.
        tap(row(bd.recyclerView, 0));

        FragmentNewsContentBinding content = FragmentNewsContentBinding.bind(page(main, NewsContentFragment.class).requireView());
        // The detail text fills in after the page opens, so the title gets a wait before its text
        // is compared.
        waitUntil("the news text", () -> content.title.getText().length() > 0);
        assertEquals("臺北區監理所路考場整修公告", content.title.getText().toString());
        assertTrue(content.publishUnitText.getText().toString().contains("臺北區監理所"));
        // Only the year of the publish time is compared, taken from three days before the server's
        // today, so the check does not depend on the exact date format.
        assertTrue(content.publishTimeText.getText().toString().contains(String.valueOf(StandInServer.today().minusDays(3).getYear())));
    }

    @Test
    public void anAreaWithNoNewsShowsNoData() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.newsBtn));
        FragmentNewsListBinding bd = FragmentNewsListBinding.bind(page(main, NewsListFragment.class).requireView());
        waitUntil("all news", () -> count(bd.recyclerView) == 5);
        pickArea(bd, 5); // Chiayi: none
        waitUntil("no data", () -> bd.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bd.dataLayout.getVisibility());
        assertFalse(bd.recyclerView.isShown()); // the list hides with its part of the page
    }


    /**
     * Idles the main looper so pending fragment transactions run, then asserts that the fragment
     * in pageContent has exactly the given class; a subclass would fail, and with no fragment
     * there f is null and getClass throws.
     */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.pageContent);
        assertEquals(type, f.getClass());
        return type.cast(f);
    }

    /**
     * Opens the area dialog, clicks the item at that position in Robolectric's latest dialog, and
     * idles the looper so the new area's request starts before the caller's wait.
     */
    private static void pickArea(FragmentNewsListBinding bd, int item) {
        tap(bd.selectAreaView);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

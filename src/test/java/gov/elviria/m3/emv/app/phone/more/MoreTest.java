/*
 * Runs the nearby-office and tour-bus services from the drawer of a freshly started MainActivity,
 * with location and maps served by PlayServicesStandIn's shadows. Device positions go in through
 * PlayServicesStandIn.handIn, which is reset before each test, and permission prompts are answered
 * by answerPermission, which delivers the result to the activity the way the system would. hints
 * reads and dismisses the alerts that are up, and waitUntil and idling the main looper let the
 * server's answers reach the pages before anything is checked. office turns one office row into a
 * single string so a row can be compared in one assert.
 */
package gov.elviria.m3.emv.app.phone.more;

import static gov.elviria.m3.emv.app.phone.home.NewsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.service.more.NearDmvListFragment;
import gov.elviria.m3.emv.app.phone.activity.service.more.TourBusInfoFragment;
import gov.elviria.m3.emv.app.phone.activity.service.more.TourBusInquiryFragment;
import gov.elviria.m3.emv.app.phone.databinding.AdapterNearDmvGridItemBinding;
import gov.elviria.m3.emv.app.phone.databinding.AdapterNearDmvListBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentNearDmvListBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentTourBusInfoBinding;
import gov.elviria.m3.emv.app.phone.databinding.FragmentTourBusInquiryBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.PlayServicesStandIn;

// the device's position and the bus map: Play services' part handed in by the host's stand-in
@Config(shadows = {PlayServicesStandIn.Fused.class, PlayServicesStandIn.MapFragment.class},
        instrumentedPackages = {"com.google.android.gms.location", "com.google.android.gms.maps"})
public class MoreTest extends AppTest {
    @Before
    public void freshDevice() {
        PlayServicesStandIn.reset();
    }

    /** Answers the permission request the page made last, as the user would. */
    private static void answerPermission(MainActivity main, boolean grant) {
        // Idles first so the page's pending request is recorded, then builds one result per
        // requested permission, all granted or all denied.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest r = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // On a grant the shadow application also holds the permissions, so later permission checks
        // by the page agree with the result delivered.
        if (grant) shadowOf(app()).grantPermissions(r.requestedPermissions);
        // Calls the same activity entry point the system uses; idling afterwards lets the page act
        // on the answer.
        main.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages of the alerts showing, each then answered "OK". */
    private static List<String> hints() {
        // Reads only AlertDialogs still showing and dismisses each with its positive button, so a
        // second call returns only alerts raised since; the order is the order ShadowDialog
        // reports them.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                out.add(((TextView) d.findViewById(android.R.id.message)).getText().toString());
                tap(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
            }
        }
        return out;
    }

    @Test
    public void officesWithoutLocationThenCallAndMap() {
        MainActivity main = startMain();
        drawer(main, R.id.menu_near_moto_vehicle_offices);
        answerPermission(main, false); // the drawer's request: refused, the page opens all the same
        FragmentNearDmvListBinding bd = FragmentNearDmvListBinding.bind(page(main, NearDmvListFragment.class).requireView());
        answerPermission(main, false); // the page's own request: refused → the default area
        // With location refused the page falls back to Taipei City, whose answer holds two
        // offices, and it also raises the allow-location hint.
        waitUntil("Taipei City's offices", () -> count(bd.recyclerView) == 2);
        assertTrue(hints().contains(app().getString(R.string.allow_loc_msg)));
        assertEquals("Taipei City", bd.selectAreaText.getText().toString());

        while (shadowOf(main).getNextStartedActivity() != null) ; // the refusal hint's "settings"
        // The started activities were drained just before, so the intent read after the distance
        // tap below is the map's; this tap only asks for CALL_PHONE.
        tap(row(bd.recyclerView, 0).findViewById(R.id.telText)); // the phone permission is asked
        assertEquals(List.of(android.Manifest.permission.CALL_PHONE),
                List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        // Dismisses any alert the phone tap raised before the next tap.
        hints();
        // Tapping the distance starts the Google Maps app; the office name is matched after
        // Uri.decode, since the data string keeps its percent-encoding.
        tap(row(bd.recyclerView, 1).findViewById(R.id.locDistText));
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        assertTrue(Uri.decode(map.getDataString()).contains("士林監理站"));

        tap(bd.selectAreaView);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4); // Chiayi: no office
        // Waits until the area label has changed and the looper is idle, then moves the clock two
        // more seconds so any late list update would have landed.
        waitUntil("the answer", () -> shadowOf(Looper.getMainLooper()).isIdle() && !bd.selectAreaText.getText().toString().equals("Taipei City"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, count(bd.recyclerView)); // an empty answer leaves the list as it was
    }

    @Test
    public void tourBusByPlate() {
        MainActivity main = startMain();
        drawer(main, R.id.menu_bus_vehicle_info);
        FragmentTourBusInquiryBinding bd = FragmentTourBusInquiryBinding.bind(page(main, TourBusInquiryFragment.class).requireView());
        // An empty plate gives the empty hint.
        tap(bd.confirmBtn);
        assertEquals(List.of(app().getString(R.string.vehicle_no_empty_hint_2)), hints());
        bd.vehicleNumET.setText("KKA1234");
        // "KKA1234" without the hyphen is refused, while "kka-1234" passes and shows upper-cased
        // on the bus's page.
        tap(bd.confirmBtn);
        assertEquals(List.of(app().getString(R.string.vehicle_no_wrong_hint_2)), hints());
        bd.vehicleNumET.setText("kka-1234");
        tap(bd.confirmBtn);
        // The bus's page replaces the inquiry in pageContent only after the server answers, so the
        // test waits for that fragment before binding it.
        waitUntil("the bus's page", () -> main.getSupportFragmentManager().findFragmentById(R.id.pageContent) instanceof TourBusInfoFragment);
        FragmentTourBusInfoBinding info = FragmentTourBusInfoBinding.bind(page(main, TourBusInfoFragment.class).requireView());
        assertEquals("KKA-1234", info.vehicleNoText.getText().toString());
        assertEquals("順風遊覽客運股份有限公司", info.companyNameText.getText().toString());
        answerPermission(main, false); // location refused: the hint, no search form
        assertEquals(app().getString(R.string.allow_loc_msg), info.locHintText.getText().toString());
    }

    /** An office row as shown: name, distance, the first service's waiting count in its grid. */
    private static String office(FragmentNearDmvListBinding bd, int i) {
        // Joins name, distance and the first grid cell's number with single spaces, as in "name
        // about 31km 6"; the grid's first child must already be laid out, or getChildAt gives null
        // and bind throws.
        AdapterNearDmvListBinding r = AdapterNearDmvListBinding.bind(row(bd.recyclerView, i));
        return r.dmvNameText.getText() + " " + r.locDistText.getText() + " "
                + AdapterNearDmvGridItemBinding.bind(r.gridRecyclerView.getChildAt(0)).numText.getText();
    }

    @Test
    public void officesNearestToThePositionThenPullToRefresh() throws Exception {
        MainActivity main = startMain();
        drawer(main, R.id.menu_near_moto_vehicle_offices);
        // Granting at the drawer's prompt lets the page ask for positions.
        answerPermission(main, true);
        FragmentNearDmvListBinding bd = FragmentNearDmvListBinding.bind(page(main, NearDmvListFragment.class).requireView());
        assertTrue(PlayServicesStandIn.listening()); // no position known yet: the page waits for the first fix
        PlayServicesStandIn.handIn(22.99, 120.21); // Tainan
        // The first fix picks Kaohsiung City and gives five offices, nearest first: 31 km before
        // 133 km.
        waitUntil("the offices", () -> count(bd.recyclerView) == 5);
        assertEquals("Kaohsiung City", bd.selectAreaText.getText().toString());
        assertEquals(List.of("高雄市區監理所 about 31km 6", "臺中區監理所 about 133km 4"), List.of(office(bd, 0), office(bd, 1)));
        assertEquals("士林監理站", AdapterNearDmvListBinding.bind(row(bd.recyclerView, 4)).dmvNameText.getText().toString());

        PlayServicesStandIn.handIn(25.05, 121.56); // a later fix within 30 s: no new query
        shadowOf(Looper.getMainLooper()).idle();
        // SwipeRefreshLayout offers no public call that fires its listener, so the private
        // mListener field is read by reflection and onRefresh is called as a pull would; a library
        // that renames the field makes this throw NoSuchFieldException.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(bd.swipeRefreshLayout)).onRefresh(); // the user's pull
        waitUntil("new counts", () -> office(bd, 0).endsWith(" 5"));
        // Only the count moved, from 6 to 5; the 31 km distance shows the refresh reused the first
        // fix.
        assertEquals("高雄市區監理所 about 31km 5", office(bd, 0)); // still from the first fix
    }

    @Test
    public void tourBusPositionWithTheCompanysPassword() {
        // Handed in before start, this is the last known position, so the page can query as soon
        // as permission is granted.
        PlayServicesStandIn.handIn(24.16, 120.65); // the device's last known position
        MainActivity main = startMain();
        drawer(main, R.id.menu_bus_vehicle_info);
        FragmentTourBusInquiryBinding bd = FragmentTourBusInquiryBinding.bind(page(main, TourBusInquiryFragment.class).requireView());
        bd.vehicleNumET.setText("KKA-1234");
        tap(bd.confirmBtn);
        waitUntil("the bus's page", () -> main.getSupportFragmentManager().findFragmentById(R.id.pageContent) instanceof TourBusInfoFragment);
        FragmentTourBusInfoBinding info = FragmentTourBusInfoBinding.bind(page(main, TourBusInfoFragment.class).requireView());
        answerPermission(main, true); // the first query, on the position: no password yet
        // The first answer asks for the company's password and shows the search button.
        waitUntil("the answer", () -> info.locHintText.getText().toString().contains("password"));
        assertEquals(View.VISIBLE, info.searchBtn.getVisibility());

        // A wrong password only changes the hint text; the right one brings up the map and hides
        // locGroup together with the form inside it.
        info.pwdET.setText("tour2023");
        tap(info.searchBtn);
        waitUntil("the answer", () -> info.locHintText.getText().toString().contains("wrong password"));
        info.pwdET.setText("tour2024");
        tap(info.searchBtn);
        waitUntil("the map", () -> info.mapLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.locGroup.getVisibility());
        assertFalse(info.pwdET.isShown()); // the password form leaves with the group
        assertFalse(info.searchBtn.isShown());
        // One marker for the bus: its title starts with the plate, its second line is the speed
        // status, and the info window shows the same title.
        assertEquals(1, PlayServicesStandIn.markers.size());
        String title = PlayServicesStandIn.markers.get(0).getTitle();
        assertTrue(title, title.startsWith("KKA-1234") && title.contains("3") && title.contains("20"));
        assertEquals("Speed normal", title.split("\n")[1]);
        assertEquals(title, ((TextView) PlayServicesStandIn.infoWindow.findViewById(R.id.text)).getText().toString());
        // The camera centres on the bus at 24.1477, 120.6736, not on the device's 24.16, 120.65.
        assertEquals(24.1477, PlayServicesStandIn.camera.target.latitude, 1e-6);
        assertEquals(120.6736, PlayServicesStandIn.camera.target.longitude, 1e-6);
    }
}

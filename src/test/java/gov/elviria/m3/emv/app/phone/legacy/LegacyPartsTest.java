/*
 * Runs two Cordova plugins without a Cordova web view, and checks the SQLite helper's push message
 * table. plugin initialises each plugin against a fresh AppCompatActivity, and every result a
 * plugin sends lands in the results list through callback, so tests read results by index in the
 * order the plugin answered. JUnit creates a new instance per test, so the list starts empty each
 * time. The location tests run with and without a Play services shadow, and their first answer is
 * a position or an error accordingly.
 */
package gov.elviria.m3.emv.app.phone.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.plugin.geolocation.LocationServicePlugin;
import com.plugin.loading.LoadingPlugin;

import gov.elviria.m3.emv.app.phone.AppTest;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.obvenia.EMVSQLiteOpenHelper;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.PlayServicesStandIn;

/** Parts from another version of the app: the Cordova plugins and the push-message database. */
public class LegacyPartsTest extends AppTest {


    /**
     * Filled in arrival order; index 0 is the first answer within the test.
     */
    private final List<PluginResult> results = new ArrayList<>();
    /**
     * Overrides sendPluginResult to record each result, since the web view given here is null and
     * there is nowhere to deliver it.
     */
    private final CallbackContext callback = new CallbackContext("cb1", null) {
        @Override
        public void sendPluginResult(PluginResult r) {
            results.add(r);
        }
    };

    private <T extends CordovaPlugin> T plugin(T p) {
        // A new activity, taken through its lifecycle, backs the CordovaInterfaceImpl the plugin
        // is given; the web view passed is null.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as Cordova's PluginManager starts a plugin
        p.privateInitialize(p.getClass().getSimpleName(), new CordovaInterfaceImpl(activity), null, new CordovaPreferences());
        return p;
    }

    @Test
    public void loadingPluginShowsAndHidesItsDialog() throws Exception {
        LoadingPlugin loading = plugin(new LoadingPlugin());
        // execute returns true for an action it handles; the argument is a one-element JSON array
        // holding the message.
        assertTrue(loading.execute("show", new JSONArray("[{\"message\":\"查詢中\"}]"), callback));
        // The dialog is shown through the main looper, so it is idled before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(pd.isShowing());
        assertTrue(loading.execute("hide", new JSONArray(), callback));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pd.isShowing());
        // Show and hide are each answered once; statuses are compared by ordinal because getStatus
        // returns an int.
        assertEquals(2, results.size());
        assertEquals(PluginResult.Status.OK.ordinal(), results.get(1).getStatus());

        assertTrue(loading.execute("blink", new JSONArray(), callback)); // answered with an error
        // The unknown action is the third result, with ERROR status.
        assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(2).getStatus());
    }

    /**
     * Installs PlayServicesStandIn.Available as a shadow and lets Robolectric instrument
     * com.google.android.gms.common so that shadow can act on classes in it.
     */
    @Test
    @Config(shadows = PlayServicesStandIn.Available.class, instrumentedPackages = "com.google.android.gms.common")
    public void locationPluginAnswersWithTheDevicesPosition() throws Exception {
        LocationServicePlugin location = plugin(new LocationServicePlugin());
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER); // the network's last fix (Robolectric's LocationManager)
        fix.setLatitude(24.15);
        fix.setLongitude(120.67);
        // Puts the location on the shadow LocationManager for the network provider; the answer
        // must carry these same coordinates.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // getCurrentPostion is the action string this plugin answers, with skipAlert set to true
        // in the options.
        location.execute("getCurrentPostion", new JSONArray("[{\"skipAlert\":true}]"), callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PluginResult.Status.OK.ordinal(), results.get(0).getStatus());
        // The OK message is a JSON object string with latitude and longitude fields.
        JSONObject position = new JSONObject(results.get(0).getMessage());
        assertEquals(24.15, position.getDouble("latitude"), 1e-9);
        assertEquals(120.67, position.getDouble("longitude"), 1e-9);
        // the plugin's GoogleApiClient can't bind Play services' location service here: it passes the failure on
        waitUntil("the connection's answer", () -> results.size() == 2);
        assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(1).getStatus());
    }

    @Test
    public void locationPluginAnswersThroughItsCallback() throws Exception {
        LocationServicePlugin location = plugin(new LocationServicePlugin());
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        location.execute("getCurrentPostion", new JSONArray("[{\"skipAlert\":true}]"), callback);
        shadowOf(Looper.getMainLooper()).idle();

        // no Google Play services on this host: the plugin says so through the callback
        assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(0).getStatus());
        // The message is also the assertion's failure text, so a different error shows what the
        // plugin said.
        assertTrue(results.get(0).getMessage(), results.get(0).getMessage().contains("Play Service"));

        // An unsupported action returns false and still sends an ERROR result, the second in the
        // list.
        assertFalse(location.execute("watch", new JSONArray(), callback));
        assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(1).getStatus());
    }

    @Test
    public void messageTableIsCreatedAndUpgraded() {
        SQLiteDatabase db = new EMVSQLiteOpenHelper(app(), "emv.db").getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("messageId", "M1");
        row.put("title", "定期檢驗提醒");
        row.put("isRead", "N");
        // insert returns the new row id, 1 for the first row in the empty table.
        assertEquals(1, db.insert("push_message_table", null, row));
        try (Cursor c = db.query("push_message_table", new String[]{"title"}, "messageId = ?", new String[]{"M1"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("定期檢驗提醒", c.getString(0));
        }
        // Closed before the version-2 helper opens the same file, which runs the upgrade on
        // opening.
        db.close();
        // a newer version drops and recreates the table
        SQLiteDatabase v2 = new EMVSQLiteOpenHelper(app(), "emv.db", 2).getWritableDatabase();
        try (Cursor c = v2.rawQuery("SELECT COUNT(*) FROM push_message_table", null)) {
            c.moveToFirst();
            // A count of 0 shows the earlier row went with the dropped table.
            assertEquals(0, c.getInt(0));
        }
        v2.close();
    }
}

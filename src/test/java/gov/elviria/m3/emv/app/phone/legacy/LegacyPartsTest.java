package gov.elviria.m3.emv.app.phone.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import org.junit.Test;
import org.obvenia.EMVSQLiteOpenHelper;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Parts from another version of the app: the Cordova plugins and the push-message database. */
public class LegacyPartsTest extends AppTest {


    private final List<PluginResult> results = new ArrayList<>();
    private final CallbackContext callback = new CallbackContext("cb1", null) {
        @Override
        public void sendPluginResult(PluginResult r) {
            results.add(r);
        }
    };

    private <T extends CordovaPlugin> T plugin(T p) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as Cordova's PluginManager starts a plugin
        p.privateInitialize(p.getClass().getSimpleName(), new CordovaInterfaceImpl(activity), null, new CordovaPreferences());
        return p;
    }

    @Test
    public void loadingPluginShowsAndHidesItsDialog() throws Exception {
        LoadingPlugin loading = plugin(new LoadingPlugin());
        assertTrue(loading.execute("show", new JSONArray("[{\"message\":\"查詢中\"}]"), callback));
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(pd.isShowing());
        assertTrue(loading.execute("hide", new JSONArray(), callback));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pd.isShowing());
        assertEquals(2, results.size());
        assertEquals(PluginResult.Status.OK.ordinal(), results.get(1).getStatus());

        assertTrue(loading.execute("blink", new JSONArray(), callback)); // answered with an error
        assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(2).getStatus());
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
        assertTrue(results.get(0).getMessage(), results.get(0).getMessage().contains("Play Service"));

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
        assertEquals(1, db.insert("push_message_table", null, row));
        try (Cursor c = db.query("push_message_table", new String[]{"title"}, "messageId = ?", new String[]{"M1"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("定期檢驗提醒", c.getString(0));
        }
        db.close();
        // a newer version drops and recreates the table
        SQLiteDatabase v2 = new EMVSQLiteOpenHelper(app(), "emv.db", 2).getWritableDatabase();
        try (Cursor c = v2.rawQuery("SELECT COUNT(*) FROM push_message_table", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        v2.close();
    }
}

/*
 * Reads every activity the manifest declares and drives each through Robolectric's setup (create,
 * start, resume and show). It collects failures so that one broken screen does not hide the rest,
 * and fails with the count plus each failing class and its error.
 */
package gov.elviria.m3.emv.app.phone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Every activity that the manifest declares can be created, started and resumed. */
public class ActivitiesTest extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityStarts() throws Exception {
        ActivityInfo[] declared = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : declared) {
            try {
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name)).setup();
            } catch (Throwable e) {
                failures.add(info.name + ": " + e);
            }
        }
        assertTrue(declared.length + " declared; failed: " + failures, failures.isEmpty());
    }
}

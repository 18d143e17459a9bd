package gov.elviria.m3.emv.app.phone;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import gov.elviria.m3.emv.app.phone.databinding.ActivityMainBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates every layout through its binding class, so a layout that lacks a view its binding
 * needs (or has it with the wrong class) fails here with the binding's name.
 *
 * The inflater is an AppCompatActivity's (themed with AppTheme), not a bare ContextThemeWrapper:
 * fragment_maps and fragment_tour_bus_info hold a {@code <fragment>} tag, which only an
 * activity's inflater can build.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {

        String pkg = ActivityMainBinding.class.getPackage().getName();
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI())
                .getParentFile();
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class") && !n.contains("$"));
        assertTrue("no binding classes found in " + dir, names != null && names.length > 0);
        Arrays.sort(names);

        List<String> failures = new ArrayList<>();
        for (String file : names) {
            String simple = file.substring(0, file.length() - ".class".length());
            try {
                Class<?> cls = Class.forName(pkg + "." + simple);
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // an activity of its own, as the map fragments of two layouts share an id
                ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
                controller.get().setTheme(R.style.AppTheme);
                LayoutInflater inflater = controller.setup().get().getLayoutInflater();
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                if (binding == null || binding.getRoot() == null) {
                    failures.add(simple + ": null");
                }
            } catch (InvocationTargetException e) {
                failures.add(simple + ": " + e.getCause());
            } catch (ReflectiveOperationException | RuntimeException e) {
                failures.add(simple + ": " + e);
            }
        }
        assertTrue(failures.size() + " of " + names.length + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }
}

/*
 * Walks the app from a launcher start to the home page in one run: the start screen, then the
 * privacy page (remember box ticked, then confirmed), then the main screen once its page container
 * holds a fragment. At each stop, show drains the main looper, draws the window into a bitmap,
 * saves it as a numbered PNG and prints every shown non-empty text in view-tree order. The steps
 * between screens use the base class's waitUntil, next and tap, so a screen that never comes fails
 * the run.
 */
package gov.elviria.m3.emv.app.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.StartActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.PrivacyWebActivity;
import gov.elviria.m3.emv.app.phone.databinding.ActivityPrivacyWebBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the app in its host, Robolectric, as a phone would from its
 * launcher, up to the home screen. Each screen it reaches is written as a PNG under target/screens
 * and its visible texts are printed. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rTW-w360dp-h760dp-xhdpi")
public class AppStart extends AppTest {
    /**
     * Counts the screens saved so far; the pre-increment numbers the files 01, 02 and so on, so
     * they sort in visit order, e.g. 01-StartActivity.png.
     */
    private int screen;

    @Test
    public void start() throws IOException {
        // Uses the same action and category a launcher sends, so the start screen sees an ordinary
        // launch.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), StartActivity.class.getName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        show(start);
        waitUntil("the next screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        PrivacyWebActivity privacy = next(start, PrivacyWebActivity.class);
        show(privacy);
        // Binds to the root of the layout on screen, the first child of the content frame, rather
        // than inflating a new one, so the taps reach the views actually shown.
        ActivityPrivacyWebBinding bd = ActivityPrivacyWebBinding.bind(
                ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0));
        tap(bd.rememberCB);
        tap(bd.hintConfirmBtn);
        MainActivity main = next(privacy, MainActivity.class);
        waitUntil("the home page", () -> main.getSupportFragmentManager().findFragmentById(R.id.pageContent) != null);
        show(main);
    }

    private void show(Activity a) throws IOException {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a window that has not been laid
        // out still gets a 1x1 image.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File png = new File("target/screens", String.format("%02d-%s.png", ++screen, a.getClass().getSimpleName()));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + a.getClass().getSimpleName() + " -> " + png);
        printTexts(root);
    }

    private static void printTexts(View v) {
        // A hidden view hides its whole subtree, so the method returns before visiting any
        // children.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}

/*
 * Base for app screens that builds each activity in a fixed order during onCreate: window
 * features, the initBase hook, the saved UI locale, an optional layout inflated into a stub, an
 * optional density and font-scale cap, then the doOnCreate hook. Subclasses steer it by overriding
 * getContentViewId, getScaleLimit, doOnCreate and doOnDestroy. The locale tag is kept in SpUtil
 * under SPKEY_UI_LOCALE, written by setUiLocale and read back by onCreate and getUiLocale. One
 * lazily created DialogUtil progress dialog is shared by showProgress, hideProgress and showToast,
 * each running its work on the UI thread.
 */
package com.draranix.lite.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.draranix.lite.R;
import com.draranix.lite.util.DialogUtil;
import com.draranix.lite.util.ILog;
import com.draranix.lite.util.SpUtil;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    protected static final String LOG_TAG = BaseActivity.class.getSimpleName();
    /**
     * Type values for setSystemUi; any other value is applied as raw system UI visibility flags.
     */
    public final static int TYPE_TRANSPARENT_STATUS = 1;
    public final static int TYPE_TRANSPARENT_STATUS_PADDING = 2;

    public final static String SPKEY_UI_LOCALE = "SPKEY_UI_LOCALE";

    protected BaseActivity mAct;
    protected DialogUtil mDu;
    /**
     * Starts as the base class name and becomes the concrete subclass name in initBase.
     */
    protected String LogTag = LOG_TAG;
    /**
     * When false, onCreate applies no stored locale and getUiLocale always returns traditional
     * Chinese.
     */
    protected boolean mCustomUiLocale = true;

    /**
     * Caps display density and font scale in place. It fires when densityDpi divided by xdpi
     * reaches dpiRatio or the font scale exceeds fontScale, and then sets both to the limits.
     * Example: densityDpi 480, xdpi 400, dpiRatio 1.1 and fontScale 1.0 give 1.2 ≥ 1.1, so
     * densityDpi becomes 440, density 440 / 160 = 2.75 and scaledDensity 2.75.
     */
    public static void setDisplayFontScale(Resources resources, float dpiRatio, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if ((configuration.densityDpi / metrics.xdpi) >= dpiRatio || (configuration.fontScale > fontScale)) {
            if (ILog.isLoggable(Log.DEBUG))
                ILog.i(LOG_TAG, "[setDisplayFontScale] dr=" + dpiRatio + ", fs=" + fontScale + ", d=" + metrics.density + ", fs=" + configuration.fontScale + ", dd=" + configuration.densityDpi + ", dx=" + metrics.xdpi);
            configuration.fontScale = fontScale;
            configuration.densityDpi = (int) (metrics.xdpi * dpiRatio);
            metrics.density = configuration.densityDpi / 160.0f;
            metrics.scaledDensity = metrics.density * fontScale;
            resources.updateConfiguration(configuration, metrics);
            if (ILog.isLoggable(Log.DEBUG))
                ILog.i(LOG_TAG, "[setDisplayFontScale] update d=" + metrics.density + ", fs=" + configuration.fontScale + ", dd=" + configuration.densityDpi + ", dx=" + metrics.xdpi);
        }
    }

    public Locale getUiLocale() {
        // Defaults to traditional Chinese when no tag is stored, while onCreate defaults to
        // English under an English system language.
        final String localeTag = SpUtil.getInstance(this).getStr(SPKEY_UI_LOCALE, Locale.TRADITIONAL_CHINESE.toLanguageTag());
        if (mCustomUiLocale)
            return Locale.forLanguageTag(localeTag);
        return Locale.TRADITIONAL_CHINESE;
    }

    /**
     * -1 sets no layout, 0 inflates a placeholder text row, and any other non-negative id is
     * inflated into the base layout's stub.
     */
    public int getContentViewId() {
        return -1;
    }

    /**
     * Returns the dpiRatio and fontScale pair passed to setDisplayFontScale; null leaves display
     * metrics unchanged.
     */
    public Pair<Float, Float> getScaleLimit() {
        return null;
    }

    public void doOnCreate() {
    }

    public void doOnDestroy() {
    }

    public void hideProgress() {
        runOnUiThread(() -> {
            try {
                if (mDu != null) {
                    mDu.hide();
                }
            } catch (Exception e) {
                ILog.w(LogTag, "[hideProgress]", e);
            }
        });
    }

    public void initBase() {
        // Runs in onCreate before LogTag is used; subclasses override it to set up their own state
        // and must call super.
        LogTag = this.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features cannot be requested once content is
        // added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        // From Android 12, hides non-system overlay windows drawn over this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            getWindow().setHideOverlayWindows(true);
        mAct = this;
        initBase();

        if (mCustomUiLocale) {
            // A stored tag wins; without one, English is used under an English system language and
            // traditional Chinese otherwise.
            String tag = Locale.getDefault().getLanguage().equals("en") ? SpUtil.getInstance(this).getStr(SPKEY_UI_LOCALE, Locale.ENGLISH.toLanguageTag()): SpUtil.getInstance(this).getStr(SPKEY_UI_LOCALE, Locale.TRADITIONAL_CHINESE.toLanguageTag());
            if (ILog.isLoggable(Log.DEBUG))
                ILog.i(LogTag, "Custom UI locale=" + tag);
            // setUiLocale writes the tag back, so the default chosen here is stored for later
            // launches.
            setUiLocale(Locale.forLanguageTag(tag));
        }
        int contentViewId = getContentViewId();
        if (contentViewId >= 0) {
            setContentView(R.layout.activity_base_layout);
            boolean useDefaultContentViewLayout = (contentViewId == 0);
            if (useDefaultContentViewLayout)
                contentViewId = android.R.layout.simple_list_item_1;
            ViewStub stub = findViewById(R.id.base_content_view);
            stub.setLayoutResource(contentViewId);
            stub.inflate();
            if (useDefaultContentViewLayout) {
                TextView tv = findViewById(android.R.id.text1);
                tv.setText("Activity layout not specified");
            }
        }
        final Pair<Float, Float> scale = getScaleLimit();
        if (scale != null)
            setDisplayFontScale(getResources(), scale.first, scale.second);
        // Runs last, so subclasses see the layout, locale and scaling already applied.
        doOnCreate();
    }

    @Override
    public void onDestroy() {
        // The subclass hook runs before the framework teardown.
        doOnDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Dismisses any progress dialog once the activity is no longer visible.
        hideProgress();
        super.onStop();
    }

    /**
     * With dark true on Android 6 and later, it asks for dark status bar icons through the
     * light-status-bar flag, and from Android 15 also through the insets controller. With dark
     * false, those flags are left as they are.
     */
    public void setStatusBarColor(int color, boolean dark) {
        Window win = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    final WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    if (controller != null)
                        controller.setAppearanceLightStatusBars(dark);
                }
            }
        }
        // The window must draw system bar backgrounds for the colour set next to show.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            getWindow().setHideOverlayWindows(true);
    }

    public void setSystemUi(int type) {
        if (type == TYPE_TRANSPARENT_STATUS_PADDING) {
            // Needs the content view already set, since its first child gets fitsSystemWindows and
            // is padded below the status bar.
            ViewGroup v = findViewById(android.R.id.content);
            View contentView = v.getChildAt(0);

            contentView.setFitsSystemWindows(true);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Example: type 1 or 2 lays content out full screen behind the status bar, while type 0
        // passes 0 and clears earlier flags.
        flags = (type == TYPE_TRANSPARENT_STATUS || type == TYPE_TRANSPARENT_STATUS_PADDING) ? flags : type;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        if (type == TYPE_TRANSPARENT_STATUS || type == TYPE_TRANSPARENT_STATUS_PADDING)
            setStatusBarColor(Color.TRANSPARENT, true);
    }

    public void setUiLocale(Locale locale) {
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        // Also changes the process default, so Locale.getDefault returns this locale afterwards.
        Locale.setDefault(locale);
        conf.setLocale(locale);
        // Layout direction follows the locale, so right-to-left locales mirror the layout.
        conf.setLayoutDirection(conf.locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        SpUtil.getInstance(this).setStr(SPKEY_UI_LOCALE, locale.toLanguageTag());
    }

    public void showProgress() {
        // Uses a 5000 ms timeout with no timeout listener.
        showProgress(5000, null);
    }

    public void showToast(final String msg) {
        showToast(msg, false, false);
    }

    public void showProgress(final int timeOutMs, final DialogUtil.TimeoutListener timeoutListener) {
        runOnUiThread(() -> {
            try {
                // Created once and reused, so hideProgress dismisses the same dialog.
                if (mDu == null)
                    mDu = new DialogUtil(mAct);
                mDu.setTimeOut(timeOutMs, timeoutListener);
                // Skips showing while the activity is finishing.
                if (!isFinishing())
                    mDu.show();
            } catch (Exception e) {
                ILog.w(LogTag, "[showProgress]", e);
            }
        });
    }

    public void showToast(final String msg, final boolean longDisplay, final boolean autoHideProgress) {
        runOnUiThread(() -> {
            try {
                // Dismisses the shared progress dialog before the toast appears.
                if (autoHideProgress)
                    hideProgress();
                Toast.makeText(mAct, msg, longDisplay ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                ILog.w(LogTag, "[showToast]", e);
            }
        });
    }
}

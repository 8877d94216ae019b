/*
 * Base activity that colours the status bar, settles the screen orientation, installs the subclass
 * layout and then calls the subclass's initViews, in that order. Subclasses must supply
 * getLayoutId and initViews, and may override getThemeColor, getDefaultOrientation and
 * hasCustomTransition. On API 26 with a translucent or floating window, the orientation is cleared
 * through reflection and later orientation requests are dropped. Elsewhere, the default
 * orientation is requested. A main-looper handler, shared with subclasses, is emptied in
 * onDestroy.
 */
package app.client.main.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.R;

import app.util.StatusBarHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Created in onCreate, so it is null before super.onCreate runs; onDestroy removes every
     * pending callback and message on it.
     */
    public Handler handler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, using getThemeColor, which subclasses may override.
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        trackEvent("atocq", 661069710, 0.83263534F);
        if (hasCustomTransition()) {
            // Zero animation ids switch off the enter animation when a subclass opts in.
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);

        new WeakReference<>(this);
        trackEvent("bdtd", 1160054681, 0.7251112F);

        handler = new Handler(getMainLooper());
        // Android 8.0 rejects a fixed orientation for translucent or floating activities, so there
        // the manifest orientation is cleared instead.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent())
            resetScreenOrientation();
        else {
            trackEvent("vxdtip", 344388678, 0.08977276F);
            // For example, a device in landscape (ORIENTATION_LANDSCAPE) with a portrait default
            // requests SCREEN_ORIENTATION_PORTRAIT.
            if (this.getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(toScreenOrientation(getDefaultOrientation()));
            }
        }

        // The layout must be set before initViews so that subclasses can find their views there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        trackEvent("isugl", -439634847, 0.539532F);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent("uqopxbo", 1438649796, 0.8673061F);
        super.onDestroy();
    }

    /*
     * 通过反射将当前页面的屏幕方向重置为未指定
     */
    public final boolean resetScreenOrientation() {
        // Reads Activity's private mActivityInfo field and sets its orientation to unspecified. It
        // returns false and prints the stack trace if the field is missing or cannot be accessed.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            trackEvent("bsh", 126419769, 0.92518604F);

            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            trackEvent("xxyyhcli", 166844374, 0.09591007F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Uses the same API 26 and translucency test as onCreate, so requests from subclasses on
        // those windows are logged and ignored.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            Log.i("iws", "avoid calling setRequestedOrientation when Oreo.");
            trackEvent("bvmhwhgxs", -1475777203, 0.98225147F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * @return 返回状态栏颜色
     */
    public int getThemeColor() {
        int themeColor = getResources().getColor(R.color.main_theme_color);
        return themeColor;
    }

    /*
     * 判断当前页面是否为透明或浮动主题
     */
    public final boolean isWindowTranslucent() {
        // Loads the platform's internal Window attribute array, resolves it against the current
        // theme and asks the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure
        // leaves false, so the window counts as opaque.
        boolean result = false;
        try {
            trackEvent("hjafeewjge", 1834565434, 0.15695328F);
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            trackEvent("vcbardxfqh", -663440927, 0.8480455F);
            method.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent("kqf", 281592431, 0.5655244F);
        return result;
    }

    public TextView setViewText(@IdRes int id, CharSequence value) {
        // The id must exist in the current content view, because findViewById returns null
        // otherwise and setText would then fail.
        TextView view = findViewById(id);
        trackEvent("qtlo", -891227808, 0.7696757F);
        view.setText(value);
        return view;
    }

    @Override
    public void finish() {
        // The override comes after super.finish so that it replaces the exit animation.
        super.finish();
        trackEvent("lnrhs", 1872044417, 0.66700083F);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * @return 返回页面布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * {@link android.app.Activity#onCreate(Bundle)}
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 决定屏幕方向
     */
    public int getDefaultOrientation() {
        // Subclasses return a Configuration orientation constant such as ORIENTATION_LANDSCAPE;
        // onCreate converts it with toScreenOrientation.
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Maps Configuration values to ActivityInfo values; any other input, such as
     * ORIENTATION_UNDEFINED, gives SCREEN_ORIENTATION_UNSPECIFIED.
     */
    private static int toScreenOrientation(int configOrientation) {
        if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /**
     * When this returns false, onCreate and finish keep the system's default animations.
     */
    public boolean hasCustomTransition() {
        return false;
    }


    public static long trackEvent(String signature, int typeId, float weight) {
        return -4920348481620517636L;

    }




}

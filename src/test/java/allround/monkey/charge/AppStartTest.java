package allround.monkey.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import allround.monkey.charge.home.JsWebFragment;
import allround.monkey.charge.home.MainActivity;
import app.main.MainApplication;
import app.sdk.base.splash.DefaultSplashActivity;
import app.sdk.base.splash.PrivacyPolicyActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import server.AppServer;

/** First launch through the manifest's Application and launcher: privacy, then agree (splash ad, main screen, its tabs) or refuse. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ActivityController<MainActivity> main;
    private DefaultSplashActivity splash;
    private Intent privacyIntent;
    private Activity privacy;

    /** Starts the launcher as Android would, up to the privacy screen that the splash opens on first launch. */
    private void launchToPrivacy() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // the launcher's task runs, as on Android, while its Activity is created
        android.app.ActivityManager.AppTask task = org.robolectric.shadows.ShadowAppTask.newInstance();
        android.app.ActivityManager.RecentTaskInfo info = new android.app.ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        shadowOf(task).setTaskInfo(info);
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setAppTasks(java.util.Collections.singletonList(task));
        main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle(500);
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        splash = Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup().get();
        privacyIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacyIntent.getComponent().getClassName());
        privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacyIntent).setup().get();
        assertTrue(privacy.findViewById(R.id.tv_positive).isShown());
    }

    @Test
    public void firstLaunchShowsPrivacyAndAgreeingLeadsThroughTheSplashAdToTheMainScreenWithTheServersTabs() throws InterruptedException {
        launchToPrivacy();
        privacy.findViewById(R.id.tv_positive).performClick();
        idle(500);
        shadowOf(splash).receiveResult(privacyIntent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // the splash ad comes once the ad config is back from the server on OkHttp's threads
        ViewGroup adContainer = splash.findViewById(R.id.splash_container);
        for (int i = 0; i < 400 && adContainer.getChildCount() == 0; i++) {
            idle(100);
            Thread.sleep(20);
        }
        assertTrue(adContainer.getChildCount() > 0 && adContainer.getChildAt(0).isShown());
        assertFalse(splash.isFinishing());
        // it ends on its own and the splash gives way to the main screen
        idle(6000);

        assertTrue(splash.isFinishing());
        View content = main.get().findViewById(android.R.id.content);
        assertTrue(content.isShown());
        assertTrue(hasText(content, "充电"));
        assertFalse(hasText(content, "垃圾清理"));

        // the nav config's "清理" tab switches to the clean page
        View tab = find(content, "清理");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        idle(500);
        assertTrue(hasText(content, "垃圾清理"));

        // its web tab loads the server's page in the app's bridged web fragment
        tab = find(content, "工具");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        idle(500);
        JsWebFragment web = (JsWebFragment) main.get().getSupportFragmentManager().findFragmentByTag("QFQ_WEB");
        assertEquals(System.getProperty("app.server") + "/page/charge/tools", shadowOf(web.getWebView()).getLastLoadedUrl());
        // a page that registers for the battery is handed each change: level 45, charging, with a
        // point for the decimals also where the phone's language writes a comma
        Locale language = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        web.bridge.registerBatteryCallback("onBattery");
        idle(500);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        idle(500);
        String script = shadowOf(web.getWebView()).getLastLoadedUrl();
        Locale.setDefault(language);
        assertTrue(script, script.matches("javascript:onBattery\\(.*,45\\.0+,2,.*\\)"));
    }

    @Test
    public void refusingPrivacyTwiceClosesTheApp() {
        launchToPrivacy();
        privacy.findViewById(R.id.tv_negative).performClick();
        // the code asks once more before it lets go
        assertFalse(privacy.isFinishing());
        assertTrue(privacy.findViewById(R.id.tv_exit_app).isShown());

        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(privacy.isFinishing());
        shadowOf(splash).receiveResult(privacyIntent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        idle(500);

        assertTrue(splash.isFinishing());
        assertTrue(main.get().isFinishing());
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        return find(view, text) != null;
    }
}

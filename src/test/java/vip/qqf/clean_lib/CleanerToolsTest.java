package vip.qqf.clean_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import ads.api.InitCallback;
import app.ads.AdSdkManager;
import app.client.common.data.bean.UserInfoResult;
import com.google.gson.Gson;
import app.scan.ScanKeys;
import core.clean.junk.helper.CleanerHelper;
import server.AppServer;
import vip.qqf.clean_lib.clean.cpu.CpuActivity;
import vip.qqf.clean_lib.clean.cpu.CpuSuccessActivity;

/** Each cleaning tool, started as the hub starts it, runs to its success page with a feed ad. */
@RunWith(RobolectricTestRunner.class)
public class CleanerToolsTest {

    private static AppServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    @BeforeClass
    public static void start() throws Exception {
        server = AppServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The ad config, as the start chain loads it once the user is known. */
    @Before
    public void signIn() {
        // frames come only as the clock moves, so an endless animation can't hold the looper
        ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
        AdSdkManager.getInstance().setDeviceInfo(new Gson().fromJson("{\"model\":{\"id\":\"u9\"}}", UserInfoResult.class));
        AdSdkManager.getInstance().start(true, new InitCallback() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitFailed(String msg) {
            }
        });
    }

    private static Intent fromHub(Context context, Class<? extends Activity> tool) {
        return new Intent(context, tool).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue);
    }

    /**
     * Runs the tool on the looper clock, starting each Activity it starts and closing the
     * full-screen ads it shows, until the page of the given type is up and its feed ad is shown.
     */
    private <T extends Activity> T run(Intent intent, Class<T> until) throws Exception {
        open.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup());
        for (int step = 0; step < 300; step++) {
            CleanerHelper.EXECUTOR.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            Dialog ad = ShadowDialog.getLatestDialog();
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    open.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup());
                }
            }
            Activity top = open.get(open.size() - 1).get();
            if (until.isInstance(top) && feedAd(top) != null) {
                return until.cast(top);
            }
        }
        throw new AssertionError("no " + until.getSimpleName() + " with a feed ad; on screen: "
                + open.get(open.size() - 1).get());
    }

    /** The ad stand-in's placeholder ("Ad" and the unit id) inside the page, or null. */
    private static TextView feedAd(Activity page) {
        return find((ViewGroup) page.getWindow().getDecorView());
    }

    private static TextView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView
                    && ((TextView) group.getChildAt(i)).getText().toString().startsWith("Ad ")) {
                return (TextView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                TextView found = find((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @org.junit.After
    public void close() {
        for (ActivityController<? extends Activity> c : open) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void cpuCoolingStopsOtherAppsThenShowsItsSuccessPage() throws Exception {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.example.game", 7, new String[]{"com.example.game"})));

        CpuSuccessActivity page = run(fromHub(context, CpuActivity.class), CpuSuccessActivity.class);

        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertEquals("优化完成", ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
        assertNotNull(feedAd(page));
    }
}

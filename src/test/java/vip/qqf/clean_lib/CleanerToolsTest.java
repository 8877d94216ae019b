package vip.qqf.clean_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static core.clean.junk.CleanerScanTest.install;
import static core.clean.junk.CleanerScanTest.write;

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
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdSdkManager;
import app.client.common.data.bean.UserInfoResult;
import com.google.gson.Gson;
import app.scan.ScanKeys;
import core.clean.junk.helper.CleanerHelper;
import server.ServerTest;
import android.Manifest;
import android.os.Environment;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import app.fragment.HistoryFragmentModule;
import vip.qqf.clean_lib.boost.BoostActivity;
import vip.qqf.clean_lib.boost.ScanRamActivity;
import vip.qqf.clean_lib.clean.CleanShortVideoActivity;
import vip.qqf.clean_lib.clean.CleanShortVideoSuccessActivity;
import vip.qqf.clean_lib.clean.CleanWechatActivity;
import vip.qqf.clean_lib.clean.CleanWechatSuccessActivity;
import vip.qqf.clean_lib.clean.battery.BatteryActivity;
import vip.qqf.clean_lib.clean.battery.BatterySuccessActivity;
import vip.qqf.clean_lib.clean.cleanGarbage.activity.GarbageListActivity;
import vip.qqf.clean_lib.clean.ram.DeepMemoryCleanupActivity;
import vip.qqf.clean_lib.clean.ram.DeepMemoryCleanupSuccessActivity;
import vip.qqf.clean_lib.clean.risk.RiskActivity;
import vip.qqf.clean_lib.clean.risk.RiskSuccessActivity;
import vip.qqf.clean_lib.clean.virus.VitusActivity;
import vip.qqf.clean_lib.clean.virus.VitusSuccessActivity;
import vip.qqf.clean_lib.junk.CleanRomSuccessActivity;
import vip.qqf.clean_lib.junk.JunkActivity;
import vip.qqf.clean_lib.uninstall.SoftwareUninstallActivity;
import vip.qqf.clean_lib.uninstall.SoftwareUninstallResultActivity;
import vip.qqf.clean_lib.clean.cpu.CpuActivity;
import vip.qqf.clean_lib.clean.cpu.CpuSuccessActivity;

/** Each cleaning tool, started as the hub starts it, runs to its success page with a feed ad. */
@RunWith(RobolectricTestRunner.class)
public class CleanerToolsTest extends ServerTest {

    private static int tests;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    /** The device's memory, and the ad config as the start chain loads it once the user is known. */
    @Before
    public void signIn() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // frames come only as the clock moves, so an endless animation can't hold the looper
        ShadowChoreographer.setPaused(true);
        // each test starts later on the clock than the last: the app's throttles keep static times
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++tests));
        AdSdkManager.getInstance().setDeviceInfo(new Gson().fromJson("{\"model\":{\"id\":\"u9\"}}", UserInfoResult.class));
        startSdk();
    }

    private static Intent fromHub(Context context, Class<? extends Activity> tool) {
        return new Intent(context, tool).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue);
    }

    private void launch(Intent intent) throws Exception {
        open.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup());
    }

    /** Runs the looper clock and the scan thread until the condition holds, at most 10 s. */
    private static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            CleanerHelper.EXECUTOR.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** Starts the tool, then runs it as {@link #until} does. */
    private <T extends Activity> T run(Intent intent, Class<T> page) throws Exception {
        launch(intent);
        return until(page, true);
    }

    /**
     * Runs the looper clock, starting each Activity that the open ones start and closing the
     * full-screen ads, until a page of the given type is on top (with its feed ad shown, if asked).
     */
    private <T extends Activity> T until(Class<T> page, boolean withAd) throws Exception {
        for (int step = 0; step < 300; step++) {
            CleanerHelper.EXECUTOR.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5); // the server replacement answers on its own threads
            Dialog ad = ShadowDialog.getLatestDialog();
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    launch(next);
                }
            }
            Activity top = open.get(open.size() - 1).get();
            shown(top.getWindow().getDecorView());
            if (page.isInstance(top) && (!withAd || feedAd(top) != null)) {
                return page.cast(top);
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + (withAd ? " with a feed ad" : "")
                + "; on top: " + open.get(open.size() - 1).get());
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

    /** Lets the ad cache refill (as the app would) before the next test, then closes the pages. */
    @After
    public void close() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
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

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void hubScansJunkThenItsGarbageCleanEndsOnTheBoostPage() throws Exception {
        install("com.example.junk", 0);
        File junk = write(new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.example.junk/cache/big.bin"), 2 * 1024 * 1024);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        open.add(host);
        Fragment hub = new HistoryFragmentModule().createFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        View view = hub.requireView();

        view.findViewById(R.id.tv_scan_status).performClick();
        idleUntil(() -> "一键加速".equals(text(host.get(), R.id.tv_scan_status)));
        // the disk figure is what the scan found, the memory figure the share in use
        assertEquals("一键加速", text(host.get(), R.id.tv_scan_status));
        assertTrue(text(host.get(), R.id.tv_value) + text(host.get(), R.id.tv_unit),
                (text(host.get(), R.id.tv_value) + " " + text(host.get(), R.id.tv_unit)).matches("2(\\.0+)? MB"));
        assertTrue(text(host.get(), R.id.tv_phone_ram).matches(".*\\d+%"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the tap throttle
        view.findViewById(R.id.tv_scan_status).performClick();
        until(GarbageListActivity.class, false).findViewById(R.id.tv_speed_up).performClick();
        until(BoostActivity.class, true);
        assertFalse(junk.exists());
    }

    @Test
    public void batterySaverStopsOtherAppsThenShowsItsSuccessPage() throws Exception {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.example.video", 8, new String[]{"com.example.video"})));

        run(fromHub(context, BatteryActivity.class), BatterySuccessActivity.class);

        assertEquals("com.example.video", shadowOf(am).getBackgroundPackage());
    }

    @Test
    public void virusScanListsTheSideloadedAppOnItsSuccessPage() throws Exception {
        install("com.example.sideloaded", 0);

        VitusSuccessActivity page = run(fromHub(context, VitusActivity.class), VitusSuccessActivity.class);

        RecyclerView list = page.findViewById(R.id.rv_content);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void privacyCheckRunsToItsSuccessPage() throws Exception {
        run(fromHub(context, RiskActivity.class), RiskSuccessActivity.class);
    }

    @Test
    public void junkCleanEmptiesTheFoundCacheAndShowsItsSuccessPage() throws Exception {
        install("com.example.junk", 0);
        File junk = write(new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.example.junk/cache/a.bin"), 4096);
        launch(fromHub(context, JunkActivity.class));
        JunkActivity scan = until(JunkActivity.class, false);
        idleUntil(() -> scan.clearButton.getVisibility() == View.VISIBLE);
        scan.clearButton.performClick();

        until(CleanRomSuccessActivity.class, true);
        assertFalse(junk.exists());
    }

    @Test
    public void deepCleanRunsToItsSuccessPage() throws Exception {
        run(fromHub(context, DeepMemoryCleanupActivity.class), DeepMemoryCleanupSuccessActivity.class);
    }

    @Test
    public void ramBoostScansRunningAppsThenShowsTheBoostPage() throws Exception {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        install("com.example.music", 0);
        shadowOf(am).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.example.music", 9, new String[]{"com.example.music"})));

        BoostActivity page = run(new Intent(context, ScanRamActivity.class), BoostActivity.class);

        // the loading plays by itself and gives way to the result, then its card leads on
        idleUntil(() -> page.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertTrue(page.findViewById(R.id.tv_value).isShown());
        assertTrue(text(page, R.id.tv_value).matches("已提升\\d+%"));
        page.findViewById(R.id.ll_battery_cooldown).performClick();
        until(DeepMemoryCleanupActivity.class, false);
    }

    @Test
    public void wechatCleanRunsToItsSuccessPage() throws Exception {
        run(fromHub(context, CleanWechatActivity.class), CleanWechatSuccessActivity.class);
    }

    @Test
    public void shortVideoCleanRunsToItsSuccessPage() throws Exception {
        run(fromHub(context, CleanShortVideoActivity.class), CleanShortVideoSuccessActivity.class);
    }

    @Test
    public void uninstallRemovesTheChosenAppThenShowsItsResultPage() throws Exception {
        install("com.example.old", 0);
        launch(fromHub(context, SoftwareUninstallActivity.class));
        SoftwareUninstallActivity scan = until(SoftwareUninstallActivity.class, false);
        RecyclerView list = scan.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        scan.findViewById(R.id.uninstallTv).performClick();

        Intent delete = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        shadowOf(context.getPackageManager()).deletePackage("com.example.old");
        shadowOf(scan).receiveResult(delete, Activity.RESULT_OK, null);

        until(SoftwareUninstallResultActivity.class, true);
    }
}

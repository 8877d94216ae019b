/*
 * Runs the home cleaning screen: a scan button that runs a three-part junk scan, a size readout,
 * and a set of shortcut cards that start other cleaning activities. A tap or the initial check
 * goes through checkPermissionAndRetry, which asks for usage access, then storage permission, then
 * all-files access; those steps lead to startScan. startScan launches memory, disk and APK scans,
 * and the callback of each calls onScanStepDone. On the third call it either animates a total
 * size, shows the retry state, or fills in randomly sized sample entries. Results gather in the
 * shared scanResults map and in the junkSize and extraSize counters, and openGarbageList hands
 * them to the result list activity. While paused, opening that list and the three-minute rescan
 * are deferred until onResume.
 */
package app.ui.home.cleaner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.Group;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;

import allround.monkey.charge.R;

import base.ui.kit.dialog.OnDialogClickListener;
import base.ui.kit.dialog.PermissionDialog;
import permission.PermissionUtil;

import app.scan.ScanKeys;
import app.ads.config.AdConfig;
import app.cache.SoftCache;
import app.model3.ApkInfo;
import core.common.app.util.SizeFormatter;
import app.task.dispatch.TaskDispatcher;
import engine.scan.core.ScanManager;
import core.clean.junk.CleanerFactory;
import core.clean.junk.callback.ScanCallback;
import engine.scan.core.callback.MemoryScanCallback;
import core.clean.junk.callback.GrantCallback;
import core.security.scan.model.CacheItem;
import core.clean.junk.model.DiskItem;
import core.clean.junk.helper.CleanerHelper;
import engine.scan.core.scanner.MemoryScanner;
import engine.scan.core.util.AppScanUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import vip.qqf.clean_lib.base.BaseFragment;
import vip.qqf.clean_lib.clean.CleanShortVideoActivity;
import vip.qqf.clean_lib.clean.CleanWechatActivity;
import vip.qqf.clean_lib.clean.battery.BatteryActivity;
import vip.qqf.clean_lib.clean.cleanGarbage.activity.GarbageListActivity;
import vip.qqf.clean_lib.clean.cpu.CpuActivity;
import vip.qqf.clean_lib.clean.ram.DeepMemoryCleanupActivity;
import vip.qqf.clean_lib.clean.risk.RiskActivity;
import vip.qqf.clean_lib.clean.virus.VitusActivity;
import vip.qqf.clean_lib.junk.JunkActivity;
import vip.qqf.clean_lib.permission.AppUsagePermissionGuideActivity;
import vip.qqf.clean_lib.uninstall.SoftwareUninstallActivity;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqStringUtil;

public class HomeCleanerFragment extends BaseFragment {

    /**
     * View references, all assigned in initViews; valueText and unitText hold the number half and
     * the unit half of a formatted size, filled by formatAndShowSize.
     */
    TextView valueText;
    TextView unitText;
    TextView ramText;
    TextView scanStatusText;
    LottieAnimationView fingerAnim;
    LottieAnimationView indexScanAnim;
    Group nonScanGroup, cleanerGroup, scanningGroup;
    View bgView;
    /**
     * Set by requestStorageAccess, the storage dialog and onActivityResult; startScan runs the APK
     * media query only when this is true, otherwise it counts that part as done.
     */
    private boolean hasAllFilesAccess = false;
    /**
     * True once usage access is granted; startScan runs the disk scan only when true, and
     * onScanStepDone uses real results when true or addMockDiskSample when false.
     */
    private boolean hasPermission = false;
    private CleanerHelper storageChecker;
    private PermissionDialog guideDialog;
    /**
     * Number of times the usage-access guide dialog has been shown; it is read from and written to
     * SPUtils, so the limit of three in checkPermissionAndRetry carries over between launches.
     */
    private int retryCount;
    /**
     * Counts finished scan parts, one each for memory, disk and APK, whether each ran or was
     * skipped; startScan resets it to 0 and onScanStepDone acts only when it reaches exactly 3.
     */
    private int scanStep = 0;
    /**
     * True when the disk results came from addMockDiskSample; it is sent to the result list as the
     * isRandom extra.
     */
    private boolean randomMode = false;
    private PermissionDialog storageDialog;
    /**
     * Number of times the storage dialog was shown after a permanent denial, kept in SPUtils like
     * retryCount and capped at three in requestStoragePermission.
     */
    private int deniedCount;
    private LoaderManager loaderManager;
    private Uri apkUri;
    /**
     * Bytes found by the disk scan, or the random sizes added by addMockDiskSample or
     * onScanStepDone; extraSize below holds bytes of APK files found by scanApkFiles.
     */
    private long junkSize;
    private long extraSize;
    private static Handler mainHandler;
    /**
     * Holds the three scan outputs under the keys "memory", "disk" and "apk"; a key stays null
     * when its part was skipped or returned nothing, and the whole map is passed on in
     * openGarbageList.
     */
    private HashMap<String, List> scanResults;
    /**
     * Holds the current screen state, one of the STATE_ constants declared at the end of the
     * class; -1 is the idle tap-to-scan state.
     */
    private int uiState = -1;
    /**
     * One Timer is kept for the fragment's life and reused; timerTask is the single pending
     * rescan, replaced by scheduleTimeoutTask and cancelled by a manual rescan or onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    private MemoryScanner memoryScanner;
    /**
     * Size animators that are still running; updateUiState cancels and clears them on every state
     * change, and onDestroy stops them.
     */
    private List<ValueAnimator> animators = new ArrayList<>();
    /**
     * pendingOpen and pendingRetry record actions that arrived while paused, so onResume can run
     * them once the fragment is visible again.
     */
    private boolean pendingOpen = false;
    private boolean pendingRetry = false;
    private boolean paused = false;


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cleaner;
    }

    public static HomeCleanerFragment newInstance() {
        Bundle args = new Bundle();
        HomeCleanerFragment homeCleanerFragment = new HomeCleanerFragment();
        homeCleanerFragment.setArguments(args);
        return homeCleanerFragment;
    }

    /**
     * Handles taps on the status text, which acts as the main button: idle (-1) and retry (3)
     * start a new scan with a permission check, and the result state (2) opens the result list
     * once all three parts have reported.
     */
    private void onScanButtonClick() {
        if (uiState == -1) {
            updateUiState(1);
            checkPermissionAndRetry();
        } else if (uiState == 2) {
            if (scanStep == 3) {
                openGarbageList();
            }
        } else if (uiState == 3) {
            updateUiState(1);
            checkPermissionAndRetry();
            // A manual rescan replaces the automatic one, so the pending three-minute task is
            // cancelled here.
            try {
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openVitusActivity() {

        startActivity(new Intent(
                getContext(),
                VitusActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));

    }

    private void openUninstallActivity() {

        startActivity(new Intent(
                getContext(),
                SoftwareUninstallActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));

    }

    private void openWechatClean() {
        CleanWechatActivity.startFromFragment(this, 0, 0, ScanKeys.homeClickValue);
    }

    private void openShortVideoClean() {
        CleanShortVideoActivity.startFromFragment(this, 0, 0, ScanKeys.homeClickValue);
    }

    private void openRiskActivity() {

        startActivity(new Intent(
                getContext(),
                RiskActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));

    }

    private void openDeepMemoryActivity() {

        startActivity(new Intent(
                getContext(),
                DeepMemoryCleanupActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));

    }

    private void openCpuActivity() {
        startActivity(new Intent(
                getContext(),
                CpuActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));
    }

    private void openBatteryActivity() {
        startActivity(new Intent(
                getContext(),
                BatteryActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));
    }

    private void openJunkActivity() {
        startActivity(new Intent(
                getContext(),
                JunkActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));
    }

    private void openUninstallPage() {
        startActivity(new Intent(
                getContext(),
                SoftwareUninstallActivity.class).putExtra(ScanKeys.openTypeKey, ScanKeys.homeClickValue));
    }


    /**
     * Formats with two decimals and splits on the space into number and unit, so a result of the
     * form "1.50 MB" shows "1.50" and "MB". If the split does not yield exactly two parts, both
     * views keep their previous text.
     */
    private void formatAndShowSize(long size) {
        String format = SizeFormatter.format(size, 2);
        String[] split = format.split(" ");
        if (split.length == 2) {
            valueText.setText(split[0]);
            unitText.setText(split[1]);
        }
    }

    /**
     * Resets counters and the readout, then starts the three parts. A part without its permission
     * is replaced by a direct onScanStepDone call, so scanStep still counts to 3 and the final
     * decision still runs.
     */
    public void startScan() {
        scanStep = 0;
        randomMode = false;
        junkSize = 0;
        extraSize = 0;
        formatAndShowSize(0);
        if (scanResults == null) {
            scanResults = new HashMap<>();
        }
        // Clears the previous results. Callbacks store a list only when one is returned, so
        // without this a part that returns nothing would hand on the last scan's list.
        scanResults.put("memory", null);
        scanResults.put("apk", null);
        scanResults.put("disk", null);

        scanMemory();

        if (hasPermission) {
            scanDisk();
        } else {
            onScanStepDone();
        }

        if (hasAllFilesAccess) {
            scanApkFiles();
        } else {
            onScanStepDone();
        }

    }

    /**
     * Queries the media store for files whose path ends in .apk. For each file whose package is
     * installed it builds an ApkInfo and adds the file size to extraSize. It then destroys the
     * loader and reports the APK part done.
     */
    @SuppressLint("Range")
    public void scanApkFiles() {
        apkUri = MediaStore.Files.getContentUri("external");
        final String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE};
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // Loader id 21 is destroyed after each result, so every scan gets a fresh query rather
        // than the cursor LoaderManager would otherwise hand back for an existing id.
        loaderManager.initLoader(21, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    // Rows are read only from a cursor still before its first row; a cursor that
                    // was already moved is closed without storing a list, which leaves "apk" null.
                    if (data.getPosition() == -1) {
                        ArrayList<ApkInfo> list = new ArrayList<>();
                        while (data.moveToNext()) {
                            String string = data.getString(0);
                            long fileSize = data.getLong(2);
                            if (!QfqStringUtil.isStringEmpty(string)) {
                                AppUtils.AppInfo apkInfo = AppUtils.getApkInfo(string);
                                if (apkInfo != null && !QfqStringUtil.isStringEmpty(apkInfo.getPackageName())) {
                                    // Only APK files whose package is installed on the device are
                                    // counted; other APK files add nothing to extraSize.
                                    if (AppUtils.isAppInstalled(apkInfo.getPackageName())) {
                                        ApkInfo apkInfo1 = new ApkInfo();
                                        apkInfo1.setName("" + apkInfo.getName());
                                        apkInfo1.setPackageName("" + apkInfo.getPackageName());
                                        apkInfo1.setIcon(apkInfo.getIcon());
                                        apkInfo1.setPackagePath("" + apkInfo.getPackagePath());
                                        apkInfo1.setVersionName("" + apkInfo.getVersionName());
                                        apkInfo1.setVersionCode(apkInfo.getVersionCode());
                                        apkInfo1.setSystem(apkInfo.isSystem());
                                        apkInfo1.setSize(fileSize);
                                        extraSize += fileSize;
                                        list.add(apkInfo1);
                                    }
                                }
                            }
                        }
                        scanResults.put("apk", list);
                    }
                    data.close();
                }
                // Runs even when the cursor is null, so the APK part always advances scanStep once
                // a load finishes.
                loaderManager.destroyLoader(21);
                onScanStepDone();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == 21) {
                    // The LIKE pattern selects rows whose DATA path ends in .apk; SQLite's LIKE
                    // ignores ASCII case, so .APK also matches.
                    return new CursorLoader(getContext(),
                            apkUri,
                            projection,
                            "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.apk')",
                            null,
                            null);
                }
                return null;
            }
        });

    }

    /**
     * Asks storageChecker for junk on disk. onItem updates the readout as items arrive, and
     * onScanned converts the final list to ApkInfo entries and reports the disk part done.
     */
    public void scanDisk() {
        storageChecker.scan(getContext(), new ScanCallback() {

            @Override
            public void onScanned(List<DiskItem> list) {
                if (list != null) {
                    ArrayList<ApkInfo> apkInfos = new ArrayList<>();
                    for (DiskItem diskItem : list) {
                        if (diskItem != null) {
                            ApkInfo apkInfo = new ApkInfo();
                            apkInfo.setSize(diskItem.getSize());
                            apkInfo.setPackageName(diskItem.getPackageName());
                            apkInfo.setName(diskItem.getName());
                            apkInfo.setIcon(diskItem.getIcon());
                            // The DiskItem itself is kept as the category, so the result list can
                            // use it beyond the copied name, size and icon.
                            apkInfo.setCategory(diskItem);
                            apkInfos.add(apkInfo);
                        }
                    }
                    scanResults.put("disk", apkInfos);
                }
                // Called even when the list is null, so the disk part still counts toward the
                // three steps.
                onScanStepDone();
            }

            @Override
            public void onItem(DiskItem diskItem) {
                if (diskItem != null) {
                    // Running total shown live; items of 2 MiB and then 3 MiB show 2 MiB and then
                    // 5 MiB.
                    junkSize += diskItem.getSize();
                    formatAndShowSize(junkSize);
                }
            }

            @Override
            public void onFileScanned(DiskItem diskItem, File file, long size) {
            }
        });
    }

    /**
     * Converts each memory entry into an ApkInfo, stores the list under "memory" and reports the
     * memory part done.
     */
    public void scanMemory() {
        if (memoryScanner != null) {
            memoryScanner.scan(getContext(), new MemoryScanCallback() {
                @Override
                public void onScanFinished(List<CacheItem> list) {
                    if (list != null) {
                        ArrayList<ApkInfo> apkInfos = new ArrayList<>();
                        for (CacheItem cacheItem : list) {
                            ApkInfo apkInfo = new ApkInfo();
                            apkInfo.setPackageName(cacheItem.getPackageName());
                            apkInfo.setName(cacheItem.getName());
                            apkInfo.setIcon(cacheItem.getIcon());
                            // Memory entries carry no byte size; -1 is stored in its place, and
                            // onScanStepDone counts these entries rather than summing them.
                            apkInfo.setSize(-1);
                            apkInfo.setSystem(cacheItem.isSystem());
                            apkInfo.setSummary(cacheItem.getSummary());
                            apkInfos.add(apkInfo);
                        }
                        scanResults.put("memory", apkInfos);
                    }
                    onScanStepDone();

                }
            });
        }
    }

    /**
     * When AdConfig's isDeepMemoryCleanEnabled flag is on, the screen goes straight to scanning
     * and the permission chain; otherwise it stays in the idle tap-to-scan state.
     */
    public void checkScanState() {
        if (AdConfig.getInstance().isDeepMemoryCleanEnabled()) {
            updateUiState(1);
            checkPermissionAndRetry();
        } else {
            updateUiState(-1);
        }
    }

    // Fills the disk results with up to ten installed apps and random sizes
    public void addMockDiskSample() {
        randomMode = true;
        List<CacheItem> apps = AppScanUtil.getInstalledApps(getContext(), 0);
        if (apps != null) {
            ArrayList<ApkInfo> apkInfos = new ArrayList<>();
            Set<CacheItem> picked = new HashSet<>();
            Random random = new Random();
            // Ten draws with replacement go into a HashSet, so a repeated pick leaves fewer than
            // ten entries; a list of ten or fewer apps is taken whole.
            if (apps.size() > 10) {
                for (int i = 0; i < 10; i++) {
                    picked.add(apps.get(random.nextInt(apps.size())));
                }
            } else {
                picked.addAll(apps);
            }
            Iterator<CacheItem> iterator = picked.iterator();
            while (iterator.hasNext()) {
                CacheItem cacheItem = iterator.next();
                ApkInfo apkInfo = new ApkInfo();
                apkInfo.setPackageName(cacheItem.getPackageName());
                apkInfo.setName(cacheItem.getName());
                apkInfo.setIcon(cacheItem.getIcon());
                // Each size is a whole number of MiB from 1 to 20: nextInt(20) gives 0 to 19, plus
                // one, times 1048576; a draw of 4 gives 5 MiB, or 5242880 bytes.
                int randomSize = (random.nextInt(20) + 1) * 1024 * 1024;
                // Summed into junkSize, which onScanStepDone then animates up from 0 on the
                // screen.
                junkSize += randomSize;
                apkInfo.setSize(randomSize);
                apkInfos.add(apkInfo);
                scanResults.put("disk", apkInfos);
            }
        }
    }

    /**
     * Schedules one rescan three minutes ahead. If the fragment is paused when the task fires, the
     * task only sets pendingRetry and onResume runs the rescan.
     */
    private void scheduleTimeoutTask() {

        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        timerTask = new TimerTask() {

            @Override
            public void run() {
                if (!paused) {
                    updateUiState(1);
                    // Timer tasks run on the timer's own thread, so the permission chain, which
                    // shows dialogs and starts activities, is posted to the UI thread.
                    ThreadUtils.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            checkPermissionAndRetry();
                        }
                    });
                } else {
                    pendingRetry = true;
                }

            }
        };
        if (timer != null && timerTask != null) {
            try {
                // 3 * 60 * 1000 is 180000 ms. Timer.schedule throws IllegalStateException once the
                // timer has been cancelled, which the catch absorbs.
                timer.schedule(timerTask, 3 * 60 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts the readout from start to end over the given duration. At the end it switches to the
     * result state and, when native ads are supported, opens the result list. The animator is
     * registered so a later state change can cancel it.
     */
    public void animateSizeValue(long duration, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                formatAndShowSize((long) value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Moves to the result state, where a tap on the status text opens the list when
                // the ad condition below did not already do so.
                updateUiState(2);
                if (AdConfig.getInstance() != null && AdConfig.getInstance().isSupportNativeAd()) {
                    openGarbageList();
                }
            }
        });
        animator.start();
        if (animators == null) {
            animators = new ArrayList<>();
        }
        animators.add(animator);
    }

    /**
     * Applies one of the four STATE_ values on the UI thread by switching the three groups, the
     * two animations, and the status text, its colors and the background. It then records the
     * state and cancels running size animators. uiState changes only when the posted runnable
     * runs.
     */
    public void updateUiState(int state) {
        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Idle: the finger hint plays, scanning views are hidden and the text asks the
                // user to tap to scan.
                if (state == STATE_NO_PERMISSION) {
                    indexScanAnim.pauseAnimation();
                    indexScanAnim.setVisibility(View.VISIBLE);
                    fingerAnim.playAnimation();
                    fingerAnim.setVisibility(View.VISIBLE);
                    cleanerGroup.setVisibility(View.INVISIBLE);
                    scanningGroup.setVisibility(View.INVISIBLE);
                    nonScanGroup.setVisibility(View.VISIBLE);
                    scanStatusText.setTextColor(Color.WHITE);
                    scanStatusText.setText(getResources().getString(R.string.click_scan_garbage) + "");
                    scanStatusText.setBackground(getResources().getDrawable(R.drawable.radius_25dp_ff01ea7f_to_ff0d048_bg, null));
                    bgView.setBackground(getResources().getDrawable(R.drawable.index_red_bg_v5, null));
                } else if (state == STATE_SCANNING) {
                    valueText.setText("0");
                    unitText.setText("B");
                    indexScanAnim.playAnimation();
                    indexScanAnim.setVisibility(View.VISIBLE);
                    fingerAnim.setVisibility(View.INVISIBLE);
                    fingerAnim.pauseAnimation();
                    cleanerGroup.setVisibility(View.GONE);
                    scanningGroup.setVisibility(View.VISIBLE);
                    nonScanGroup.setVisibility(View.GONE);
                    scanStatusText.setTextColor(getColorCompat(R.color.ff3E82F7));
                    scanStatusText.setText(getResources().getString(R.string.scanning) + "");
                    scanStatusText.setBackground(getResources().getDrawable(R.drawable.radius_25dp_ffffff_bg, null));
                    bgView.setBackground(getResources().getDrawable(R.drawable.index_bule_bg_v5, null));
                } else if (state == STATE_RESULT_DISCOVERED) {
                    indexScanAnim.pauseAnimation();
                    indexScanAnim.setVisibility(View.VISIBLE);
                    fingerAnim.setVisibility(View.VISIBLE);
                    fingerAnim.playAnimation();
                    cleanerGroup.setVisibility(View.INVISIBLE);
                    scanningGroup.setVisibility(View.VISIBLE);
                    nonScanGroup.setVisibility(View.GONE);
                    scanStatusText.setTextColor(Color.WHITE);
                    scanStatusText.setText(getResources().getString(R.string.phone_speed_up) + "");
                    scanStatusText.setBackground(getResources().getDrawable(R.drawable.radius_25dp_ff01ea7f_to_ff0d048_bg, null));
                    bgView.setBackground(getResources().getDrawable(R.drawable.index_red_bg_v5, null));
                } else if (state == STATE_NO_MORE_SCAN) {
                    fingerAnim.setVisibility(View.INVISIBLE);
                    fingerAnim.pauseAnimation();
                    indexScanAnim.setVisibility(View.INVISIBLE);
                    indexScanAnim.pauseAnimation();
                    cleanerGroup.setVisibility(View.VISIBLE);
                    scanningGroup.setVisibility(View.INVISIBLE);
                    nonScanGroup.setVisibility(View.GONE);
                    scanStatusText.setTextColor(getColorCompat(R.color.ff3E82F7));
                    scanStatusText.setText(getStringCompat(R.string.retry_scan) + "");
                    scanStatusText.setBackground(getResources().getDrawable(R.drawable.radius_25dp_ffffff_bg, null));
                    bgView.setBackground(getResources().getDrawable(R.drawable.index_bule_bg_v5, null));
                }
                uiState = state;
                // Running animators are cancelled because a new state replaces whatever they were
                // counting toward; the list is cleared so it only holds animators started after
                // this change.
                try {
                    if (animators != null && animators.size() > 0) {
                        for (ValueAnimator animator : animators) {
                            if (animator != null && animator.isRunning()) {
                                animator.cancel();
                            }
                        }
                        animators.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Collects scan parts and acts only on the third. With usage access, little junk leads to the
     * retry state and a timed rescan; otherwise a size is animated and the results are shown.
     * Without usage access, sample disk entries are generated and animated first.
     */
    public void onScanStepDone() {
        scanStep++;
        if (scanStep == 3) {
            if (hasPermission) {
                // Below 1 MiB (1048576 bytes) in total and with fewer than five memory entries
                // counts as nothing to clean; for example 300 KB and three memory entries gives
                // state 3.
                if ((junkSize + extraSize) < 1 * 1024 * 1024 && (scanResults.get("memory") == null || scanResults.get("memory").size() < 5)) {
                    updateUiState(3);
                    scheduleTimeoutTask();
                } else {
                    // APK bytes found: the readout counts from the disk total up to disk plus APK,
                    // for example from 4 MiB to 6 MiB when 2 MiB of APK files exist.
                    if (extraSize > 0) {
                        animateSizeValue(2000, junkSize, junkSize + extraSize);
                    } else {
                        if (junkSize <= 0) {
                            // No disk bytes but enough memory entries: a random 1 to 50 MiB is
                            // used; a draw of 9 gives 10 MiB, or 10485760 bytes, counted up from
                            // 0.
                            junkSize = (new Random().nextInt(50) + 1L) * 1024L * 1024L;
                            animateSizeValue(2000, 0, junkSize);
                        } else {
                            updateUiState(2);
                            if (AdConfig.getInstance() != null && AdConfig.getInstance().isSupportNativeAd()) {
                            openGarbageList();
                            }
                        }
                    }
                }
            } else {
                // Without usage access the disk list comes from addMockDiskSample, and its random
                // total is counted up from 0 before any APK bytes are added.
                addMockDiskSample();
                ValueAnimator animator = ValueAnimator.ofFloat(0 , junkSize);
                animator.setDuration(2000);
                animator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (extraSize > 0) {
                            animateSizeValue(2000, junkSize, junkSize + extraSize);
                        } else {
                            updateUiState(2);
                            if (AdConfig.getInstance() != null && AdConfig.getInstance().isSupportNativeAd()) {
                                openGarbageList();
                            }
                        }
                    }
                });
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatorValue = (float) animation.getAnimatedValue();
                        formatAndShowSize((long) animatorValue);
                    }
                });
                animator.start();
                if (animators == null) {
                    animators = new ArrayList<>();
                }
                animators.add(animator);
            }
        }
    }

    /**
     * Three outcomes: usage access already granted moves on with hasPermission set; fewer than
     * three prompts so far shows the guide dialog, whose callbacks continue the chain; otherwise,
     * or with no storageChecker, it moves on without usage access. Each path that moves on goes to
     * requestStoragePermission.
     */
    public void checkPermissionAndRetry() {
        if (storageChecker != null) {
            if (storageChecker.hasUsageAccess(getContext())) {
                hasPermission = true;
                requestStoragePermission();
            } else {
                if (retryCount < 3) {
                    initGuideDialog();
                    // The counter is increased and saved only when a dialog exists to show, so a
                    // failed dialog build does not use up one of the three attempts.
                    if (guideDialog != null) {
                        retryCount++;
                        SPUtils.getInstance().put(ScanKeys.diskPermissionCountKey, retryCount);
                        guideDialog.show();
                    }
                } else {
                    hasPermission = false;
                    requestStoragePermission();
                }
            }
        } else {
            hasPermission = false;
            requestStoragePermission();
        }
    }

    /**
     * On API 30 and above, all-files access is checked and, if missing, requested through the
     * system settings screen with request code 20, whose result onActivityResult handles. Below 30
     * the storage permission alone is treated as enough.
     */
    private void requestStorageAccess() {

        if (Build.VERSION.SDK_INT >= 30) {
            try {
                if (Environment.isExternalStorageManager()) {
                    hasAllFilesAccess = true;
                    startScan();
                } else {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 20);
                }
            } catch (Exception e) {
                e.printStackTrace();
                hasAllFilesAccess = false;
                startScan();
            }
        } else {
            hasAllFilesAccess = true;
            startScan();
        }
    }

    /**
     * Uses the STORAGE permission group. When it is granted, the chain moves on to all-files
     * access. A permanent denial shows the settings dialog up to three times (deniedCount,
     * persisted); any other denial, or a fourth permanent one, scans without file access.
     */
    public void requestStoragePermission() {
        if (PermissionUtils.isGranted("STORAGE")) {
            requestStorageAccess();
        } else {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {

                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    requestStorageAccess();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        if (deniedCount < 3) {
                            showStoragePermissionDialog();
                            if (storageDialog != null) {
                                storageDialog.show();
                                deniedCount++;
                                SPUtils.getInstance().put(ScanKeys.apkPermissionCountKey, deniedCount);
                            }
                        } else {
                            hasAllFilesAccess = false;
                            startScan();
                        }
                    } else {
                        hasAllFilesAccess = false;
                        startScan();
                    }
                }
            }).request();
        }
    }

    /**
     * Returns 0 when the color resource is missing; bindCardWithAction treats 0 as keeping the
     * layout's default color.
     */
    public int getColorCompat(int resId) {
        int result = 0;
        try {
            result = getResources().getColor(resId, null);
        } catch (Resources.NotFoundException e) {

        }
        return result;
    }

    /**
     * Returns "" when the resource is missing and null on any other Throwable, so callers that
     * test for emptiness should handle both.
     */
    public String getStringCompat(int resId) {
        try {
            String stringResource = getResources().getString(resId);
            if (stringResource != null) {
                return stringResource;
            } else {
                return "";
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            return null;
        }
        return "";
    }

    /**
     * Returns used RAM as a whole percent, or 50 when memory info is missing or a value is 0. For
     * 8 GB total and 2 GB available: 6e9 * 10000 / 8e9 = 7500, then / 100 gives 75.
     */
    public int getMemoryUsagePercent() {
        int percent = 50;
        ActivityManager.MemoryInfo memoryInfo = TaskDispatcher.getInstance().readMemoryInfo(getContext());
        if (memoryInfo != null) {
            long total = memoryInfo.totalMem;
            long available = memoryInfo.availMem;
            if (total != 0 && available != 0) {
                percent = (int) ((((total - available) * 100) * 100) / total) / 100;
            }
        }
        return percent;
    }

    /**
     * Restores the persisted prompt counters, creates an empty results map, gets the scanners and
     * binds every view and card. It must run before checkScanState, because updateUiState touches
     * these views.
     */
    public void initViews() {
        deniedCount = SPUtils.getInstance().getInt(ScanKeys.apkPermissionCountKey, 0);
        retryCount = SPUtils.getInstance().getInt(ScanKeys.diskPermissionCountKey, 0);
        scanResults = new HashMap<>();
        scanResults.put("memory", null);
        scanResults.put("apk", null);
        scanResults.put("disk", null);
        memoryScanner = ScanManager.getMemoryScanner();
        storageChecker = CleanerFactory.create();
        indexScanAnim = (LottieAnimationView) findViewById(R.id.lav_index_scan);
        cleanerGroup = (Group) findViewById(R.id.group_cleaner);
        scanningGroup = (Group) findViewById(R.id.group_scanning);
        bgView = (View) findViewById(R.id.view_bg);
        fingerAnim = (LottieAnimationView) findViewById(R.id.lav_finger);
        ImageView ivAbout = (ImageView) findViewById(R.id.ib_about);
        valueText = (TextView) findViewById(R.id.tv_value);
        unitText = (TextView) findViewById(R.id.tv_unit);
        ramText = (TextView) findViewById(R.id.tv_phone_ram);
        scanStatusText = (TextView) findViewById(R.id.tv_scan_status);
        nonScanGroup = (Group) findViewById(R.id.non_scan_group);

        // The status text is the main scan button; its taps go through onScanButtonClick, which
        // decides by uiState.
        QfqFunctionUtil.setClickEvent(scanStatusText, () -> onScanButtonClick());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ib_about), () -> {
        });

        bindCard(R.id.ll_software_uninstall, R.mipmap.index_software_uninstall_icon_v5, getStringCompat(R.string.software_uninstall), getStringCompat(R.string.eliminate_phone_caton), getColorCompat(R.color.ff202020), getColorCompat(R.color.ff999999));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_software_uninstall), () -> openUninstallPage());

        bindCard(R.id.ll_garbage_clean, R.mipmap.index_garbage_clean_icon_v5, getStringCompat(R.string.garbage_clean), getStringCompat(R.string.clean_storage_space), getColorCompat(R.color.ffff4040), getColorCompat(R.color.ffff4040));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_garbage_clean), () -> openJunkActivity());

        bindCard(R.id.ll_deep_clean, R.mipmap.index_depp_clean_icon_v5, getStringCompat(R.string.deep_clean), getStringCompat(R.string.clean_large_file), getColorCompat(R.color.ff202020), getColorCompat(R.color.ff999999));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_deep_clean), () -> openDeepMemoryActivity());

        bindCard(R.id.ll_cpu, R.mipmap.index_cpu_cool_icon_v5, getStringCompat(R.string.phone_cool), getStringCompat(R.string.lower_phone_temperature), getColorCompat(R.color.ff202020), getColorCompat(R.color.ff999999));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_cpu), () -> openCpuActivity());

        bindCard(R.id.ll_battery, R.mipmap.index_battery_icon_v5, getStringCompat(R.string.save_battery), getStringCompat(R.string.extend_battery), getColorCompat(R.color.ff202020), getColorCompat(R.color.ff999999));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_battery), () -> openBatteryActivity());

        bindCard(R.id.ll_vitus, R.mipmap.index_vitus_icon_v5, getStringCompat(R.string.vitus_kill), getStringCompat(R.string.scan_vitus), getColorCompat(R.color.ffff4040), getColorCompat(R.color.ffff4040));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vitus), () -> openVitusActivity());

        // On cards with an action label, only the inner tv_action view is clickable, not the whole
        // card.
        bindCardWithAction(R.id.ll_software_uninstall2, R.mipmap.index_software_uninstall2_icon_v5, getStringCompat(R.string.software_uninstall), getStringCompat(R.string.improve_phone_speed), getColorCompat(R.color.ff202020), getColorCompat(R.color.ffff4040), getStringCompat(R.string.clean_now));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_software_uninstall2).findViewById(R.id.tv_action), () -> openUninstallActivity());

        bindCardWithAction(R.id.ll_risk, R.mipmap.index_risk_scan_icon_v5, getStringCompat(R.string.risk_scan), getStringCompat(R.string.scan_privacy_safe), getColorCompat(R.color.ff202020), getColorCompat(R.color.ff999999), getStringCompat(R.string.scan_now));
        // Must follow the ll_risk binding above, because it only colors the text when tv_text
        // already equals the scan_privacy_safe string.
        highlightPrivacyText();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_risk).findViewById(R.id.tv_action), () -> openRiskActivity());

        bindCardWithAction(R.id.ll_wechat_clean, R.mipmap.index_wechat_clean_icon_v5, getStringCompat(R.string.wechat_clean), getStringCompat(R.string.clean_wechat_garbage), getColorCompat(R.color.ff202020), getColorCompat(R.color.ff999999), getStringCompat(R.string.one_click_clean));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_wechat_clean).findViewById(R.id.tv_action), () -> openWechatClean());

        bindCardWithAction(R.id.ll_short_video, R.mipmap.index_video_clean_icon_v5, getStringCompat(R.string.short_video_clean), getStringCompat(R.string.clean_shor_video_garbage), getColorCompat(R.color.ff202020), getColorCompat(R.color.ff999999), getStringCompat(R.string.one_click_clean));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_short_video).findViewById(R.id.tv_action), () -> openShortVideoClean());

        applyPadding(findViewById(R.id.ll_title));
    }

    /**
     * Builds the usage-access guide dialog once and reuses it. Cancel continues without usage
     * access. Confirm asks storageChecker for the permission, with both results continuing to
     * requestStoragePermission, and 500 ms later starts the guide activity in a new task.
     */
    public void initGuideDialog() {
        if (guideDialog == null) {
            guideDialog = new PermissionDialog(getContext());
            guideDialog.setOnDialogClickListener(new OnDialogClickListener() {

                @Override
                public void onCancel() {
                    hasPermission = false;
                    requestStoragePermission();
                }

                @Override
                public void onConfirm(Object data) {
                    if (storageChecker != null) {
                        storageChecker.requestPermission(getContext(), new GrantCallback() {
                            @Override
                            public void onDenied(boolean isResultListener) {
                                hasPermission = false;
                                requestStoragePermission();
                            }

                            @Override
                            public void onGranted() {
                                hasPermission = true;
                                requestStoragePermission();
                            }
                        });
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    Intent intent = new Intent(getContext(), AppUsagePermissionGuideActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } catch (Exception isResultListener) {
                                    isResultListener.printStackTrace();
                                }
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    /**
     * Colors the risk card text from index 7 to its end, so a 12-character string has characters 7
     * to 11 colored. SPAN_EXCLUSIVE_INCLUSIVE means text appended at the end would take the color
     * too.
     */
    private void highlightPrivacyText() {
        View view = findViewById(R.id.ll_risk);
        if (view != null) {
            TextView title = (TextView) view.findViewById(R.id.tv_text);
            if (title != null) {
                if (!QfqStringUtil.isStringEmpty(title.getText().toString()) && title.getText().toString().equals(getStringCompat(R.string.scan_privacy_safe))) {
                    String string = getStringCompat(R.string.scan_privacy_safe);
                    if (!QfqStringUtil.isStringEmpty(string)) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(string + "");
                        builder.setSpan(new ForegroundColorSpan(getColorCompat(R.color.ffff4040)), 7, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        title.setText(builder);
                    }
                }
            }
        }
    }

    /**
     * Builds the storage dialog once. Confirm opens the permission screen with request code 22,
     * handled in onActivityResult; cancel scans without all-files access.
     */
    public void showStoragePermissionDialog() {
        if (storageDialog == null) {
            storageDialog = new PermissionDialog(getContext(), "请开启文件存储权限");
            storageDialog.setOnDialogClickListener(new OnDialogClickListener() {

                @Override
                public void onConfirm(Object data) {
                    PermissionUtil.requestPermission(HomeCleanerFragment.this, 22);
                }

                @Override
                public void onCancel() {
                    hasAllFilesAccess = false;
                    startScan();
                }
            });
        }
    }

    /**
     * Card without an action label: a null action leaves tv_action's text as the layout sets it.
     */
    private void bindCard(@IdRes int id, @DrawableRes int iconRes, String title, String text, int titleColor, int textColor) {
        bindCardWithAction(id, iconRes, title, text, titleColor, textColor, null);
    }

    /**
     * Fills one card from the layout: an iconRes or color of 0 keeps the layout default, an empty
     * title or text clears the view, and an empty action leaves the label unchanged.
     */
    private void bindCardWithAction(@IdRes int id, @DrawableRes int iconRes, String title, String text, int titleColor, int textColor, String action) {
        View view = findViewById(id);
        ImageView iconImageView = (ImageView) view.findViewById(R.id.iv_icon);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        if (iconRes != 0) {
            iconImageView.setImageResource(iconRes);
        }
        if (QfqStringUtil.isStringEmpty(title)) {
            titleView.setText("");
        } else {
            titleView.setText(title);
        }
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        if (QfqStringUtil.isStringEmpty(text)) {
            textView.setText("");
        } else {
            textView.setText(text);
        }
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        if (!TextUtils.isEmpty(action)) {
            ((TextView) view.findViewById(R.id.tv_action)).setText(action);
        }
    }

    /**
     * Entry point from BaseFragment: binds views, picks the first screen state, then shows RAM
     * usage.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView() {
        initViews();
        checkScanState();
        // The percent value is formatted into the phone_space string and a literal "%" is appended
        // after formatting.
        ramText.setText(String.format(getResources().getString(R.string.phone_space), getMemoryUsagePercent()) + "%");
    }

    /**
     * While paused it only sets pendingOpen, so onResume can reopen the list. Otherwise the
     * results map goes to SoftCache under "clean_data", and the memory percent, total bytes and
     * random flag go as extras, with request code 23.
     */
    public void openGarbageList() {
        if (paused) {
            pendingOpen = true;
            return;
        }
        pendingOpen = false;
        SoftCache.getInstance().put("clean_data", scanResults);
        Intent intent = new Intent(getContext(), GarbageListActivity.class);
        intent.putExtra("memory", getMemoryUsagePercent());
        intent.putExtra("totalSize", junkSize + extraSize);
        intent.putExtra("isRandom", randomMode);
        startActivityForResult(intent, 23);
    }

    /**
     * Code 20 returns from all-files settings and scans with whatever access now exists. Code 22
     * returns from the storage permission screen and retries the all-files step when granted. Code
     * 23 with result 1002 from the result list switches to the retry state and schedules a rescan.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 20) {
            if (Environment.isExternalStorageManager()) {
                hasAllFilesAccess = true;
            } else {
                hasAllFilesAccess = false;
            }
            startScan();
        } else if (requestCode == 22) {
            if (PermissionUtils.isGranted("STORAGE")) {
                requestStorageAccess();
            } else {
                hasAllFilesAccess = false;
                startScan();
            }
        } else if (requestCode == 23) {
            if (resultCode == 1002) {
                updateUiState(3);
                scheduleTimeoutTask();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tears down in order: the APK loader, the pending task and timer thread, the size animators,
     * both animations, and the handler's messages.
     */
    @Override
    public void onDestroy() {
        try {
            if (loaderManager != null) {
                loaderManager.destroyLoader(21);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null) {
                    // Listeners are removed before cancel because ValueAnimator.cancel also
                    // delivers onAnimationEnd, which would otherwise switch state and possibly
                    // open the result list during teardown.
                    animator.removeAllListeners();
                    animator.cancel();
                }
            }
            animators.clear();
        }
        if (fingerAnim != null) {
            if (fingerAnim.isAnimating()) {
                fingerAnim.pauseAnimation();
            }
            fingerAnim.cancelAnimation();
        }
        if (indexScanAnim != null) {
            if (indexScanAnim.isAnimating()) {
                indexScanAnim.pauseAnimation();
            }
            indexScanAnim.cancelAnimation();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by openGarbageList and the timeout task, which defer their work instead of starting
        // an activity or dialog while paused.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // openGarbageList clears pendingOpen itself when it runs, while pendingRetry is cleared
        // here before the rescan starts.
        if (pendingOpen) {
            openGarbageList();
        }
        if (pendingRetry) {
            pendingRetry = false;
            updateUiState(1);
            checkPermissionAndRetry();
        }
    }

    /**
     * Values of uiState; onScanButtonClick, onScanStepDone, onActivityResult and onResume pass the
     * same numbers as literals, so changing a value here requires changing those calls too.
     */
    private static final int STATE_NO_PERMISSION = -1;
    private static final int STATE_SCANNING = 1;
    private static final int STATE_RESULT_DISCOVERED = 2;
    private static final int STATE_NO_MORE_SCAN = 3;
}

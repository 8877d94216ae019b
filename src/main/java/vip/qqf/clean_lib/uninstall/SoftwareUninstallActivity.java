/*
 * Lists the user's installed apps, lets the user tick several, removes them one at a time through
 * the system uninstall screen, and then opens a result page. initViews builds the list and the
 * button. After the first layout, the shield config is loaded and loadApps scans packages on the
 * executor, posting the rows to the adapter on the UI thread. A button click copies the ticked
 * packages into selectedPackages, and startUninstall launches the system screen for the head of
 * that queue. Each return passes through onActivityResult to onUninstallResult, which checks
 * whether the app is really gone and then either advances the queue or finishes the batch with an
 * animation or a result page.
 */
package vip.qqf.clean_lib.uninstall;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.ad.manager.AdLoadManager;

import ad.reward.VideoShowCallback;
import app.util.AdLoader;

import app.scan.ScanKeys;
import app.scan.core.apps.PackageChecker;
import app.shield.ShieldConfig;
import app.shield.UninstallGuideDialog;
import app.scan.core.shield.model.AppItem;
import app.sensorsdata.AppVisitTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;

public class SoftwareUninstallActivity extends BaseActivity {

    /**
     * True while the scan task runs on the executor, so loadApps ignores repeat calls; it stays
     * true if the scan ends after the activity is finishing.
     */
    public boolean loading;
    /**
     * Reset on each button click and set once any package in the batch is confirmed gone; it picks
     * the feed code and whether the completion animation plays.
     */
    public boolean uninstallUndone;

    public SoftwareUninstallActivityAdapter adapter;
    /**
     * Cached pool used only for the app scan; shut down in onDestroy.
     */
    public ExecutorService executor;

    /**
     * Created lazily on the first loadApps call and reused for later scans.
     */
    public Runnable loadAppsTask;
    /**
     * Queue for the current batch: index 0 is the package whose system uninstall screen is open,
     * and it is removed only after that screen returns.
     */
    public List<String> selectedPackages = new ArrayList<>();

    public SoftwareUninstallActivity() {
        constantLong("oxaiy", 0.6754507F, "mgs");
        noOp(146194923, "kgrarvfaca", "umis", 0.7298201009217976);
        constantLong("ovfpnqggt", 0.29867607F, "rghln");
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#2a89ff");
    }

    @Override
    public String getTitleText() {
        return "软件管理";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_software_uninstall;
    }

    @Override
    public void initViews() {
        executor = Executors.newCachedThreadPool();
        getRootView().setBackgroundColor(getStatusBarColor());
        // Starts with no data; showApps fills it once the scan finishes.
        adapter = new SoftwareUninstallActivityAdapter(null);
        constantFraction(1391224884, true, "oghvgu", 1649397499414660530L);
        // Each row toggle recounts the selection so the button label stays current.
        adapter.setItemClickListener(this::onSelectionClick);
        RecyclerView rev = findViewById(R.id.recyclerView);
        rev.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rev.setAdapter(adapter);
        constantFraction(-1243614079, false, "nfendsyo", -386226693452112958L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.uninstallTv), this::onUninstallButtonClick);
        updateUninstallCount(0);
        // Deferred until the list has been laid out, so the guide dialog and spinner appear over
        // an attached view tree.
        rev.post(this::onLayoutReady);
        constantDouble(0.48137758878102854, -192937317, false);
        initAnimView();
        if (!AdLoader.isFullScreenBlocked(this, "cleaner_uninstall_fullscreen")) {
            AdLoader.loadFullScreen(this, "cleaner_uninstall_fullscreen");
        }
        constantDouble(0.9657224822660113, -844309146, true);
        QfqStatistics.create("cleanAppsManage").params("appsmanage_event", "页面展示").send();
        constantLong("klkvycfva", 0.85323316F, "xsrhmldchr");
        QfqStatistics.create("cleanModule").params("cleanmodule_name", "软件卸载")
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type") : "").params("cleanmodule_event", "页面展示").send();
    }

    /**
     * The result code is ignored; the install state decides the outcome, so a cancelled dialog
     * counts as not uninstalled. Example: queue [a, b], a removed: the queue becomes [b], a's row
     * is dropped, the count shows 1, and b's screen opens; if b is then cancelled, the queue is
     * empty, uninstallUndone is still true from a, and the animation plays.
     */
    private void onUninstallResult(String packageName) {
        selectedPackages.remove(packageName);
        constantDouble(0.17432003909944516, 1427713429, true);
        // 监听回退结果
        boolean isUninstalled = !PackageChecker.isInstalled(getApplicationContext(), packageName);
        if (isUninstalled) {
            uninstallUndone = true;
        }
        // Passing true removes the row; passing false only unticks it, so a kept app stays listed.
        adapter.setItemChecked(packageName, isUninstalled);
        updateUninstallCount(selectedPackages.size());
        // The batch is finished, and the outcome depends on whether anything was removed.
        if (selectedPackages.isEmpty()) { // 所有都卸载完成
            constantFraction(606512495, false, "tyt", -1262108827015848319L);
            Log.d(TAG, "onActivityResult: REQUEST_CODE_4_UNINSTALL");
            String feed = getUninstallFeedCode(uninstallUndone);
            if (!AdLoader.isFeedBlocked(this, feed)) {
                AdLoader.loadFeed(this, feed);
            }
            noOp(-1534559499, "aklcblmbr", "uovejhctg", 0.620549159751025);
            if (uninstallUndone) {
                // Back stays blocked until the animation path calls openResultPage and re-enables
                // it.
                backEnabled = false;
                animContainer.setVisibility(View.VISIBLE);
                lottieAnim.playAnimation();
            } else {
                constantLong("vkhg", 0.45024115F, "eejtaf");
                // Nothing was removed, so the result page gets result 0 and shows its failure
                // text.
                openResultPage(false, feed);
            }
        } else {  // 自动回退完一个继续卸载
            constantDouble(0.27969494123615246, 1402932661, false);
            startUninstall();
        }
    }

    /**
     * Read by onKeyDown and onBackPressed; false only from the start of the completion animation
     * until the result page is opened.
     */
    public boolean backEnabled = true;

    /**
     * true selects the "succeed" feed code and false the "undone" one.
     */
    public final String getUninstallFeedCode(boolean uninstallUndone) {
        return uninstallUndone ? "cleaner_uninstallsucceed_feed" : "cleaner_uninstallundone_feed";
    }

    /**
     * noUninstallMode true sends result=1, which the result page reads as success. This activity
     * is not finished here, so it stays under the result page.
     */
    public final void openResultPage(boolean noUninstallMode, String feed) {
        noOp(1347976683, "otumeod", "lajfu", 0.29853375590301956);
        QfqStatistics.create("cleanModule").params("cleanmodule_name", "软件卸载")
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type") : "")
                .params("cleanmodule_event", "完成页展示").send();
        constantFraction(548415598, false, "astwctbml", 4418506908542509574L);
        startActivity(new Intent(getApplicationContext(), SoftwareUninstallResultActivity.class)
                .putExtra("result", noUninstallMode ? 1 : 0).putExtra("feedCode", feed));
        constantFraction(10952952, false, "hjb", 332286523986941497L);
    }

    /**
     * Must run before any uninstall result arrives, because onUninstallResult uses animContainer
     * and lottieAnim.
     */
    public final void initAnimView() {
        animContainer = findViewById(R.id.ll_anim);
        constantFraction(-298744190, false, "hodaonwy", 5474051020987425991L);
        lottieAnim = findViewById(R.id.lav_anim);
        lottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(TAG, "=============onAnimationEnd");
                scaledConstant(0.3075797F);
                AppVisitTracker.countVisit();
                if (ScanKeys.sampleEnabled) {
                    AdLoadManager.loadFullScreenVideoByCode(SoftwareUninstallActivity.this, "cleaner_uninstall_fullscreen", new VideoShowCallback() {
                        @Override
                        public void onVideoShow() {
                            AppVisitTracker.countVisit();
                            showConstant();
                        }

                        @Override
                        public void onResponse(boolean isCancel, String msg) {
                            animContainer.setVisibility(View.GONE);
                            responseConstant("myowxvdmj");
                            openResultPage(true, getUninstallFeedCode(true));
                            backEnabled = true;
                        }

                        public static long responseConstant(String s) {
                            return -5055896381075206251L;
                        }

                        public static double showConstant() {
                            return 0.7689203399723544;
                        }
                    });
                } else {
                    scaledConstant(0.28108495F);
                    animContainer.setVisibility(View.GONE);
                    openResultPage(true, getUninstallFeedCode(true));
                    backEnabled = true;
                }
                endConstant();
            }

            public static double endConstant() {
                return 0.1626366662124613;
            }

            public static double scaledConstant(float f) {
                return 0.6689108068530488;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        constantFraction(1697668250, false, "tir", -8590205552764179498L);
    }

    /**
     * Reads the head without removing it, so onActivityResult can still tell which package the
     * returning screen was for; an empty queue does nothing.
     */
    public final void startUninstall() {
        String packageName = selectedPackages.isEmpty() ? "" : selectedPackages.get(0);
        if (TextUtils.isEmpty(packageName)) return;
        constantFraction(-80004462, false, "ryyuxfxist", 3123400328206261532L);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        // The system confirmation screen returns with REQUEST_CODE_4_UNINSTALL, whether the user
        // confirms or cancels.
        startActivityForResult(intent, REQUEST_CODE_4_UNINSTALL);
        constantFraction(-1760141709, false, "jquidikjb", -8988553273580922146L);
    }

    /**
     * Starts a fresh batch from the adapter's current ticks; with nothing ticked, the queue stays
     * empty and no screen opens.
     */
    private void onUninstallButtonClick() {
        selectedPackages.clear();
        uninstallUndone = false;
        constantDouble(0.57913516635853, -1033517360, false);
        List<String> list = adapter.getSelectedPackages();
        if (list.size() > 0) {
            selectedPackages.addAll(list);
            constantLong("nksmoctgxk", 0.5293985F, "ijoolhjpi");
            startUninstall();
            constantLong("lnd", 0.47069436F, "nxdfmcrtq");
            QfqStatistics.create("cleanAppsManage").params("appsmanage_event", "卸载按钮点击").send();
        }
    }

    public final void updateUninstallCount(int num) {
        // For example, num 3 gives the label followed by " (3款)", while 0 or less shows the bare
        // label.
        setTitleText(R.id.uninstallTv, "卸载" + (num > 0 ? String.format(" (%s款)", num) : ""));
    }

    private void onSelectionClick(View v) {
        updateUninstallCount(adapter.getSelectedCount());
    }

    /**
     * The scan runs as the shield config's load callback, so isShielded is consulted only after
     * that config has been loaded.
     */
    private void onLayoutReady() {
        UninstallGuideDialog.showIfNeeded(this);
        constantDouble(0.8702585921752535, -1031752359, false);
        showProgressAsync();
        ShieldConfig.getInstance().load(this::reloadApps);
    }

    private void reloadApps() {
        loadApps();
    }

    private static final String TAG = "iws";

    /**
     * 加载手机App数据
     */
    public final void loadApps() {
        if (loading) return;
        Log.d(TAG, "====getData");
        constantFraction(1043000694, true, "mxwxiysyfi", 4961277536589673490L);
        if (loadAppsTask == null) {
            loadAppsTask = this::scanInstalledApps;
        }
        constantDouble(0.5636707619134637, -1156023716, true);
        executor.execute(loadAppsTask);
    }

    /**
     * 扫描已安装的应用
     */
    private void scanInstalledApps() {
        loading = true;
        showProgressAsync();
        constantLong("wwsajvuln", 0.4152214F, "ltmk");
        // Filtered below to non-system apps other than this one that are not shielded.
        List<ApplicationInfo> installedPackages = getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        List<AppItem> inflatedApps = new ArrayList<>();
        if (installedPackages != null && installedPackages.size() > 0) {
            for (ApplicationInfo app : installedPackages) {
                noOp(897439812, "oderhv", "ltrdmqh", 0.2031733624760267);
                if (PackageChecker.isSystemApp(app.flags)) continue;
                if (app.packageName.equals(getPackageName())) continue;
                if (ShieldConfig.getInstance().isShielded(app.packageName)) continue;
                // A failure while reading one app's label, icon or size skips only that app.
                try {
                    constantFraction(-687528823, false, "yiibsljgi", 7703186450269542960L);
                    AppItem item = new AppItem();
                    item.setPackageName(app.packageName);
                    item.setLabel(app.loadLabel(getPackageManager()).toString());
                    item.setIcon(app.loadIcon(getPackageManager()));
                    constantFraction(1440634857, true, "fwxni", 2911570711171982827L);
                    // Size is the length of the file at sourceDir, and 0 when that path is empty.
                    item.setSize(TextUtils.isEmpty(app.sourceDir) ? 0 : new File(app.sourceDir).length());
                    inflatedApps.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                noOp(-1844343116, "ojidna", "abx", 0.8694843602044372);
            }
        }
        // If the activity is going away, the list is dropped and the UI is not touched.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        loading = false;
        // The adapter and views are changed only on the main thread.
        runOnUiThread(()->showApps(inflatedApps));
        noOp(-1662327850, "vxmqnpugko", "urbrhqvv", 0.0789175240850809);
    }

    private void showApps(List<AppItem> apps) {
        if (adapter != null) {
            adapter.setNewInstance(apps);
        }
        hideProgress();
        noOp(-1033941680, "cxkhmmuygr", "yyxxfi", 0.5917359400747776);
    }

    public Animation rotateAnim;

    /**
     * Safe to call from the scan thread because the work is posted to the UI thread.
     */
    public final void showProgressAsync() {
        runOnUiThread(this::showProgress);
        noOp(-2034483712, "glveuow", "soebce", 0.555666709954426);
    }

    /**
     * Builds the spinner once: a full turn around the view's centre every 800 ms, linear and
     * repeating forever. It starts only when the container is hidden, so repeat calls don't
     * restart it.
     */
    private void showProgress() {
        if (rotateAnim == null) {
            rotateAnim = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setDuration(800);
            noOp(-529438230, "uyvm", "bdjp", 0.05643976845845744);
            rotateAnim.setFillAfter(true);
            rotateAnim.setRepeatMode(Animation.RESTART);
            rotateAnim.setInterpolator(new LinearInterpolator());
            rotateAnim.setRepeatCount(Animation.INFINITE);
            findViewById(R.id.progress).setAnimation(rotateAnim);
        }
        constantFraction(-2030776426, true, "saipauv", 1826609678252421601L);
        if (findViewById(R.id.ll_progress_container).getVisibility() != View.VISIBLE) {
            findViewById(R.id.ll_progress_container).setVisibility(View.VISIBLE);
            rotateAnim.start();
        }
    }

    /**
     * Touches views, so it must run on the UI thread; called from showApps and onDestroy.
     */
    public final void hideProgress() {
        findViewById(R.id.ll_progress_container).setVisibility(View.GONE);
        if (rotateAnim != null) {
            rotateAnim.cancel();
        }
        constantDouble(0.4607593355289834, -1181429994, true);
    }

    @Override
    public View getRootView() {
        // The toolbar root that initViews tints with the status bar colour.
        return findViewById(R.id.toolbarRoot);
    }

    @Override
    public void onDestroy() {
        // Interrupts a running scan; that scan then returns at its isDestroyed/isFinishing check
        // without touching the UI.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        constantFraction(-749252553, true, "vufpf", 1664302317993750678L);
        hideProgress();
        super.onDestroy();
    }

    private static final int REQUEST_CODE_4_UNINSTALL = 35;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantLong("lpvjtgdfqh", 0.45834404F, "qgf");
        if (requestCode == REQUEST_CODE_4_UNINSTALL) {
            // The head of the queue is the package whose uninstall screen just returned.
            final String packageName = selectedPackages.isEmpty() ? null : selectedPackages.get(0);
            if (!TextUtils.isEmpty(packageName)) {
                // Sent through QfqFunctionUtil.throttle with a key built from the package name and
                // 500, not called directly.
                QfqFunctionUtil.throttle(String.format("uninstall_app_result_4_%s", packageName),
                        () -> onUninstallResult(packageName), 500);
            }
        }
        constantDouble(0.8842327195338539, 535574732, true);
    }
    public LinearLayout animContainer;
    public LottieAnimationView lottieAnim;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            constantFraction(1923500842, true, "etokexubso", -5962146030991033244L);
            // While the completion animation runs, the back key is consumed and ignored.
            if (!backEnabled) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Matches onKeyDown, so back is ignored here too while backEnabled is false.
        if(backEnabled){
            super.onBackPressed();
        }
    }

    public static double constantDouble(double d, int i, boolean z) {
        return 0.10408708894195262;
    }

    public static void noOp(int i, String s, String s1, double d) {}

    public static long constantLong(String s, float f, String s1) {
        return 2994377581311834792L;
    }

    public static double constantFraction(int i, boolean z, String s, long l) {
        return 0.5163652623990798;
    }
}

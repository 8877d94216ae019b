/*
 * Scans for junk per app and lets the user choose what to clean. If usage access is granted,
 * initViews scans at once; otherwise it goes through a PermissionPresenter dialog and the helper's
 * permission request. During the scan, onItem keeps a running total in totalBytes. The final batch
 * becomes JunkItem rows keyed by package through addOrUpdateApp, and then showResult reveals the
 * clean button. Checkbox changes recompute the selected count and bytes. The clean button stores
 * the checked DiskItems in SoftCache, sends the byte total and forwarded extras to
 * CleanRomActivity, and finishes.
 */
package vip.qqf.clean_lib.junk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.util.AdLoader;
import core.clean.junk.CleanerFactory;
import core.clean.junk.callback.GrantCallback;
import core.clean.junk.callback.ScanCallback;
import core.clean.junk.callback.ScanFilters;
import core.clean.junk.helper.CleanerHelper;
import core.clean.junk.model.DiskItem;
import app.scan.ScanKeys;
import app.ads.config.AdConfig;
import app.junk.adapter.JunkAdapter;
import app.junk.adapter.JunkItem;
import app.cache.SoftCache;
import app.config4.AppConfig;
import app.ui.PermissionCallback;
import app.ui.PermissionPresenter;
import core.common.app.util.GradientUtil;
import core.common.app.util.SizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.permission.AppUsagePermissionGuideActivity;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqStringUtil;

public class JunkActivity extends BaseActivity {

    /**
     * Backing list shared with JunkAdapter; any change needs notifyDataSetChanged to show.
     */
    public final List<JunkItem> appItems = new ArrayList<>();
    public final Handler handler = new Handler();
    /**
     * Posted by showResult when the "auto" extra is set; removed again in onCleanClicked and
     * onDestroy.
     */
    public final Runnable autoClearRunnable = () -> autoClick();
    public JunkAdapter appAdapter;
    public Button clearButton;
    public TextView romUnitView;
    public TextView romValueView;
    public CleanerHelper cleanerHelper;
    public PackageManager packageManager;
    public PermissionPresenter permissionHelper;
    public TextView boostCountView;
    /**
     * Sum built only by onItem and never reset in this class.
     */
    public long totalBytes = 0L;
    public TextView ramTipsView;
    public ProgressBar progressBar;
    /**
     * Recomputed on each checkbox change and again from scratch when clean is clicked.
     */
    public long selectedBytes = 0L;

    public static void showFeedAd(Activity activity) {
        // Loads only when the app config is enabled and this code is not blocked.
        if (AppConfig.getInstance().isEnabled() && !AdLoader.isFeedBlocked(activity, "cleaner_duringrom_feed")) {
            AdLoader.loadFeed(activity, "cleaner_duringrom_feed");
        }
    }

    private void onCleanClicked(View view) {
        // Cancels a pending auto-click so it cannot trigger a second clean after a manual tap.
        handler.removeCallbacksAndMessages(null);
        List<DiskItem> clean = new ArrayList<>();
        selectedBytes = 0L;
        if (appItems != null) {
            for (JunkItem data : appItems) {
                if (data.isChecked()) {
                    clean.add(data.getDetail());
                    selectedBytes += data.getSize();
                }
            }
        }
        // SoftCache is the only way the items reach CleanRomActivity; the intent carries just the
        // byte total.
        SoftCache.getInstance().put(ScanKeys.selectListKey, clean);

        Intent i = getIntent();
        // A missing intent counts as no_video false.
        boolean noVideo = i != null && i.getBooleanExtra("no_video", false);
        Intent intent = new Intent(this, CleanRomActivity.class);
        intent.putExtra("no_video", noVideo);
        intent.putExtra("select_cache_size", selectedBytes);
        if (i != null && i.hasExtra("open_type")) {
            intent.putExtra("open_type", i.getStringExtra("open_type"));
        }
        startActivity(intent);
        finish();

    }

    /**
     * Ignores which row changed and recounts the whole list, e.g. two checked rows of 3 MB and 5
     * MB give a count of 2 and 8 MB.
     */
    private void onAppCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long checkSize = 0L;
        long checkCount = 0L;
        for (JunkItem data : appItems) {
            if (data.isChecked()) {
                checkSize = checkSize + data.getSize();
                checkCount++;
            }
        }

        // Hides the count badge when nothing is checked; the text is still set to "0".
        if (checkCount > 0L) {
            boostCountView.setVisibility(View.VISIBLE);
        } else {
            boostCountView.setVisibility(View.GONE);
        }
        boostCountView.setText(String.valueOf(checkCount));

        selectedBytes = checkSize;
        updateSizeText(checkSize);

    }

    /**
     * Rows are unique by package name, stored as kind; for a known package the size is replaced,
     * not added, and the list refreshes only if the selection changes.
     */
    public final void addOrUpdateApp(String pkg, long size, boolean shouldClean, DiskItem item) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        for (JunkItem data : appItems) {
            if (pkg.equals(data.getKind())) {
                data.setSize(size);
                if (data.isSelected() != shouldClean) {
                    data.setSelected(shouldClean);
                    appAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
        ApplicationInfo appInfo;
        try {
            // Packages that the package manager cannot find are skipped without a row.
            appInfo = packageManager.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        JunkItem newData = new JunkItem();
        newData.setKind(pkg);
        newData.setSelected(shouldClean);
        newData.setSize(size);
        newData.setName(appInfo.loadLabel(packageManager).toString());
        newData.setIcon(appInfo.loadIcon(packageManager));
        // Checked and selected are separate flags: selected comes from shouldClean, while every
        // new row starts checked.
        newData.setChecked(true);
        newData.setDetail(item);
        appItems.add(newData);
        appAdapter.notifyDataSetChanged();
    }

    public void requestUsagePermission() {
        // Built only once; later calls keep the first presenter. initViews calls showDialog right
        // after this, which relies on the presenter existing.
        if (permissionHelper == null) {
            permissionHelper = new PermissionPresenter(this);
            permissionHelper.setCallback(new PermissionCallback() {
                @Override
                public void onResult(Object result) {
                    // The dialog's positive result hands off to the helper's permission request,
                    // whose outcome arrives through GrantCallback.
                    if (cleanerHelper != null) {
                        cleanerHelper.requestPermission(JunkActivity.this, new GrantCallback() {
                            @Override
                            public void onDenied(boolean permanentlyDenied) {
                                // On denial the size shows 0 B, but showResult still runs so the
                                // screen leaves its scanning state.
                                romValueView.setText("0");
                                romUnitView.setText("B");
                                showResult();
                            }

                            @Override
                            public void onGranted() {
                                scanApps();
                            }
                        });
                        // After 500 ms the guide screen opens from the application context, which
                        // requires FLAG_ACTIVITY_NEW_TASK; any failure is only printed.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Intent intent = new Intent(getApplicationContext(), AppUsagePermissionGuideActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                    }
                }

                @Override
                public void onCancel() {
                    romValueView.setText("0");
                    romUnitView.setText("B");
                    showResult();
                }
            });
        }
    }

    /**
     * Updates only when the formatted text splits into exactly two parts.
     */
    public final void updateSizeText(long size) {

        String[] strings = SizeFormatter.format(size).split(" ");
        if (strings.length == 2) {
            romValueView.setText(strings[0]);
            romUnitView.setText(strings[1]);
        }
    }

    public final void scanApps() {
        if (cleanerHelper != null) {
            cleanerHelper.scan(activityRef.get(), new ScanCallback() {
                @Override
                public void onItem(DiskItem item) {
                    if (item != null) {
                        // Raises the shown total per item while the scan is still running.
                        totalBytes += item.getSize();
                        updateSizeText(totalBytes);
                    }
                }

                @Override
                public void onScanned(List<DiskItem> batch) {
                    // A null or empty batch shows 0 B, but showResult is still called afterwards.
                    if (batch == null || batch.isEmpty()) {
                        romValueView.setText("0");
                        romUnitView.setText("B");
                    } else {
                        for (DiskItem item : batch) {
                            String pkg = item.getKey();
                            long size = item.getSize();
                            // prepare runs before the key and size check, so it is also called for
                            // items that are then skipped.
                            item.prepare();
                            // Skips items with an empty key or a size of zero or less.
                            if (QfqStringUtil.isStringEmpty(pkg) || size <= 0L) {
                                continue;
                            }
                            addOrUpdateApp(pkg, size, true, item);
                        }
                    }
                    showResult();
                }

                @Override
                public boolean filter(DiskItem item) {
                    // Delegates filtering of each item to ScanFilters with this callback.
                    return ScanFilters.accept(this, item);
                }

                @Override
                public void onFileScanned(DiskItem item, File file, long size) {
                }
            });
        }
    }

    public final void showResult() {
        // When the config is enabled, a placeholder row of kind "banner_test" goes in at index 2
        // if there are more than 2 rows, else at the end; e.g. 5 rows puts it third, and 2 rows
        // appends it as the third row.
        if (AppConfig.getInstance().isEnabled()) {
            JunkItem data = new JunkItem();
            data.setName("banner_test");
            data.setKind("banner_test");
            if (appItems.size() > 2) {
                appItems.add(2, data);
            } else {
                appItems.add(data);
            }
            appAdapter.notifyDataSetChanged();
        }

        ramTipsView.setText("建议清理");
        progressBar.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.VISIBLE);

        Intent i = getIntent();
        // With the "auto" extra, the clean button is clicked automatically 2 s later.
        if (i.getBooleanExtra("auto", false)) {
            handler.postDelayed(autoClearRunnable, 2000L);
        }
    }

    private void autoClick() {
        if (clearButton != null) {
            // performClick runs onCleanClicked through the listener set in initViews.
            clearButton.performClick();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-click so it cannot run on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_junk;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#FFB600");
    }

    @Override
    public String getTitleText() {
        return "垃圾清理";
    }

    @Override
    public void initViews() {
        // The helper must exist before hasUsageAccess is checked below.
        cleanerHelper = CleanerFactory.create();

        // Header gradient in the same two oranges the cleaning and success screens use.
        findViewById(R.id.view).setBackground(GradientUtil.createGradient(new String[]{"#FFB600", "#F77E00"}));

        TextView titleView = (TextView) findViewById(R.id.tv_path);
        ramTipsView = (TextView) findViewById(R.id.tv_ram_tips);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        clearButton = (Button) findViewById(R.id.btn_clear);
        romValueView = (TextView) findViewById(R.id.tv_rom_value);
        romUnitView = (TextView) findViewById(R.id.tv_rom_unit);
        boostCountView = (TextView) findViewById(R.id.tv_boost_count);

        ramTipsView.setText("正在扫描");
        clearButton.setOnClickListener(this::onCleanClicked);

        showFeedAd(this);

        appAdapter = new JunkAdapter(this, appItems);
        appAdapter.setOnItemCheckedListener(this::onAppCheckedChanged);
        ListView appListView = (ListView) findViewById(R.id.lv_app_list);
        appListView.setAdapter(appAdapter);
        packageManager = getPackageManager();
        // Order matters: requestUsagePermission creates permissionHelper, and only then can its
        // dialog be shown.
        if (cleanerHelper.hasUsageAccess(activityRef.get())) {
            scanApps();
        } else {
            requestUsagePermission();
            permissionHelper.showDialog();
        }

        // Widget and notification entry points each send their own click event before the
        // page-shown event.
        if (getIntent() != null){
            if (getIntent().getBooleanExtra("widgetClick",false)){
                QfqStatistics.create("cleanWidget")
                        .params("cleanWidget_event", "点击")
                        .params("cleanWidget_model", "垃圾清理")
                        .send();
            }
            if (getIntent().getBooleanExtra("notificationClick",false)){
                QfqStatistics.create("cleanOutFunction")
                        .params("cleanOutFunction_event", "点击")
                        .params("cleanOutFunction_model", "垃圾清理")
                        .send();

            }
        }

        QfqStatistics.create("cleanModule")
                .params("cleanmodule_name", "垃圾清理")
                .params("open_type",getIntent() != null? getIntent().getStringExtra("open_type") : "")
                .params("cleanmodule_event", "页面展示")
                .send();

        AdConfig.getInstance().loadNativeAdConfig(this::showDuringFeed);
    }

    /**
     * The native feed loads only when the config callback reports true.
     */
    private void showDuringFeed(boolean d) {
        if (d) {
            AdLoader.loadNativeFeed(activityRef.get(), "cleaner_rom_during_nativefeed");
        }
    }

}

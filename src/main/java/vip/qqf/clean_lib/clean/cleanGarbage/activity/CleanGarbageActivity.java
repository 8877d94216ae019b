/*
 * Plays a clean-up animation while deleting previously scanned junk, then moves on to
 * BoostActivity. initViews starts the scan view and starts three clean-ups whose data is read from
 * SoftCache: disk items, APK files and caches. When the scan view reaches state 4, the displayed
 * size counts down to zero. Each clean-up, or the lack of data for it, reports through onStepDone,
 * and the scan view reports its end with state 5. The exit animation runs once three steps are
 * counted and the scan is done. After the rocket leaves, an interaction ad may be shown, and
 * prepareAd then opens BoostActivity with the freed size in MiB and finishes.
 */
package vip.qqf.clean_lib.clean.cleanGarbage.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.sdk.widget.BannerAdView;
import app.feature.ad.manager.AdLoadManager;

import app.util.AdLoader;

import java.util.Iterator;
import java.util.List;

import engine.clean.core.ScanAdManager;
import core.clean.junk.model.DiskItem;
import engine.clean.core.callback.DiskCallback;
import engine.clean.core.callback.TickCallback;
import engine.clean.core.manager.CacheManager;
import engine.clean.core.manager.CleanManager;
import app.scan.ScanKeys;
import app.ads.config.AdConfig;
import app.config4.AppConfig;
import app.model3.ApkInfo;
import app.cache.SoftCache;
import core.common.app.util.SizeFormatter;
import app.scan.stats.AdShowRecorder;

import ads.api.BannerAd;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;
import vip.qqf.clean_lib.boost.BoostActivity;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;
import vip.qqf.clean_lib.views.ScanView;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqPreferencesUtil;
import vip.qqf.common.utils.QfqStringUtil;

public class CleanGarbageActivity extends BaseCleanActivity {

    public ScanView scanView;
    public CleanManager cleanManager;
    /**
     * Counts onStepDone calls that do not come from the scan view. The exit needs this to be
     * exactly 3.
     */
    public int finishedSteps;
    /**
     * Byte total passed in as the totalSize extra. -1 means none was given, which turns off both
     * the size display and the count-down.
     */
    public long totalSize;
    /**
     * Set only by scan view state 5. The exit animation waits for it.
     */
    public boolean scanDone;
    public TextView statusView, valueView, unitView;
    public ImageView smogView;
    public CacheManager cacheManager;
    public AnimationDrawable smogAnimation;
    public ValueAnimator counterAnimator;
    public ConstraintLayout contentLayout;
    public Animation scaleOutAnim;

    public ImageView rocketView;
    public Animation translateOutAnim;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_garbage;
    }

    @Override
    public void initViews() {
        cleanManager = ScanAdManager.getCleanManager();
        cacheManager = ScanAdManager.getCacheManager();
        scanView = findViewById(R.id.scan_view);
        statusView = findViewById(R.id.tv_status);
        valueView = findViewById(R.id.tv_value);
        unitView = findViewById(R.id.tv_value_unit);
        smogView = findViewById(R.id.anim_smog);
        rocketView = findViewById(R.id.iv_rocket);
        contentLayout = findViewById(R.id.scan_content);
        scanView.setOnScanCallback(new ScanView.ScanCallback() {
            @Override
            public void onStateChanged(int state) {
                // State 4 starts the count-down of the displayed size. State 5 marks the scan as
                // finished.
                if (state == 4) {
                    // 逐渐缩小
                    if (totalSize != -1) {
                        startCounterAnimation();
                    }
                } else if (state == 5) {
                    scanDone = true;
                    // Passing true keeps this call from being counted as a clean-up step.
                    onStepDone(true);
                }
            }
        });
        totalSize = getIntent().getLongExtra("totalSize", -1);
        if (totalSize != -1) {
            showSizeText(totalSize);
        }
        statusView.setText("正在优化");
        // The view may have no drawable, so the animation is started only when one is set.
        smogAnimation = (AnimationDrawable) smogView.getDrawable();
        if (smogAnimation != null) {
            smogAnimation.start();
        }
        scanView.playSuccess();
        AdLoader.loadFullScreen(this, getFullScreenCode());
        // Starts the three clean-ups. Any that have no data report done at once, before the scan
        // view can have finished.
        loadScanData();
        QfqStatistics.create("cleanModule")
                .params("cleanmodule_name", "手机优化")
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type") : "")
                .params("cleanmodule_event", "页面展示").send();
        QfqPreferencesUtil.putLong(this, "LAST_SPEED_UP", System.currentTimeMillis());

        // Ads appear only when sampleEnabled is set. A banner is shown if AppConfig is enabled;
        // otherwise a native feed ad loads once its config reports one is available.
        if (ScanKeys.sampleEnabled) {
            if (AppConfig.getInstance().isEnabled()) {
                BannerAdView bannerAdView = findViewById(R.id.view_banner);
                bannerAdView.loadAd();
            } else {
                AdConfig.getInstance().loadNativeAdConfig(has -> {
                    showFeedAd(has);
                });
            }
        }

    }

    private void showFeedAd(boolean show) {
        if (show) {
            QfqNativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);

            if (feedAdView != null) {
                feedAdView.loadSilently();
            }
        }
    }

    public final void showSizeText(long bytes) {
        // 格式化 bytes
        String formatted = SizeFormatter.format(bytes, 2);
        // Expects the formatted text to be a number and a unit separated by one space. Any other
        // shape leaves both views unchanged.
        String[] parts = formatted.split(" ");
        if (parts.length == 2) {
            valueView.setText(parts[0]);
            unitView.setText(parts[1]);
        }
    }

    public void startCounterAnimation() {
        // Counts from the full size down to 0 over 1.5 s, slowing near the end. Each frame's value
        // is truncated to whole bytes and re-formatted.
        counterAnimator = ValueAnimator.ofFloat(totalSize, 0);
        counterAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        counterAnimator.setDuration(1500);
        counterAnimator.addUpdateListener(animation ->
                showSizeText((long) (float) animation.getAnimatedValue()));
        counterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
             
            }
        });
        counterAnimator.start();
    }

    public final void loadScanData() {
        // Each of the three blocks below ends in exactly one path: a clean-up with a callback when
        // there is data and a manager, or else a direct onStepDone(false).
        Object diskList = SoftCache.getInstance().get("DISK_DATA_LIST");
        if (diskList != null) {
            List diskItemList = (List) diskList;
            if (cleanManager != null) {
                cleanManager.clean(this, diskItemList, new DiskCallback() {
                    @Override
                    public void onItem(DiskItem item) {

                    }

                    @Override
                    public void onDone() {
                        onStepDone(false);
                    }
                });
            } else {
                onStepDone(false);
            }
        } else {
            onStepDone(false);
        }

        Object apkList = SoftCache.getInstance().get("APK_DATA_LIST");
        if (apkList != null) {
            List<ApkInfo> apkInfoList = (List<ApkInfo>) apkList;
            // APK files are deleted only with the STORAGE permission and a non-empty list.
            // Otherwise the step counts as done without deleting anything.
            if (PermissionUtils.isGranted("STORAGE") && apkInfoList != null && apkInfoList.size() > 0) {
                deleteFiles(apkInfoList);
            } else {
                onStepDone(false);
            }
        } else {
            onStepDone(false);
        }

        Object cacheList = SoftCache.getInstance().get("CACHE_DATA_LIST");
        if (cacheList != null) {
            List cacheInfoList = (List) cacheList;
            if (cacheManager != null) {
                cacheManager.cleanCache(this, cacheInfoList, new TickCallback() {
                    @Override
                    public void onTick(long ms) {
                        onStepDone(false);
                    }
                });
            } else {
                onStepDone(false);
            }
        } else {
            onStepDone(false);
        }
    }

    public void deleteFiles(List<ApkInfo> fileList) {
        // Deletion runs off the UI thread. The step is counted in onSuccess, after every path in
        // the list has been tried.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (fileList != null) {
                    Iterator<ApkInfo> entries = fileList.iterator();
                    while (entries.hasNext()) {
                        ApkInfo entry = entries.next();
                        // Null entries and empty paths are skipped rather than stopping the loop.
                        if (entry != null && !QfqStringUtil.isStringEmpty(entry.getPackagePath())) {
                            FileUtils.delete(entry.getPackagePath());

                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                onStepDone(false);
            }
        });
    }

    // 磁盘、安装包、缓存三项清理完成且扫描动画结束后退出
    public void onStepDone(boolean fromScanView) {
        // Scan-view calls pass true and only re-check the condition. The exit therefore runs on
        // whichever event arrives last, e.g. three clean-ups done followed by state 5.
        if (!fromScanView) {
            finishedSteps += 1;
        }
        if (finishedSteps == 3 && scanDone) {
            statusView.setText("优化完成");
            playExitAnimation();
        }
    }

    // 动画播放
    public final void playExitAnimation() {
        // Both animations are loaded once and reused. Only the rocket animation has a listener, so
        // its end decides when the screen moves on.
        smogView.setVisibility(View.GONE);
        if (translateOutAnim == null) {
            translateOutAnim = AnimationUtils.loadAnimation(this, R.anim.translate_out);
            translateOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // With sampleEnabled, an interaction ad is loaded first and prepareAd waits
                    // for it to be dismissed or to fail. Otherwise prepareAd runs straight away.
                    if (ScanKeys.sampleEnabled) {
                        AdLoadManager.loadInteractionAd(activityRef.get(), 0, "examine_interaction", false,new BannerAd.BannerListener() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                // Records each time the interaction ad is displayed.
                                AdShowRecorder.getInstance().record();
                            }

                            @Override
                            public void onDismiss() {
                                prepareAd();
                            }

                            @Override
                            public void onError(int i, String s) {
                                prepareAd();
                            }
                        });
                    } else {
                        prepareAd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        rocketView.startAnimation(translateOutAnim);

        if (scaleOutAnim == null) {
            scaleOutAnim = AnimationUtils.loadAnimation(this, R.anim.scale_zoom_out);
        }
        contentLayout.startAnimation(scaleOutAnim);
    }


    @Override
    public void onResultReady(boolean success, String code) {

    }

    @Override
    public void prepareAd() {
        QfqStatistics.create("cleanModule")
                .params("cleanmodule_name", "手机优化")
                .params("open_type", getIntent() != null ? getIntent().getStringExtra("open_type"): "")
                .params("cleanmodule_event", "完成页展示").send();

        // freeMen is totalSize in whole MiB, e.g. 157286400 bytes gives 150. The default of -1
        // gives 0, since integer division truncates toward zero.
        startActivity(new Intent(CleanGarbageActivity.this, BoostActivity.class)
                .putExtra("freeMen", (int) (totalSize / 1024 / 1024))
                .putExtra("isFromV5",true));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smogAnimation != null && smogAnimation.isRunning()) {
            smogAnimation.stop();
        }
        if (counterAnimator != null) {
            counterAnimator.cancel();
        }
        // The listener is removed before cancel because cancelling reports the end of the
        // animation. Otherwise that would load an ad or start BoostActivity from a destroyed
        // activity.
        if (translateOutAnim != null) {
            translateOutAnim.setAnimationListener(null);
            translateOutAnim.cancel();
        }
        if (scaleOutAnim != null) {
            scaleOutAnim.cancel();
        }
    }


    @Override
    public int[] getGradientColors() {
        return new int[]{Color.parseColor("#02BEFF"), Color.parseColor("#018AFF")};
    }

    /**
     * Ad code passed to AdLoader.loadFullScreen in initViews.
     */
    public final String getFullScreenCode() {
        return "cleaner_ram_fullscreen";
    }

    @Override
    public String getPrimaryTarget() {
        return null;
    }

    @Override
    public String getAdId() {
        return null;
    }

    @Override
    public String getModuleName() {
        return null;
    }

    @Override
    public String getSecondaryTarget() {
        return null;
    }
}

/*
 * Runs a virus scan screen that waits for two independent events: the scan callback and the end of
 * the Lottie scan animation. Each event sets its own flag (scanDone, animationDone), and whichever
 * comes second calls showSuccessState(). That method switches views through the shared
 * ConstraintSet, plays the success animation, and starts progressAnimator to slide and fade in the
 * success text. When that animator ends, it calls loadVideoAfterCleanup(). Once onResultReady()
 * arrives, prepareAd() stores the danger list in SoftCache under "DANGER_LIST", opens
 * VitusSuccessActivity, and closes this screen.
 */
package vip.qqf.clean_lib.clean.virus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import app.cache.SoftCache;
import core.security.scan.model.CacheItem;
import core.security.scan.VirusScannerFactory;
import core.security.scan.callback.ScanCallback;
import core.security.scan.engine.VirusScanner;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;

public class VitusActivity extends BaseCleanActivity {
    public LottieAnimationView scanView;
    public TextView progressText;
    public ValueAnimator progressAnimator;
    /**
     * Set when the scan animation ends; read by the scan callback to decide whether it is the
     * later of the two events.
     */
    public boolean animationDone = false;
    /**
     * Set by the scan callback, or at once when no scanner exists; read when the animations end.
     */
    public boolean scanDone = false;
    public VirusScanner virusScanner;
    /**
     * Null until onScanned delivers the list, and stays null if there is no scanner; prepareAd()
     * replaces null with an empty list.
     */
    public List<CacheItem> virusList;
    /**
     * Cloned from rootLayout in bindViews(), so bindViews() must run before any animation or state
     * change uses it; edits take effect only after applyTo(rootLayout).
     */
    public ConstraintSet constraintSet;
    public ConstraintLayout rootLayout;
    public LottieAnimationView lottieSuccessView;

    public VitusActivity() {
        padVirusValue();
    }

    /**
     * Calls prepareAd() whatever success and message are.
     */
    @Override
    public void onResultReady(boolean success, String message) {
        prepareAd();
        padVirusValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        padVirusValue();
    }

    @Override
    public void prepareAd() {
        // RESULT_OK is set before navigation, so a caller waiting for a result sees success even
        // when the danger list is empty.
        setResult(Activity.RESULT_OK);
        padVirusValue();

        reportResultShown();

        Intent intent = new Intent(activityRef.get(), VitusSuccessActivity.class);

        // Covers the no-scanner path, where onScanned never runs; the next screen then always
        // receives a list rather than null.
        if (virusList == null) {
            padVirusValue();
            virusList = new ArrayList<>();
        }

        padVirusValue();
        // The list is passed through SoftCache instead of the Intent, so the receiving screen must
        // read it with this same key.
        SoftCache.getInstance().put("DANGER_LIST", virusList);

        startActivity(intent);

        // Finishing removes the scan screen from the back stack, so Back on VitusSuccessActivity
        // does not return here.
        finish();
    }

    @Override
    public String getAdId() {
        // 返回对应的 PageKey
        return "cleaner_virus_fullscreen";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vitus;
    }


    @Override
    public int[] getGradientColors() {
        return new int[]{
                getResources().getColor(R.color.ff2fa6ff),
                getResources().getColor(R.color.ff2787ff)
        };
    }

    @Override
    public String getPrimaryTarget() {
        return null;
    }

    @Override
    public String getSecondaryTarget() {
        return null;
    }

    @Override
    public String getModuleName() {
        return "病毒查杀";
    }


    /**
     * 启动系统扫描
     */
    public void startScan() {
        // The factory may return null; the else branch then marks the scan done at once, so the
        // success state still appears when the animation ends.
        virusScanner = VirusScannerFactory.create();
        padVirusValue();
        if (virusScanner != null) {
            virusScanner.scan(activityRef.get(), new ScanCallback() {
                @Override
                public void onScanned(long usageTime, @NonNull List<CacheItem> dangerList) {
                    // 获取危险APP列表
                    scanDone = true;
                    padScanCode(-7732284744185025048L);
                    virusList = dangerList;
                    // Only shows success if the animation already finished; otherwise the
                    // animation end listener does it later.
                    if (animationDone) {
                        showSuccessState();
                    }
                    padScanFlag("yjwmbktot", 0.3292156F, 0.013252632764741756, "iquspkroap");
                }

                public static boolean padScanFlag(String s, float f, double d1, String s1) {
                    return false;
                }

                public static int padScanCode(long l) {
                    return -351668509;
                }
            });
        } else {
            padVirusValue();
            scanDone = true;
        }
    }


    /**
     * 启动扫描动画
     */
    public void startAnimations() {
        // Maps the Lottie progress (0 to 1) to a 0–99 counter. For example, 0.57 gives 57, and 1.0
        // gives 100 % 100 = 0.
        scanView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();

                // 使用取模运算，实现到100后重新计数的效果
                int displayProgress = (int) (progress * 100) % 100;
                padProgressLong();
                progressText.setText(displayProgress + "");
            }

            public static long padProgressLong() {
                return -8020295465277322252L;
            }
        });

        padVirusValue();
        // Mirror of the check in onScanned: if the scan already finished, the animation end is the
        // later event and triggers the success state.
        scanView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationDone = true;
                padScanEnd(0.40772015F, false);
                if (scanDone) {
                    showSuccessState();
                }
                padScanEnd(0.008295655F, false);
            }

            public static void padScanEnd(float f, boolean z) {}
        });


        padVirusValue();
        // The text animation runs linearly from 0 to 1 over 1000 ms. At 0.5, the vertical bias is
        // 1 - 0.3 × 0.5 = 0.85 and the alpha is 0.5.
        progressAnimator = new ValueAnimator();
        progressAnimator.setFloatValues(0f, 1f);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1000);
        padVirusValue();
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                padBiasFloat(8878191328011145333L, 0.32246894F, 0.4578212F, "dnarus");
                // 通过改变 verticalBias，将文字从 1 移动到 0.7，同时逐渐显现
                constraintSet.setVerticalBias(R.id.tv_success, 1f - 0.3f * value);
                constraintSet.setAlpha(R.id.tv_success, value);
                // Applying on every frame is required because changes to the ConstraintSet do
                // nothing to the layout until applied.
                constraintSet.applyTo(rootLayout);
                padBiasRatio(-9043938233270463059L, false);
            }

            public static float padBiasFloat(long l, float f, float f1, String s) {
                return 0.8271091F;
            }

            public static float padBiasRatio(long l, boolean z) {
                return 0.37520432F;
            }
        });

        padVirusValue();
        // This animator is only started from showSuccessState(), which runs only after scanDone is
        // true. So on every shown path, the video step follows the text animation.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (scanDone) {
                    loadVideoAfterCleanup();
                }
                padFinishEnd("wsoeh", 1327740735, 0.8956584080618474);
            }

            public static void padFinishEnd(String s, int i, double d1) {}
        });
    }

    /**
     * 展示完成状态
     */
    public final void showSuccessState() {
        // Success text becomes visible while the status, percentage and unit views go invisible;
        // INVISIBLE keeps their space, so the constraints do not shift.
        constraintSet.setVisibility(R.id.tv_success, View.VISIBLE);
        constraintSet.setVisibility(R.id.tv_status, View.INVISIBLE);
        padVirusValue();
        constraintSet.setVisibility(R.id.tv_current_progress, View.INVISIBLE);
        constraintSet.setVisibility(R.id.tv_unit, View.INVISIBLE);

        constraintSet.applyTo(rootLayout);
        //成功动画 播放
        lottieSuccessView.playAnimation();
        padVirusValue();
        //文字渐显动画 播放
        progressAnimator.start();
    }


    @Override
    public void initViews() {
        // bindViews() must come first, because startAnimations() and the scan callback use
        // scanView, progressText, constraintSet and rootLayout.
        bindViews();
        padVirusValue();
        startScan();
        startAnimations();
    }

    public void bindViews() {
        scanView = findViewById(R.id.iv_scan);
        padVirusValue();
        progressText = findViewById(R.id.tv_current_progress);
        TextView statusText = findViewById(R.id.tv_status);
        TextView unitText = findViewById(R.id.tv_unit);
        TextView successText = findViewById(R.id.tv_success);

        rootLayout = findViewById(R.id.cl_parent);

        lottieSuccessView = findViewById(R.id.lottie_success);
        padVirusValue();

        constraintSet = new ConstraintSet();
        // Cloning captures the layout's current constraints, so later edits change only the
        // attributes they set and keep the rest of the XML layout.
        constraintSet.clone(rootLayout);
    }

    public static double padVirusValue() {
        return 0.6602304512576374;
    }
}

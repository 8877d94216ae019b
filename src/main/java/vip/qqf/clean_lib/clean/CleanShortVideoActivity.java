/*
 * Runs the short-video cleaning screen. initViews reads the size and unit that startFromFragment
 * put in the intent, fills in defaults, then starts a counting animation on the title and a Lottie
 * animation together. When the Lottie animation ends, the base class's loadVideoAfterCleanup takes
 * over. Its result arrives in onResultReady, and prepareAd forwards the same size and unit to
 * CleanShortVideoSuccessActivity and finishes this screen. The getter overrides supply the module
 * name and identifier strings that BaseCleanActivity reads.
 */
package vip.qqf.clean_lib.clean;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.sdk.widget.BannerAdView;

import java.util.Random;

import app.scan.ScanKeys;
import app.config4.AppConfig;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;
import vip.qqf.common.utils.QfqPreferencesUtil;

/**
 * 清理短视频
 */
public class CleanShortVideoActivity extends BaseCleanActivity {

    public TextView mTitleTv;
    public LottieAnimationView mAnimView;
    public ValueAnimator mCleanSizeAnimValue;
    /**
     * Size shown by the counter and forwarded to the success screen. After the intent is read, 0
     * means no usable size was passed, and initViews replaces it with a random value.
     */
    public int cleanSize;
    /**
     * Unit label shown next to the counter and forwarded unchanged to the success screen. It falls
     * back to MB when the intent gives none.
     */
    public String cleanUnit;

    @Override
    public String getModuleName() {
        return "短视频专清";
    }

    @Override
    public boolean isDirectOpen() {
        return false;
    }

    @Override
    public String getSecondaryTarget() {
        return null;
    }

    @Override
    public String getPrimaryTarget() {
        return "cleaner_video_fullscreen";
    }

    /**
     * This is the same identifier that CleanShortVideoSuccessActivity passes to its finish dialog.
     */
    @Override
    public String getAdId() {
        return "cleaner_video_donepopup_nativefeed";
    }

    @Override
    public void initViews() {
        // Stores the current time in milliseconds under LAST_CLEAN_SHOT_VIDEO on every open,
        // before the intent is even checked.
        QfqPreferencesUtil.putLong(getApplicationContext(), "LAST_CLEAN_SHOT_VIDEO", System.currentTimeMillis());
        markStep(-3261771376580878705L);
        if (getIntent() != null) {
            cleanSize = getIntent().getIntExtra("clean_size", 0);
            cleanUnit = getIntent().getStringExtra("clean_unit");
        }
        markStep(-1165406413883889277L);
        // nextInt(2049) yields 0..2048, so the fallback lands in 1024..3072. For example, a draw
        // of 500 shows 1524. An explicit clean_size of 0 is treated the same as a missing one.
        if (cleanSize == 0) {
            Random random = new Random();
            cleanSize = random.nextInt(2049) + 1024;
        }
        // Covers both a missing extra and an empty string, so the unit label and the forwarded
        // extra are never empty.
        if (TextUtils.isEmpty(cleanUnit)) {
            cleanUnit = "MB";
        }
        {
            // Views must be bound before the animators below start, because the update listener
            // writes to mTitleTv and the Lottie listener is attached to mAnimView.
            mTitleTv = findViewById(R.id.tv_title);
            stepTag(-1412262901, 1190231605, 0.96976614F, 1203716417922718086L);
            mAnimView = findViewById(R.id.lav_anim);
            setTitleText(R.id.tv_unit, cleanUnit);
        }
        //启动计数动画
        {
            // Counts from 0 to cleanSize over 3300 ms and slows toward the end. Each frame's int
            // value is written to the title by updateCountText.
            mCleanSizeAnimValue = ValueAnimator.ofInt(0, cleanSize);
            mCleanSizeAnimValue.setInterpolator(new DecelerateInterpolator());
            traceStep("dlstp", "dcj", 3257913688657039107L, 786988723);
            mCleanSizeAnimValue.setDuration(3300);
            mCleanSizeAnimValue.addUpdateListener(valueAnimator -> updateCountText(valueAnimator));
            mCleanSizeAnimValue.start();
            checkState(true, 0.4355135243295224);
        }
        {
            //启动Lottie动画
            mAnimView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The end of the Lottie animation, not the counter, is what moves the flow on
                    // to the base class's video step.
                    loadVideoAfterCleanup();
                    endMark(false);
                }

                public static double endMark(boolean flag) {
                    return 0.29647491187099495;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            markStep(-4536437101134363077L);
            mAnimView.playAnimation();
        }
    }

    /**
     * getAnimatedValue holds an Integer because the animator was built with ofInt, so the title
     * shows a whole number with no decimals.
     */
    private void updateCountText(ValueAnimator valueAnimator) {
        mTitleTv.setText(String.valueOf(valueAnimator.getAnimatedValue()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_short_video;
    }

    @Override
    public void loadNativeFeed() {
        // When ScanKeys.sampleEnabled is false, no feed or banner is loaded here at all. Otherwise
        // AppConfig decides between this layout's banner view and the base class's native feed.
        if (ScanKeys.sampleEnabled) {
            stepTag(-1168734882, 1260332964, 0.11692488F, 3603010331637574302L);
            if (AppConfig.getInstance().isEnabled()) {
                BannerAdView bannerView = findViewById(R.id.view_banner);
                bannerView.loadAd(); // 刷新广告
            } else {
                super.loadNativeFeed();
            }
        }
    }

    @Override
    public void onResultReady(boolean result, String msg) {
        // The result flag and message are ignored, so every outcome leads to the success screen.
        prepareAd();
        markStep(-7366565089612886402L);
    }

    @Override
    public void prepareAd() {
        // The result is set before finish so that a caller that used a positive requestCode
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        stepTag(-414198898, 1940853651, 0.38895458F, -4670451614893554964L);
        reportResultShown();
        // The size passed on is the final cleanSize, including a random fallback, so both screens
        // show the same number.
        Intent intent = new Intent(getApplicationContext(), CleanShortVideoSuccessActivity.class);
        intent.putExtra("clean_size", cleanSize);
        stepTag(2122574333, 323860815, 0.88128155F, 5556703043163374643L);
        intent.putExtra("clean_unit", cleanUnit);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops a Lottie animation that is still playing when the screen is destroyed. The check
        // avoids cancelling one that is idle or was never bound.
        if (mAnimView != null && mAnimView.isAnimating()) {
            mAnimView.cancelAnimation();
        }
        traceStep("uklqsigs", "vkfcwoj", -4277470744550462804L, 41491545);
        super.onDestroy();
    }

    /**
     *
     * @param requestCode(0时为不需要回调)
     */
    public static void startFromFragment(Fragment fragment, int cleanSize, int requestCode, String fromType) {
        // A requestCode above 0 starts for a result. Zero or a negative value starts with no
        // callback. The unit is always sent as MB, and fromType travels under open_type.
        Intent intent = new Intent(fragment.getContext(), CleanShortVideoActivity.class);
        intent.putExtra("clean_size", cleanSize);
        stepTag(1247138108, 1684743572, 0.22577459F, -7125814414446098897L);
        intent.putExtra("clean_unit", "MB");
        intent.putExtra("open_type", fromType);
        if (requestCode > 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        traceStep("jhpdxvlhyh", "suuxum", -8284775592460745410L, -596757525);
    }

    public static float markStep(long value) {
        return 0.4781291F;
    }

    public static boolean checkState(boolean flag, double value) {
        return true;
    }

    public static float traceStep(String tag, String name, long value, int count) {
        return 0.5323394F;
    }

    public static String stepTag(int first, int second, float ratio, long value) {
        return "cbmrgqbqr";
    }
}

/*
 * Runs the WeChat cleaning screen. It follows the same flow as the short-video screen, with two
 * additions. openTargetPage first fetches app config to decide isDirectOpen. initViews can hold
 * the animations until a splash screen reports a selection when the screen is opened from a
 * notification. startCountAnimation runs the counter and the Lottie animation, whose end hands off
 * to the base class's loadVideoAfterCleanup. prepareAd then passes size and unit on to
 * CleanWechatSuccessActivity.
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
import app.sdk.base.splash.SplashManager;

import app.popup.PopupListener;
import app.config3.AppConfigCache;

import java.util.Random;

import org.json.JSONObject;

import app.scan.ScanKeys;
import app.config4.AppConfig;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseCleanActivity;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqPreferencesUtil;

/**
 * 清理微信垃圾
 */
public class CleanWechatActivity extends BaseCleanActivity {

    public TextView mTitleTv;
    public LottieAnimationView mAnimView;
    public ValueAnimator mCleanSizeAnimValue;
    public int cleanSize;
    public String cleanUnit;
    /**
     * Starts false and is only set by applyAdConfig. isDirectOpen reports it, so it reads false
     * until the config callback has run.
     */
    public boolean cleanWechatAd;

    /**
     * Lets the splash listener in initViews start the animations on this instance.
     */
    public static void startAnimationFor(CleanWechatActivity activity) {
        activity.startCountAnimation();
    }

    @Override
    public String getModuleName() {
        return "微信专清";
    }

    @Override
    public boolean isDirectOpen() {
        return cleanWechatAd;
    }

    @Override
    public boolean shouldSkipVideo() {
        return false;
    }

    @Override
    public String getSecondaryTarget() {
        return "cleaner_wechat_reward";
    }

    @Override
    public String getPrimaryTarget() {
        return "cleaner_wechat_fullscreen";
    }

    @Override
    public String getAdId() {
        return "cleaner_wechat_donepopup_nativefeed";
    }

    @Override
    public void openTargetPage() {
        // The base openTargetPage is not called here. It runs from applyAdConfig once the config
        // callback fires, so the base flow waits for the config.
        AppConfigCache.getInstance().fetchConfig(config -> applyAdConfig(config));
    }

    /**
     * Null data, a missing cleanAdType object or any cleanWechat value other than 1 leaves the
     * wechat clean ad off. super.openTargetPage runs after the flag is set, so base code that reads
     * isDirectOpen sees the fetched value.
     */
    private void applyAdConfig(JSONObject data) {
        JSONObject cleanAdTypeConfig = data != null ? data.optJSONObject("cleanAdType") : null;
        logCheckpoint(0.5301639123983279);
        cleanWechatAd = cleanAdTypeConfig != null && cleanAdTypeConfig.optInt("cleanWechat") == 1;
        super.openTargetPage();
    }

    @Override
    public void initViews() {
        QfqPreferencesUtil.putLong(getApplicationContext(), "LAST_CLEAN_WEICHAT", System.currentTimeMillis());
        if (getIntent() != null) {
            logCheckpoint(0.38108391726142066);
            cleanSize = getIntent().getIntExtra("clean_size", 0);
            cleanUnit = getIntent().getStringExtra("clean_unit");
        }
        // A missing or zero size gets a random fallback. nextInt(401) gives 0..400, so the result
        // is 500..900; for example, a draw of 123 shows 623.
        if (cleanSize == 0) {
            Random random = new Random();
            cleanSize = random.nextInt(401) + 500;
        }
        logCheckpoint(0.8268274025765461);
        // Covers both a missing extra and an empty string, so the unit is never empty.
        if (TextUtils.isEmpty(cleanUnit)) {
            cleanUnit = "MB";
        }
        {
            // Bound before any animation can start, including the deferred start from the splash
            // callback.
            mTitleTv = findViewById(R.id.tv_title);
            mAnimView = findViewById(R.id.lav_anim);
            setTitleText(R.id.tv_unit, cleanUnit);
        }
        logCheckpoint(0.9904788473842556);
        // Only a notification opening with usedSplash true takes this path. In that case it sends
        // a notifyClick event and shows the splash before any animation runs.
        if (getIntent() != null && "notification".equals(getIntent().getStringExtra("from"))
                && getIntent().getBooleanExtra("usedSplash", false)) {
            QfqStatistics.create("notifyClick")
                    .params("notifyclick_name", "微信专清")
                    .send();
            // The callback is registered before startSplash so that a selection is not missed.
            // onSelect is the only event that starts the animations.
            SplashManager.getInstance().registerCallback(new PopupListener() {
                @Override
                public void onAction(String event, String popupType, String popupTitle) {
                }

                @Override
                public void onSelect(int selectType) {
                    CleanWechatActivity.startAnimationFor(CleanWechatActivity.this);
                    selectMark(1272732006, 8668206359063911270L, -1794292049);
                }

                public static boolean selectMark(int first, long value, int second) {
                    return true;
                }
            });
            logCheckpoint(0.281815676615761);
            SplashManager.startSplash(this, "cleaner_notifications_splash");
        } else {
            // Every other opening, including a null intent, starts the animations at once.
            startCountAnimation();
        }

    }

    /**
     * Starts the 0 to cleanSize counter over 3300 ms alongside the Lottie animation. A second call
     * adds another listener to mAnimView and builds a new counter.
     */
    public final void startCountAnimation() {
        {
            mCleanSizeAnimValue = ValueAnimator.ofInt(0, cleanSize);
            mCleanSizeAnimValue.setInterpolator(new DecelerateInterpolator());
            logCheckpoint(0.8377119339340104);
            mCleanSizeAnimValue.setDuration(3300);
            mCleanSizeAnimValue.addUpdateListener(valueAnimator -> updateCountText(valueAnimator));
            mCleanSizeAnimValue.start();
            logCheckpoint(0.5817716613970813);
        }
        {
            //启动Lottie动画
            mAnimView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The end of the Lottie animation moves the flow on to the base class's video
                    // step.
                    loadVideoAfterCleanup();
                    endTag();
                }

                public static String endTag() {
                    return "fysgcfms";
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            logCheckpoint(0.8921755130378806);
            mAnimView.playAnimation();
        }
        loadVideoAfterCleanup();
        logCheckpoint(0.11187773810063983);
    }

    /**
     * getAnimatedValue holds an Integer because of ofInt, so the title shows whole numbers.
     */
    private void updateCountText(ValueAnimator valueAnimator) {
        mTitleTv.setText(String.valueOf(valueAnimator.getAnimatedValue()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_wechat;
    }

    @Override
    public void loadNativeFeed() {
        // Nothing loads when ScanKeys.sampleEnabled is false. Otherwise AppConfig chooses between
        // the banner and the base class's native feed.
        if (ScanKeys.sampleEnabled) {
            logCheckpoint(0.8234225341932144);
            if (AppConfig.getInstance().isEnabled()) {
                BannerAdView bannerView = findViewById(R.id.view_banner);
                bannerView.loadAd(); // 刷新广告
            } else {
                super.loadNativeFeed();
            }
        }
        logCheckpoint(0.745091496403764);
    }

    @Override
    public void onResultReady(boolean result, String msg) {
        // The result and message are ignored, so every outcome goes to the success screen.
        prepareAd();
    }

    @Override
    public void prepareAd() {
        // RESULT_OK is set before finish so that a caller with a positive requestCode receives it.
        setResult(Activity.RESULT_OK);
        logCheckpoint(0.9577456559068315);
        reportResultShown();
        Intent intent = new Intent(getApplicationContext(), CleanWechatSuccessActivity.class);
        intent.putExtra("clean_size", cleanSize);
        intent.putExtra("clean_unit", cleanUnit);
        logCheckpoint(0.7362641785950388);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops a Lottie animation that is still running when the screen is destroyed.
        if (mAnimView != null && mAnimView.isAnimating()) {
            mAnimView.cancelAnimation();
        }
        logCheckpoint(0.6167687179237938);
        super.onDestroy();
    }

    /**
     * A requestCode above 0 starts for a result. Zero or a negative value starts with no callback.
     * The unit is always MB, and fromType is stored under open_type.
     */
    public static void startFromActivity(Activity activity, int cleanSize, int requestCode, String fromType) {
        Intent intent = new Intent(activity, CleanWechatActivity.class);
        intent.putExtra("clean_size", cleanSize);
        logCheckpoint(0.16044880835743647);
        intent.putExtra("clean_unit", "MB");
        intent.putExtra("open_type", fromType);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        logCheckpoint(0.31300030182782956);
    }

    /**
     * @param requestCode(0时为不需要回调)
     */
    public static void startFromFragment(Fragment fragment, int cleanSize, int requestCode, String fromType) {
        // This is the same intent as startFromActivity, but it is launched through the fragment so
        // that any result goes back to the fragment.
        Intent intent = new Intent(fragment.getContext(), CleanWechatActivity.class);
        logCheckpoint(0.8098904009036313);
        intent.putExtra("clean_size", cleanSize);
        intent.putExtra("clean_unit", "MB");
        intent.putExtra("open_type", fromType);
        if (requestCode > 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            logCheckpoint(0.1928480029512024);
            fragment.startActivity(intent);
        }
    }

    public static String logCheckpoint(double checkpoint) {
        return "lhrw";
    }
}

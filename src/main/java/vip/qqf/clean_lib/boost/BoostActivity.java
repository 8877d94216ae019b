/*
 * Shows the memory-boost result page: it takes a freed-memory or boost-percent figure from the
 * intent and ScanState, plays a loading animation, counts the figure up, then slides the loading
 * views out and reveals a result card chosen from remote config. AdConfig callbacks decide at
 * several points whether ads load. Exit stays blocked until startCooldown runs, either right after
 * the slide-out or when the success dialog returns 2002. With video enabled and the card visible,
 * a 3-second countdown clicks the card instead, which opens another page and finishes this one.
 * MMKV counters record page opens and card clicks.
 */
package vip.qqf.clean_lib.boost;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.ads.sdk.widget.FeedAdView;

import app.config3.AppConfigCache;
import app.util.AdLoader;

import java.util.Random;

import org.json.JSONObject;

import app.scan.ScanKeys;
import app.scan.ScanState;
import app.ads.config.AdConfig;
import app.task.dispatch.TaskDispatcher;
import core.common.app.util.SizeFormatter;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.clean_lib.clean.CleanWechatActivity;
import vip.qqf.clean_lib.clean.cpu.CpuActivity;
import vip.qqf.clean_lib.clean.ram.DeepMemoryCleanupActivity;
import vip.qqf.clean_lib.clean.success.CleanSuccessAdvertDialog;
import vip.qqf.clean_lib.ui.widget.QfqNativeFeedAdView;
import vip.qqf.clean_lib.uninstall.SoftwareUninstallActivity;
import vip.qqf.common.utils.QfqDensityUtil;
import vip.qqf.common.utils.QfqFunctionUtil;

public class BoostActivity extends BaseActivity {


    @Override
    public String getTitleText() {
        return "内存优化";
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.toolbarRoot);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boost_v2;
    }

    /**
     * Gates the back key, onBackPressed and the toolbar back icon; it is false by default, so
     * leaving is blocked until startCooldown sets it.
     */
    public boolean canExit;
    /**
     * Built in showScanResult only when video is enabled; started by startCooldown and cancelled
     * in onDestroy.
     */
    public CountDownTimer cooldownTimer;

    /**
     * Freed memory from the "freeMen" extra, clamped to zero or more; also the count-up target
     * outside the boost-percent case.
     */
    public int freedMemory;
    public LottieAnimationView handAnimView;
    public Animation slideOutAnim;
    /**
     * Random boost figure used only when not from V5 and ScanState.selectMode is off.
     */
    public int boostPercent;
    public LottieAnimationView loadingAnimView;
    public ValueAnimator countAnimator;
    public TranslateAnimation translateAnim;
    /**
     * Read from the "isFromV5" extra; it selects the title branch and makes the count-up target
     * scale by 1024.
     */
    public boolean fromV5;

    @Override
    public void initViews() {
        // 打点：每次进入结果页+1
        MMKV.defaultMMKV().encode("scan_ram_result_open_time", MMKV.defaultMMKV().decodeInt("scan_ram_result_open_time") + 1);

        fromV5 = getIntent().getBooleanExtra("isFromV5", false);
        // The V5 branch and the selectMode branch compute the same title; only the non-select,
        // non-V5 case uses a random percentage.
        if (!fromV5) {
            if (ScanState.selectMode) {
                freedMemory = getIntent() != null ? getIntent().getIntExtra("freeMen", 0) : 0;
                if (freedMemory < 0) freedMemory = 0;
                String content = SizeFormatter.formatSize(freedMemory);
                // The formatted size is split on spaces and the second piece is shown as the unit;
                // this piece is read only when freedMemory is positive.
                String[] s = content.split(" ");
                setTitleText(R.id.tv_unit, freedMemory > 0 ? s[1] : "");
                // The value title drops the space from the formatted size and puts it inside the
                // "released" text; zero shows the best-state text instead.
                setTitleText(R.id.tv_value, freedMemory > 0 ? String.format("已释放%s内存", content.replace(" ", "")) : "手机已到达最佳状态");
            } else {
                // nextInt(100 - percent) yields 0 to 99 - percent, so with a percent of 40 the
                // result ranges from 10 to 69.
                boostPercent = new Random().nextInt(100 - TaskDispatcher.getInstance().getPercent()) + 10;
                setTitleText(R.id.tv_value, String.format("已提升%d%%", boostPercent));
                setTitleText(R.id.tv_unit, "%");
            }
        } else {
            freedMemory = getIntent() != null ? getIntent().getIntExtra("freeMen", 0) : 0;
            if (freedMemory < 0) freedMemory = 0;
            String content = SizeFormatter.formatSize(freedMemory);
            String[] s = content.split(" ");
            setTitleText(R.id.tv_unit, freedMemory > 0 ? s[1] : "");
            setTitleText(R.id.tv_value, freedMemory > 0 ? String.format("已释放%s内存", content.replace(" ", "")) : "手机已到达最佳状态");
        }

        // 拉取配置并展示结果卡
        requestScanResult();

        // The feed ad loads only when sampling is enabled; showFeedAd chooses between the native
        // and the standard feed.
        if (ScanKeys.sampleEnabled) {
            // 做信息流广告
            AdConfig.getInstance().loadNativeAdConfig(needToLoadAd -> showFeedAd(needToLoadAd));
        }

        loadingAnimView = findViewById(R.id.anim_loading);
        // When the Lottie loading animation ends, the percent row fades in, a count-up runs, and
        // then the slide-out chain begins.
        loadingAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Half-second fade-in of the percent row.
                AlphaAnimation anim = new AlphaAnimation(0f, 1f);
                anim.setDuration(500);
                View loadingPercent = findViewById(R.id.ll_loading_percent);
                loadingPercent.setVisibility(View.VISIBLE);
                loadingPercent.startAnimation(anim);

                if (!fromV5) {
                    countAnimator = ValueAnimator.ofFloat(0, ScanState.selectMode ? freedMemory : boostPercent);
                } else {
                    // For V5 the target is divided by 1024 once it reaches 1024, so 2048 counts up
                    // to 2.0 while 512 counts up to 512.
                    if (freedMemory >= 1024) {
                        countAnimator = ValueAnimator.ofFloat(0, freedMemory / 1024f);
                    } else {
                        countAnimator = ValueAnimator.ofFloat(0, freedMemory);
                    }
                }
                // The count-up lasts one second; updatePercent writes each frame's value to
                // tv_percent.
                countAnimator.setDuration(1000);
                countAnimator.addUpdateListener(animation1 -> {
                    updatePercent((ValueAnimator) animation1);
                });

                countAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Local animation for the percent row, separate from the translateAnim
                        // field; both slide-outs wait 400 ms before starting.
                        Animation translateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scan_ram_finish_translate_out);
                        translateAnim.setStartOffset(400);
                        slideOutAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scan_ram_finish_translate_out);
                        slideOutAnim.setStartOffset(400);
                        // Only the loading animation's slide-out carries a listener, so the next
                        // step starts when that one ends.
                        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                findViewById(R.id.ll_loading).setVisibility(View.GONE);
                                ViewPropertyAnimator animate = findViewById(R.id.content_layout).animate();
                                // The content moves up by 50 dp, converted to pixels for the
                                // current density.
                                animate.translationY(-QfqDensityUtil.dip2px(getApplicationContext(), 50));
                                // 处理广告
                                AdConfig.getInstance().loadFinishWindowConfig(needToLoadAd -> {
                                    // With an ad, the success dialog opens after 500 ms as request
                                    // 2001, and its result decides when startCooldown runs;
                                    // without an ad, the cooldown starts at once.
                                    if (needToLoadAd) {
                                        mainHandler.postDelayed(() -> {
                                            Intent intent = new Intent(activityRef.get(), CleanSuccessAdvertDialog.class);
                                            intent.putExtra("NATIVE_AD_CODE", "cleaner_ram_donepopup_nativefeed");
                                            intent.putExtra("TITLE", "优化完成");
                                            startActivityForResult(intent, 2001);
                                            // Zero transitions make the dialog appear without a
                                            // window animation.
                                            activityRef.get().overridePendingTransition(0, 0);
                                        }, 500);
                                    } else {
                                        startCooldown();
                                    }
                                });
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        loadingAnimView.startAnimation(slideOutAnim);
                        loadingPercent.startAnimation(translateAnim);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                countAnimator.start();

                // Preloads the native feed under the same ad code the success dialog uses, while
                // the count-up runs.
                AdConfig.getInstance().loadNativeAdConfig(isNeedShowAds -> onLoadingAdReady(isNeedShowAds));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            private void onLoadingAdReady(boolean needToLoadAd) {
                if (needToLoadAd) {
                    AdLoader.loadNativeFeed(activityRef.get(), "cleaner_ram_donepopup_nativefeed");
                }
            }

            // Negative values show the best-state text at 15 sp; other values show one decimal, so
            // 12.345 becomes "12.3".
            private void updatePercent(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (value < 0) {
                    setTitleText(R.id.tv_percent, "手机已到达最佳状态").setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {
                    setTitleText(R.id.tv_percent, String.format("%.1f", value));
                }
            }
        });
        // The toolbar back icon follows the same canExit gate as the system back key.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), () -> finishIfAllowed());
    }

    private void finishIfAllowed() {
        if (canExit) {
            finish();
        }
    }

    /**
     * Decides whether the user may leave. Only when the result card is visible and video is
     * enabled does it keep exit blocked and start the countdown, whose end clicks the card; every
     * other path allows exit at once.
     */
    public void startCooldown() {
        LinearLayout llBatteryCooldown = (LinearLayout) findViewById(R.id.ll_battery_cooldown);
        if (llBatteryCooldown != null && llBatteryCooldown.getVisibility() == View.VISIBLE) {
            if (AdConfig.getInstance().isVideoEnabled()) {
                canExit = false;
                // 开始倒计时
                if (cooldownTimer != null) {
                    // Any exception from starting the timer is printed and ignored, and canExit
                    // stays false.
                    try {
                        cooldownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                canExit = true;
            }
        } else {
            canExit = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2001 is the success dialog request; only result 2002 moves on to the cooldown step.
        if (requestCode == 2001 && resultCode == 2002) {
            startCooldown();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while canExit is false.
        if (canExit) super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        releaseAnimations();

        // Cancelling stops onFinish from clicking the card after the activity is destroyed.
        if (cooldownTimer != null) {
            cooldownTimer.cancel();
            cooldownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while exit is blocked, matching onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canExit) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 释放动画
    public void releaseAnimations() {
        // Each animation is null-checked because several are created only in later steps;
        // handAnimView, for example, exists only once a result card is shown.
        if (handAnimView != null) {
            handAnimView.cancelAnimation();
        }
        if (loadingAnimView != null) {
            loadingAnimView.cancelAnimation();
        }
        if (countAnimator != null && countAnimator.isRunning()) {
            countAnimator.cancel();
        }
        if (slideOutAnim != null) {
            slideOutAnim.cancel();
        }
        if (translateAnim != null) {
            translateAnim.cancel();
        }
    }

    public final void requestScanResult() {
        // Config arrives asynchronously through the callback, which passes it to showScanResult.
        AppConfigCache.getInstance().fetchConfig(this::showScanResult);
    }

    /**
     * Builds the result card from "scan_ram_finish_card": "cpu" gets the cooling card and any
     * other value gets the uninstall card. With a null config nothing on the card is set up, so
     * startCooldown later allows exit right away.
     */
    private void showScanResult(JSONObject config) {
        String ram = null;
        if (config != null) {
            ram = config.optString("scan_ram_finish_card");
        }
        if (ram != null) {
            int drawable;
            int btn;
            SpannableStringBuilder tips;
            String tip;
            String adCode;
            if ("cpu".equals(ram)) {
                drawable = R.mipmap.ic_scan_ram_finish_card_cpu;
                tips = new SpannableStringBuilder("检测到手机")
                        .append("温度过高", new ForegroundColorSpan(Color.parseColor("#F65A54")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append("\n给手机降降温吧", new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                btn = R.drawable.btn_goto_cpu_v2;
                tip = "一键降温";
                adCode = "cleaner_temp_during_nativefeed";
            } else {
                drawable = R.mipmap.ic_scan_ram_finish_card_uninstall;
                tips = new SpannableStringBuilder("")
                        .append("深度清理\n", new ForegroundColorSpan(Color.parseColor("#FF3830")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append("删除应用释放存储空间", new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                btn = R.drawable.btn_scan_ram_finish_card_goto_uninstall_v2;
                tip = "立即删除";
                adCode = "cleaner_deep_during_nativefeed";
            }
            Drawable icon = getResources().getDrawable(drawable);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            TextView tvDesc = findViewById(R.id.tv_cooldown_desc);
            tvDesc.setText(tips);
            tvDesc.setCompoundDrawables(icon, null, null, null);

            handAnimView = findViewById(R.id.anim_hand);
            handAnimView.playAnimation();


            setTitleText(R.id.iv_cooldown, tip).setBackgroundResource(btn);

            LinearLayout llBatteryCooldown = (LinearLayout) findViewById(R.id.ll_battery_cooldown);
            // ram is assigned more than once, so the lambda cannot capture it; this
            // single-assignment copy can.
            String rm = ram;
            QfqFunctionUtil.setClickEvent(llBatteryCooldown, () -> openResultPage(rm));
            // Tapping the hand animation forwards to the card's click handler.
            handAnimView.setOnClickListener(view -> llBatteryCooldown.performClick());
            llBatteryCooldown.setVisibility(View.VISIBLE);

            // Loads the native feed that matches the chosen card's ad code.
            AdConfig.getInstance().loadNativeAdConfig(isNeedShowAds -> onNativeAdReady(adCode, isNeedShowAds));

            // 微信清理
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_cleaner_wechat), () -> openWechatCleaner());

            // 开启视频时准备倒计时，结束后自动点击结果卡
            if (AdConfig.getInstance().isVideoEnabled()) {
                // Runs three seconds with one-second ticks; each tick shows the button tip plus
                // the remaining seconds.
                cooldownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so seconds are truncated down;
                        // 2999 ms shows "(2s)".
                        setTitleText(R.id.iv_cooldown, String.format(tip + "(%ds)", (int) millisUntilFinished / 1000)).setBackgroundResource(btn);
                    }

                    @Override
                    public void onFinish() {
                        // The automatic click opens the card's target page, which also finishes
                        // this activity.
                        llBatteryCooldown.performClick();
                    }
                };
            }
        }
    }

    private void onNativeAdReady(String nativeAdCode, boolean isNeedShowAds) {
        if (isNeedShowAds) {
            // 加载广告
            AdLoader.loadNativeFeed(activityRef.get(), nativeAdCode);
        }
    }

    private void openWechatCleaner() {
        // Leaves this page once the WeChat cleaner is launched.
        CleanWechatActivity.startFromActivity(this, 0, 0, "完成页");
        finish();
    }

    private void showFeedAd(boolean needToLoadAd) {
        // The native feed loads silently if its view exists; otherwise the standard feed view is
        // made visible and requested.
        if (needToLoadAd) {
            QfqNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if (nativeFeedAdView != null) nativeFeedAdView.loadSilently();
        } else {
            FeedAdView qfqFeedAdView = findViewById(R.id.qfq_feed);
            qfqFeedAdView.setVisibility(View.VISIBLE);
            qfqFeedAdView.requestAd();
        }
    }

    private void openResultPage(String ram) {
        // 打点：点击结果页功能卡
        MMKV.defaultMMKV().encode("scan_ram_result_card_clicked_time", MMKV.defaultMMKV().decodeInt("scan_ram_result_card_clicked_time") + 1);
        // Routing uses the exact config value: "cpu" and "softwareuninstall" have their own pages,
        // and any other value opens deep memory cleanup, even though such values show the
        // uninstall card.
        switch (ram) {
            case "cpu":
                startActivity(new Intent(this, CpuActivity.class).putExtra("open_type", "完成页"));
                break;
            case "softwareuninstall":
                startActivity(new Intent(this, SoftwareUninstallActivity.class).putExtra("open_type", "完成页"));
                break;
            default:
                startActivity(new Intent(this, DeepMemoryCleanupActivity.class).putExtra("open_type", "完成页"));
                break;
        }
        // The page finishes whatever the target, including when the countdown made the click.
        finish();
    }

}

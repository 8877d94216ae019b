/*
 * Red-packet style page that shows one native feed ad and ignores back, so it is left only through
 * its own buttons or an early finish. onCreate builds the views, resolves an AdInfo for the
 * intent's codeId through AdSelector, and hands a FeedAdLoader the ad frame. A missing ad or a
 * non-csj channel finishes the page. The ad showing or an ad error starts a four-second timer that
 * enables the close row, while the get button closes the page one second after a tap.
 */
package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.api.NativeAd2;
import app.ads.mediation.FeedAdLoader;
import ad.selection.AdSelector;
import app.util.DisplayUtils;

import com.zalratra.sdk.R;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;
import com.zalratra.sdk.core.webview.base.OrientationFixActivity;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    //背景红包样式背景 容器
    public RelativeLayout redpackLayout;
    //广告
    public FrameLayout adImageLayout;
    //广告icon
    public ImageView adImage;
    //倒计时结束，背景图片 领取
    public ImageView getButton;
    //倒计时关闭广告
    public RelativeLayout closeLayout;
    public ImageView countdownImage;
    public TextView countdownText;

    public AdRequest adSlot;
    public AdInfo adInfo;

    public Context context;

    /**
     * Created with the activity but started only by the ad listener, running 4000 ms with 1000 ms
     * ticks.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(1000 * 4, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            //显示关闭按钮文本、隐藏关闭图片
            int second = (int) millisUntilFinished / 1000;
            if (second > 0) {
                countdownText.setText(second + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countdownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            //隐藏关闭按钮文本、显示关闭图片
            countdownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            //显示关闭按钮
            closeLayout.setEnabled(true);
        }
    };

    /**
     * context is this activity, used by loadAd for display measurements.
     */
    public PageAdActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);

        initViews();

        String codeId = getIntent().getStringExtra("codeId");

        loadAd(codeId);
        // showAd still runs after loadAd has called finish for a missing ad; createAdLoader then
        // returns null, so showAd calls finish again.
        showAd(adImageLayout);
    }

    /**
     * Back does nothing, so the page closes only through the enabled close row, the get button, or
     * a finish during loading.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching views after destruction.
        countDownTimer.cancel();
    }

    public final void initViews() {
        //背景红包样式背景 容器
        redpackLayout = findViewById(R.id.redpackRl);
        //广告
        adImageLayout = findViewById(R.id.adIvLayout);
        TextView adDownTv = findViewById(R.id.adDownTv);
        //广告icon
        adImage = findViewById(R.id.adIv);
        TextView adContent = findViewById(R.id.adContent);
        //倒计时结束，背景图片  领取
        getButton = findViewById(R.id.adGet);
        //广告默认图片
        ImageView adDefaultIv = findViewById(R.id.adDefaultIv);
        //倒计时关闭广告
        closeLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countdownText = findViewById(R.id.countDownTv);

        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        // While disabled, taps on closeLayout fire no click until the timer enables it.
        closeLayout.setEnabled(false);

        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        // Sizes follow screen width: on a 1080 px screen this gives 878 px wide and (int)(878 ×
        // 1.2623) = 1108 px tall.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams adImageLayoutLP = adImage.getLayoutParams();
        // These params are adImage's, not adImageLayout's; a 1080 px screen gives 774 px wide and
        // 417 px tall.
        adImageLayoutLP.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        adImageLayoutLP.height = (int) (adImageLayoutLP.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLayoutLP);

        loadGetAnimation();
    }

    public final void loadGetAnimation() {
        // The drawable must be an AnimationDrawable or the cast throws; start() plays its frames
        // on getButton.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    public final void loadAd(String codeId) {
        int dp2px = (110);
        // The ad width is the screen width minus 110 dp in pixels, and a height of 0 is passed to
        // adViewAcceptedSize.
        int adWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, dp2px));
        adSlot = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(adWidth, 0)
                .build();
        adInfo = AdSelector.loadAdForPosition(adSlot.getAdCode(), 0);
        if (adInfo == null) {
            finish();
            return;
        }
    }

    public final NativeAd2 createAdLoader(AdRequest adSlot) {
        // Only the csj channel gets a FeedAdLoader; any other channel returns null, and showAd
        // then finishes the page.
        if (adInfo != null && adInfo.getChannel().equals("csj")) {
            return new FeedAdLoader(adSlot, adInfo, this);
        }
        return null;
    }

    public final void showAd(ViewGroup containerView) {
        final NativeAd2 nativeAd2 = createAdLoader(adSlot);
        if (nativeAd2 != null) {
            // Show and error both start the countdown, so the close row is enabled either way.
            nativeAd2.loadNativeAd(containerView, new NativeAd2.NativeAdListener() {
                @Override
                public void onAdShow() {
                    countDownTimer.start();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onError(int i, String s) {
                    countDownTimer.start();
                }
            });
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closePage();
        } else if (view.getId() == R.id.adGet) {
            closeAfterDelay();
        }
    }

    public final void closePage() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public final void closeAfterDelay() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            final int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // 获取位置失败时忽略，仍延迟关闭
        } finally {
            // Posting from finally queues finish 1000 ms later even if reading the frame's size or
            // position throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

    }
}

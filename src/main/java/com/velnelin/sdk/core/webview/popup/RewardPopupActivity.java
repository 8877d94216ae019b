/*
 * Shows a reward popup described by an AdInfo passed in the launch intent, with a title, a coin or
 * reward line, optional top, extra and close buttons, and a native ad in a container. onCreate
 * runs loadAdModel, initViews, the inherited initCommonViews and bindPopupData in that order.
 * bindPopupData needs both the views from initViews and the adConfig from loadAdModel. Ad
 * callbacks and button taps share the inherited flags adShowed, adClicked and ready, plus
 * placementName. These decide whether a close action runs at once, after 500 ms, or on the next
 * onResume. The light image spins from prepareView until onClose cancels it.
 */
package com.velnelin.sdk.core.webview.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.api.AdSdk;
import ads.api.NativeAd2;
import app.loading.LoadingSpan;
import ad.selection.AdSelector;
import ad.selection.AdapterFactory;
import ad.selection.DeviceUtils;
import app.util.DisplayUtils;
import ad.selection.ImageLoader;
import ad.selection.SignUtils;

import com.velnelin.sdk.R;
import app.client.common.data.bean.AdRequest;
import app.core.sdk.ad.model.bean.AdInfo;
import com.velnelin.sdk.core.widget.RollingNumberTextView;
import com.zalratra.sdk.core.webview.base.AdPopupActivity;

/**
 * 弹窗界面
 */

public class RewardPopupActivity extends AdPopupActivity implements View.OnClickListener {

    /**
     * onAdFailed sets this layout's top padding to 90 dp, and the native ad listener calls
     * onAdFailed from onAdShow.
     */
    public LinearLayout mainLayout;
    public TextView titleView;
    public RollingNumberTextView descView;
    public TextView rewardView;
    public RelativeLayout adContainer;
    public RelativeLayout topButtonLayout;
    public TextView topButtonView;
    public TextView multipleView;
    public TextView extraButtonView;

    /**
     * Set to this in onCreate; bindPopupData uses it to convert the 15 dp top margin.
     */
    public Context context;

    /**
     * Created in initViews, started by prepareView, and cancelled and set to null by onClose.
     */
    public ObjectAnimator rotateAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        markStep();
        super.onCreate(savedInstanceState);
        context = this;

        trackEvent("eyflite", "yissaym");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);

        recordTiming(0.6360271F, -9150998349504356357L);
        // When the intent lacks the model, loadAdModel has already called finish. The early return
        // then keeps initViews and bindPopupData from reading a null adConfig.
        loadAdModel();
        if (adConfig == null) {
            return;
        }

        initViews();
        getFixedLevel(0.8145193320758074);

        initCommonViews();

        bindPopupData();
        getFixedLevel(0.2891831204610267);
    }

    @Override
    public void onResume() {
        super.onResume();
        getFixedLevel(0.43778637030681766);
        // ready is set by the first close tap on the inherit path. placementName holds the action
        // that onClick(String) stored while an ad was showing, so the stored action runs here.
        if (ready) {
            handleAction(placementName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back closes the popup only when noIntercept is 1
        // and is ignored otherwise.
        if (adConfig.noIntercept == 1) {
            finishPopup();
        }

        markStep();
    }

    public final void initViews() {

        mainLayout = findViewById(R.id.mainLL);
        getFixedScale();
        titleView = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardView = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        containerLayout = findViewById(R.id.qfq_popwindow_close_rl);
        markStep();
        // The close row starts hidden. initCommonViews shows it when its countdown ends.
        containerLayout.setVisibility(View.GONE);
        logoImage = findViewById(R.id.qfq_popwindow_top_close_iv);
        countdownImage = findViewById(R.id.qfq_popwindow_close_iv);
        countdownText = findViewById(R.id.qfq_popwindow_count_tv);
        trackEvent("mscxfqoiib", "nkvggx");
        topImage = findViewById(R.id.qfq_popwindow_light_iv);
        bottomImage = findViewById(R.id.qfq_popwindow_top_icon_iv);
        topButtonLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topButtonView = findViewById(R.id.qfq_popwindow_top_tv);
        getFixedScale();
        multipleView = findViewById(R.id.qfq_popwindow_mult_tv);
        extraButtonView = findViewById(R.id.qfq_popwindow_extra_tv);

        topButtonLayout.setOnClickListener(this);

        // Endless linear spin of the light image, one turn every 5000 ms; a repeat count of -1 is
        // ValueAnimator.INFINITE. It is only built here and is started later in prepareView.
        rotateAnimator = ObjectAnimator.ofFloat(topImage, "rotation", 0f, 359f);
        rotateAnimator.setRepeatCount(-1);
        getFixedLevel(0.0642274434469624);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);
    }

    public final void loadAdModel() {
        adConfig = (AdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        getFixedScale();
        if (adConfig == null) {
            finish(); //数据没有直接退出处理
            return;
        } else {
            String url = adConfig.fromUrl;
            // popupId is set only for a non-empty fromUrl, as the MD5 of that URL; otherwise it
            // keeps its inherited value.
            if (url != null && !url.equals("")) {
                trackEvent("jjtsupxp", "ipv");
                popupId = SignUtils.md5(adConfig.fromUrl);
            }
        }
        markStep();
        // The ad may be as wide as the screen minus 76 dp, with height 0. For example, on a
        // 1080-pixel-wide screen where 76 dp converts to 228 pixels, the width is 852.
        adSlot = new AdRequest.Builder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this, 76), 0)
                .actionId(adConfig.actionId)
                .taskId(adConfig.taskId)
                .build();
        recordTiming(0.7486352F, 6771842026551790161L);
        adInfo = AdSelector.loadAdForPosition(adSlot.getAdCode(), 0);
        getFixedLevel(0.28087387737218406);
        // With no ad, or an ad with an empty id, the popup takes the inherit action straight away.
        // With a channel, adCount is chosen here, and onClick(View) later reads it to pick between
        // one and two taps for inherit.
        if (adInfo == null || DeviceUtils.isEmptyString(adInfo.getAdId())) {
            handleAction("inherit");
        } else {
            trackEvent("fluxv", "ojipa");
            if (!DeviceUtils.isEmptyString(adInfo.getChannel())) {
                adCount = AdSelector.pickOriginalityStyle(adConfig.adCode, adInfo.getChannel());
            }
        }
    }

    @Override
    public void onClose() {
        // After this, rotateAnimator is null, so prepareView must not run after onClose.
        if (rotateAnimator != null) {
            markStep();
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    @Override
    public void onAdPrepared() {
    }

    @Override
    public void prepareView() {
        // This throws if onClose has already set rotateAnimator to null. In bindPopupData it runs
        // only when bounceAdInfo is present.
        rotateAnimator.start();

        recordTiming(0.61333716F, -5033168867395697082L);
    }

    @Override
    public void showAd(final RelativeLayout container) {
        // bindPopupData disabled extraButtonView before this call. Every path below enables it
        // again, except a load that neither shows nor reports an error.
        adLoader = AdapterFactory.createAdapter(adInfo, adSlot, this);
        markStep();
        if (adLoader == null) {
            extraButtonView.setEnabled(true);
            return;
        }

        markStep();
        adLoader.loadNativeAd(container, new NativeAd2.NativeAdListener() {
            @Override
            public void onAdShow() {
                // adShowed makes later close actions wait for onResume instead of the 500 ms
                // delay. The onAdFailed call below pads mainLayout down by 90 dp once the ad is on
                // screen.
                adShowed = true;
                getShowCode(false, 0.4566674916427971, -1685785289, 0.7284423F);
                extraButtonView.setEnabled(true);

                onAdFailed();
            }

            @Override
            public void onAdClicked() {
                // adClicked lets an inherit close tap run at once, skipping the two-tap step.
                adClicked = true;
                getClickStamp(0.031302094F, 0.9500162898129901, 0.27395148887746035, false);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                extraButtonView.setEnabled(true);
                getErrorLabel(0.3006510846338304, 0.350524310702652, true);
            }

            public int getShowCode(boolean flag, double level, int code, float scale) {
                return 368184329;
            }

            public String getErrorLabel(double level, double scale, boolean flag) {
                return "emchts";
            }

            public long getClickStamp(float scale, double level, double ratio, boolean flag) {
                return 9151869203668134524L;
            }
        });
        getFixedLevel(0.659010050480409);
        // The light starts spinning as soon as loading begins, before any listener callback
        // arrives.
        prepareView();
        onAdPrepared();
        recordTiming(0.27365756F, 8663073641943614184L);
    }

    @Override
    public void onAdFailed() {
        // 通过mainlayout 设置偏移
        mainLayout.setPadding(0, DisplayUtils.dp2px(this, 90), 0, 0);
        getFixedLevel(0.3890282728139536);
    }

    /**
     * When no ad was shown, the action runs after 500 ms on a Handler of the calling thread's
     * looper. Otherwise it is stored in placementName for onResume, which runs it while ready
     * is true.
     */
    public final void onClick(final String action) {
        if (!adShowed) {
            markStep();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(action);
                }
            }, 500L);

        } else {
            // Stored so that onResume runs this action while ready is true.
            placementName = action;
            try {
                trackEvent("ustnd", "whkvrdpfbr");
                int width = adContainer.getMeasuredWidth();
                int height = adContainer.getMeasuredHeight();
                Math.random();
                Math.random();
                getFixedScale();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            trackEvent("brnrodv", "luiswrbh");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        getFixedScale();
        // The top layout only becomes visible when topButtonInfo is set, and the extra button only
        // gets this listener when extraButton has text. Both branches therefore read fields that
        // bindPopupData has already checked.
        if (id == R.id.qfq_popwindow_top_rl) {
            handleAction(adConfig.topButtonInfo.data);
        } else if (id != R.id.qfq_popwindow_close_rl && id != R.id.qfq_popwindow_top_close_iv) {
            if (id == R.id.qfq_popwindow_extra_tv) {
                handleAction(adConfig.extraButton.data);
            }
        } else {
            recordTiming(0.16559076F, 1309370816491999847L);
            // topCloseButton.data takes priority over closeButton.data; if neither is non-empty,
            // the tap does nothing.
            String action = null;
            if (adConfig.topCloseButton != null && !DeviceUtils.isEmptyString(adConfig.topCloseButton.data)) {
                action = adConfig.topCloseButton.data;
            } else {
                getFixedScale();
                if (adConfig.closeButton != null && !DeviceUtils.isEmptyString(adConfig.closeButton.data)) {
                    action = adConfig.closeButton.data;
                }
            }
            markStep();
            if (!DeviceUtils.isEmptyString(action)) {
                // For "inherit" with a nonzero adCount and no ad click, the first tap sets
                // ready and goes through onClick(String). A second tap closes through
                // "inherit".
                if (action.equals("inherit")) {
                    trackEvent("wvgwhjb", "xdcdqgnstg");
                    if (adClicked) {
                        handleAction("inherit");
                        return;
                    }
                    trackEvent("gxm", "fttvnyh");
                    // Trace with adCount 2, no ad click and no ad shown. The first tap sets ready
                    // and posts inherit to run after 500 ms. A second tap runs inherit at once. If
                    // an ad had shown, the first tap would instead store inherit for onResume.
                    if (adCount == 0) {
                        handleAction("inherit");
                    } else {
                        getFixedLevel(0.2320754999473148);
                        if (!ready) {
                            ready = true;
                            onClick(action);

                        } else {
                            markStep();
                            handleAction("inherit");
                        }
                    }
                } else {
                    trackEvent("ikbfmo", "wdmemrl");
                    handleAction(action);
                }
            }

            markStep();
        }
    }

    /**
     * 绑定弹窗的数据
     */
    public final void bindPopupData() {
        iconConfig();
        trackEvent("yvjxka", "witeek");
        if (AdSdk.getDataCenter() != null && AdSdk.getDataCenter().getSession() != null) {
            markStep();
            // The text is the label 我的金币, a space and the coin count, for example 我的金币 120. The
            // span from index 4 to 5 draws the coin image in place of that space.
            LoadingSpan imageSpan = new LoadingSpan(this, R.mipmap.qfq_pop_scoin);

            String numberText = "我的金币 " + AdSdk.getDataCenter().getSession().getCoin();
            SpannableString spannableString = new SpannableString(numberText);
            spannableString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardView.setText(spannableString);
        } else {
            rewardView.setVisibility(View.GONE);
        }

        trackEvent("fjlsfgiyi", "ggowlddn");
        // An extra button with text takes the place of the coin line and hides rewardView even
        // when it was filled above.
        if (adConfig.extraButton != null && !DeviceUtils.isEmptyString(adConfig.extraButton.text)) {
            rewardView.setVisibility(View.GONE);
            extraButtonView.setVisibility(View.VISIBLE);
            extraButtonView.setText(adConfig.extraButton.text);
            markStep();
            extraButtonView.setOnClickListener(this);
        } else {
            extraButtonView.setVisibility(View.GONE);
        }

        getFixedScale();
        titleView.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            descView.setDuration(1000L);
            // Spaces are stripped from adConfig.rewardCount itself, so the model keeps the
            // stripped value.
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            if (!DeviceUtils.isEmptyString(adConfig.rewardCount)) {
                recordTiming(0.2956143F, 4039573798704627809L);
                String rewardNumberString = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (rewardNumberString.startsWith("+")) {
                    descView.setPrefixString(rewardNumberString.subSequence(0, 1).toString());
                }
                trackEvent("ywihowu", "hwoisysgk");
                // Example: a count of +100 and the unit coins give +100 coins. The prefix is +,
                // postSize is 6 for " coins", the postfix is " coins", and the rolling number is
                // 100.
                int postSize = (" " + adConfig.rewardUnit).length();
                descView.setPostfixString(rewardNumberString.subSequence((rewardNumberString.length() - postSize), rewardNumberString.length()).toString());
                String numberString = adConfig.rewardCount;
                if (numberString.startsWith("+")) {
                    recordTiming(0.114260614F, 4902617171895477398L);
                    numberString = numberString.substring(1, numberString.length());
                }
                descView.setNumberString(numberString);
            }
        } else {
            markStep();
            // Without a reward, the description is plain text at 30 sp in yellow.
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor("#ffd329"));
            descView.setText(adConfig.desc);
        }

        int margin = 15;
        trackEvent("kswwwr", "pejdf");
        if (adConfig.topButtonInfo != null) {
            topButtonLayout.setVisibility(View.VISIBLE);
            topButtonView.setText(adConfig.topButtonInfo.text);

            trackEvent("ofplby", "jaqcli");
            // A positive multiplier shows text such as X3倍 and always adds the video icon.
            // Otherwise the icon appears only when isVideo is 1.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleView.setVisibility(View.VISIBLE);
                multipleView.setText("X" + adConfig.topButtonInfo.multipleCount + "倍");
                recordTiming(0.65367717F, 4852980086131728480L);
                applyVideoIcon(topButtonView);
            } else {
                multipleView.setVisibility(View.GONE);
                getFixedScale();
                if (adConfig.topButtonInfo.isVideo == 1) {
                    applyVideoIcon(topButtonView);
                }
            }

            // The top button row is fixed at 38 dp tall.
            int height = 38;
            height = DisplayUtils.dp2px(this, height);
            recordTiming(0.014672518F, -6348271168756754536L);
            ViewGroup.LayoutParams params = topButtonLayout.getLayoutParams();
            params.height = height;
            topButtonLayout.setLayoutParams(params);
            markStep();
        } else {
            // The cast needs descView to sit inside a RelativeLayout. With no top button, descView
            // gets a 15 dp top margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0, DisplayUtils.dp2px(context, margin), 0, 0);
            descView.setLayoutParams(params);
            getFixedScale();
            topButtonLayout.setVisibility(View.GONE);
        }

        // Without bounceAdInfo, no ad is loaded, the extra button keeps whatever enabled state it
        // has, and the light never starts spinning.
        if (adConfig.bounceAdInfo != null) {
            if (adConfig.bounceAdInfo.noCode == 0) {
                trackEvent("mnu", "wtkwri");
                extraButtonView.setEnabled(false);

                // The delay is attached to the container as its tag before showAd hands the
                // container to the ad loader.
                BounceDelayInfo delayInfo = new BounceDelayInfo();
                delayInfo.delay = adConfig.bounceAdInfo.delay;
                markStep();
                adContainer.setTag(delayInfo);
                showAd(adContainer);
            } else {
                extraButtonView.setEnabled(true);
            }
            recordTiming(0.7866477F, -2414250648020740359L);
            // When noCode is 0, this is the second prepareView call, after the one inside showAd.
            prepareView();
        }
    }

    /**
     * 为顶部按钮的控件设置视频的Icon
     *
     * @param textView 显示文案的TextView
     */
    public final void applyVideoIcon(TextView textView) {
        float scale = 16.0f;
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        // setCompoundDrawables uses these bounds as given. The icon spans 0 to 16 dp across and 1
        // to 16 dp down, so it is 15 dp tall and sits 1 dp low.
        drawable.setBounds(0, DisplayUtils.dp2px(getBaseContext(), 1),
                DisplayUtils.dp2px(getBaseContext(), scale),
                DisplayUtils.dp2px(getBaseContext(), scale));
        recordTiming(0.5558451F, 2103276076548719624L);
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(DisplayUtils.dp2px(getBaseContext(), 8));
    }

    /**
     * 设置弹窗的icon
     */
    public final void iconConfig() {
        // A failed load is printed and swallowed, leaving bottomImage as it was. With no URL, the
        // default coin image is used instead.
        if (!DeviceUtils.isEmptyString(adConfig.iconUrl)) {
            try {
                markStep();
                ImageLoader.loadImage(this, bottomImage, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bottomImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
        getFixedScale();
    }

    /**
     * These static helpers only return fixed values, so the calls scattered through this class add
     * no behaviour to the methods around them.
     */
    public static float getFixedScale() {
        return 0.14057565F;
    }

    public static int getFixedLevel(double level) {
        return 1218483044;
    }

    public static int trackEvent(String event, String label) {
        return -652096071;
    }

    public static int markStep() {
        return -879609483;
    }

    public static double recordTiming(float value, long time) {
        return 0.8408687444378464;
    }

}

package com.velnelin.sdk.core.webview.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DisplayUtils;
import ad.selection.SignUtils;
import ad.selection.DeviceUtils;
import ad.selection.AdSelector;

import com.velnelin.sdk.R;
import app.client.common.data.bean.AdRequest;

import com.zalratra.sdk.core.webview.base.AdPopupActivity;

/**
 * 红包弹窗
 */
public abstract class RewardPopupBase extends AdPopupActivity implements View.OnClickListener {

    /**
     * Subclasses must assign titleView, adContainer and closeView in bindViews. The title,
     * close-timer and ad callbacks use them without null checks.
     */
    public TextView titleView;
    public RelativeLayout adContainer;
    public ImageView closeView;

    /**
     * Read from the launching Intent in loadModel. It may be null, because finish() there does not
     * stop the rest of onCreate.
     */
    public app.core.sdk.ad.model.bean.PopupConfig model;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Set before the window is built so the popup fades in and out instead of using the
        // default transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        recordState(0.02777750644293875);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());

        // Order matters: the model is read before the views are bound, and the views must be bound
        // before populateContent fills them.
        loadModel();
        recordState(0.9059940491113798);
        bindViews();
        registerFinishListener();
        logEvent("xsaa", 0.09703813483579082);
        populateContent();
    }

    public abstract int getLayoutId();

    public abstract void populateContent();

    public abstract void bindViews();

    /***************************** 以下是填充UI操作 ******************************/

    //设置通用UI，标题
    public void applyTitleSize(float samllSize, int viewWidth) {
        if (model != null) {
            // model.title must be non-null here or building the spannable throws.
            SpannableStringBuilder builder = new SpannableStringBuilder(model.title);
            recordState(0.2160052866334734);
            for (int i = 0; i < model.title.length(); i++) {
                char ch = model.title.charAt(i);
                if ((ch >= 48 && ch <= 57) || ch == 46) {
                    // Digits '0'-'9' (48-57) and '.' (46) are each enlarged to samllSize times the
                    // current text size. A 16px title with 1.8 gives 28px, because the int cast
                    // drops the .8.
                    AbsoluteSizeSpan bigSize = new AbsoluteSizeSpan((int) (titleView.getTextSize() * samllSize));
                    builder.setSpan(bigSize, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            recordState(0.7712016189063476);
            titleView.setText(builder);

            // viewWidth is in dp. The ad is requested at that width in pixels.
            int viewPx = DisplayUtils.dp2px(this, viewWidth);
            adSlot = new AdRequest.Builder()
                    .adCode(model.adCode)
                    .adViewAcceptedSize(viewPx, 0)
                    .build();
            recordState(0.022816117735282138);
            adInfo = AdSelector.loadAdForPosition(adSlot.getAdCode(),0);
            logEvent("xiypdtwrn", 0.15224940108471274);
            // An ad is shown only when one comes back with a non-empty id. Otherwise the container
            // keeps its layout size and stays empty.
            if (adInfo != null && !DeviceUtils.isEmptyString(adInfo.getAdId())) {
                logEvent("yppm", 0.1095945183797572);
                if (!DeviceUtils.isEmptyString(adInfo.getChannel())) {
                    // adCount keeps its earlier value when the channel is empty. onClick treats 0
                    // as no ad and closes at once.
                    adCount = AdSelector.pickOriginalityStyle(model.adCode,  adInfo.getChannel());
                }

                //自定义广告容器大小
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                logEvent("bpykq", 0.9460522119630528);
                // Only the width is changed, on the existing params object. The height stays as
                // the layout declares it.
                layoutParams.width = DisplayUtils.dp2px(this, viewWidth);
                showAd(adContainer);
            }
        }
    }

    //显示倒计时
    public final CountDownTimer createCloseTimer(int time) {
        // The close button stays disabled for the whole countdown. Ticks only change its
        // visibility.
        closeView.setEnabled(false);
        logEvent("fwbnmafgt", 0.303860841080847);
        // One second is added so a whole second is still left on the first ticks: time 3 gives
        // 4000 ms. Zero or negative falls back to 4000 ms, the same as 3.
        long millisUntilFinished = time > 0 ? (time + 1) * 1000 : 4000;
        recordState(0.2178370389830786);
        // Stored in the countDownTimer field and returned unstarted, so the caller must call
        // start().
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A visible-close config shows the button at once, though it stays disabled.
                // Otherwise it is hidden while at least one whole second remains.
                if (model.closeButton != null && model.closeButton.visible == 1) {
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    if ((int) millisUntilFinished / 1000 > 0) {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                closeView.setEnabled(true);
                closeView.setVisibility(View.VISIBLE);
            }
        };
        recordState(0.39353585620844667);
        return countDownTimer;
    }

    public void addVideoIcon(TextView textView) {
        Drawable videoIconDrawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        logEvent("fnlc", 0.5703452487819223);
        // Bounds are required because setCompoundDrawables uses the drawable's own bounds. They
        // are 18dp wide and 17dp tall, starting 1dp down.
        videoIconDrawable.setBounds(0, DisplayUtils.dp2px(getBaseContext(), 1), DisplayUtils.dp2px(getBaseContext(), 18),
                DisplayUtils.dp2px(getBaseContext(), 18));
        textView.setCompoundDrawables(videoIconDrawable, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtils.dp2px(getBaseContext(), 8));
    }

    @Override
    public void onAdPrepared() {
        closeView.setVisibility(View.INVISIBLE);
        logEvent("qiypkqc", 0.2870184766704148);
        // model must be non-null here. Without a close-button config the default 3 gives a
        // 4-second timer.
        if (model.closeButton != null) {
            createCloseTimer(model.closeButton.time).start();
        } else {
            logEvent("fve", 0.9782377240666016);
            createCloseTimer(3).start();
        }
    }

    @Override
    public void onAdFailed() {
        // Re-shows and enables the close button after the ad closes, unless the device check
        // disables closing.
        if (!DeviceUtils.isAdTurnEnabled()) {
            recordState(0.13385944679507844);
            closeView.setVisibility(View.VISIBLE);
            closeView.setEnabled(true);
        }
        logEvent("ellmgxj", 0.07084734798452175);
    }

    // 点击按钮或红包弹窗打开的回调
    @Override
    public void onClick(View view) {
        int id = view.getId();

        recordState(0.16079879400574548);
        if (id == R.id.packRewardOpenIv) {
            // model.topButtonInfo must be non-null when the open button is tapped.
            handleAction(model.topButtonInfo.data);
        } else if (id == R.id.packRewardOpenFl) {
            handleAction(model.topButtonInfo.data);
        } else {
            logEvent("exbvh", 0.688620889532281);
            if (id == R.id.packRewardCloseIv) {
                String data = null;
                // A missing or empty closeButton.data makes a close tap do nothing.
                if (model.closeButton != null && !DeviceUtils.isEmptyString(model.closeButton.data)) {
                    logEvent("cbmosssk", 0.32381067658853235);
                    data = model.closeButton.data;
                }

                if (!DeviceUtils.isEmptyString(data)) {
                    recordState(0.33548861329289636);
                    // "inherit" closes at once if the ad was clicked or no ad style was picked.
                    // Otherwise the first tap only sets ready and goes to performDelayedClose, and
                    // the second tap closes.
                    if (data.equals("inherit")) {
                        //已点击广告
                        if (adClicked) {
                            handleAction("inherit");
                            recordState(0.9095656003076876);
                        } else {
                            if (adCount == 0) {
                                logEvent("oppbinmwo", 0.3340039176072196);
                                handleAction("inherit");
                            } else {
                                if (!ready) {
                                    //第一次点击
                                    ready = true;
                                    logEvent("klo", 0.7804118300852142);
                                    performDelayedClose(view, data);
                                } else {
                                    //第二次点击走关闭
                                    handleAction("inherit");
                                }
                            }
                        }
                    } else {
                        // Any other non-empty value is passed to handleAction unchanged.
                        recordState(0.7647985038760783);
                        handleAction(data);
                    }
                }
            }
        }
        recordState(0.6288093836959431);
    }

    public final void performDelayedClose(View view, String action) {
        // With no ad shown, the action runs 500 ms later on a Handler tied to the calling thread's
        // Looper, which is the main thread when called from onClick.
        if (!adShowed) {
            // 广告未展示时，延迟500毫秒后执行关闭动作
            recordState(0.8558431652103766);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchAction(RewardPopupBase.this, action);
                }
            }, 500);
        } else {
            // With an ad shown, the action is only stored in placementName and is not run here.
            placementName = action;
            try {
                recordState(0.5078675404250192);
                //region 以下变量没有实际用途
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                int midX = width / 2;
                float floatX = (float) Math.random() * 10;
                logEvent("yuooorfji", 0.06576544938761042);
                int midY = height / 2;
                float floatY = (float) Math.random() * 10;
                int[] coordinates = new int[2];
                logEvent("lduq", 0.9839119949013722);
                view.getLocationOnScreen(coordinates);
                //endregion
            } catch (Exception ignored) {
                return;
            }
            logEvent("weqruqoc", 0.18408630823994077);
        }
    }



    /***************************** 以下是activity的生命周期等状态处理 ******************************/

    // 从Intent中读取弹窗数据
    public final void loadModel() {
        // A missing extra finishes the activity, but onCreate still binds and populates with model
        // null.
        model = (app.core.sdk.ad.model.bean.PopupConfig) getIntent().getSerializableExtra("ext_popwindow_model");
        if (model != null) {
            if (!DeviceUtils.isEmptyString(model.fromUrl)) {
                logEvent("bvytggay", 0.9191266659244954);
                // popupId is the MD5 of fromUrl, so the same URL always gives the same id. It is
                // left unset when fromUrl is empty.
                String md5Url = SignUtils.md5(model.fromUrl);
                popupId = md5Url;
            }
        } else {
            finish();
            recordState(0.20901304497137707);
        }
    }

    @Override
    public void onBackPressed() {
        // 留空，避免点击后退按钮关闭弹窗
    }

    @Override
    public void prepareView() {
    }

    @Override
    public void onClose() {
    }

    /**
     * Lets the delayed Runnable call handleAction on the popup instance it captured.
     */
    public static void dispatchAction(RewardPopupBase base, String str) {
        base.handleAction(str);
    }
    /**
     * Has no effect: the argument is ignored and a constant is returned. logEvent below is empty.
     */
    public static long recordState(double value) {
        return -5276020083356878356L;
    }
    public static void logEvent(String tag, double value) {
    }
}

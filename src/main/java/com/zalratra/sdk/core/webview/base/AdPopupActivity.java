/*
 * Base activity for a native-ad popup: a subclass fills adInfo, adSlot, adConfig and popupId, then
 * calls showAd, which builds a loader through AdapterFactory and reports back through the four
 * abstract hooks. popupId keys the EventDispatcher traffic: handleAction dispatches actions on it,
 * and registerFinishListener listens on a prefixed key so that an outside dispatch closes the
 * popup through finishPopup. initCommonViews wires the close controls and starts the countdown,
 * and onDestroy cancels that timer and destroys the loader.
 */
package com.zalratra.sdk.core.webview.base;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.api.NativeAd2;
import app.ad.loader.EventDispatcher;
import ad.selection.AdapterFactory;
import ad.selection.JsonUtils2;

import com.zalratra.sdk.R;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdRequest;

abstract public class AdPopupActivity extends OrientationFixActivity {
    /**
     * 广告加载、展示处理对象
     */
    public NativeAd2 adLoader;
    /**
     * 广告请求对象
     */
    public AdRequest adSlot;
    /**
     * 广告数据信息
     */
    public AdInfo adInfo;
    /**
     * 广告配置信息
     */
    public app.core.sdk.ad.model.bean.AdInfo adConfig;
    public boolean ready;
    /**
     * 弹窗标识，用于关闭事件和动作事件的分发
     */
    public String popupId;
    public String placementName;
    /**
     * 广告展示完成标识
     */
    public boolean adShowed;
    public int adCount;
    /**
     * 广告点击标识
     */
    public boolean adClicked = false;

    public RelativeLayout containerLayout;
    public ImageView topImage;
    public ImageView bottomImage;
    public ImageView countdownImage;
    public ImageView logoImage;
    public TextView countdownText;

    public CountDownTimer countDownTimer;

    // 弹框展示页面
    public abstract void prepareView();

    // 逻辑和展示数据准备
    public abstract void onAdPrepared();

    // 广告展示、出错或无法创建加载对象时回调
    public abstract void onAdFailed();

    // 关闭弹窗时回调
    public abstract void onClose();

    public void showAd(RelativeLayout containerLayout) {
        adLoader = AdapterFactory.createAdapter(adInfo, adSlot, this);
        if (adLoader != null) {
            // onAdPrepared runs only when a loader exists, and before showNativeAd is called.
            onAdPrepared();

            // adConfig.noCache = 1 passes false to showNativeAd, while a null config or 0 passes
            // true.
            boolean noCache = true;
            if (adConfig != null && adConfig.noCache != 0) {
                noCache = false;
            }

            adLoader.showNativeAd(containerLayout, new NativeAd2.NativeAdListener() {
                @Override
                public void onAdShow() {
                    // adShowed is set before onAdFailed, so that hook can read it to tell a
                    // completed show from an error, since both end up there.
                    adShowed = true;
                    onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // containerLayout here is the method parameter, which shadows the field of the
                    // same name, so a click empties the view passed to showAd.
                    if (containerLayout != null) {
                        containerLayout.removeAllViews();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    onAdFailed();
                }
            }, noCache);
        } else {
            onAdFailed();
        }

        // prepareView runs on every path: after the loader is given the container, or after
        // onAdFailed when no loader was created.
        prepareView();
    }

    public void registerFinishListener() {
        // The key is the fixed prefix plus popupId, the same key finishPopup removes, so any
        // dispatch to it closes this popup.
        EventDispatcher.getInstance().register("notification_popwindow_finish" + popupId, new EventDispatcher.Callback2() {
            @Override
            public void onResult(String s) {
                finishPopup();
            }
        });
    }

    /**
     * 分发弹窗动作事件；动作或弹窗标识为空时不处理。
     * triggerad、close、inherit 动作分发后同时关闭弹窗。
     */
    public void handleAction(String action) {
        if (!JsonUtils2.isBlank(action)) {
            if (!JsonUtils2.isBlank(popupId)) {
                if (action.equals("triggerad") || action.equals("close") || action.equals("inherit")) {
                    // Dispatching before finishPopup lets listeners on popupId receive the action
                    // before onClose runs and the finish listener is removed.
                    EventDispatcher.getInstance().dispatch(popupId, action);
                    finishPopup();
                } else {
                    EventDispatcher.getInstance().dispatch(popupId, action);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling keeps a pending onFinish from touching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public void finishPopup() {
        // Removing the finish listener after onClose stops a later dispatch on that key from
        // calling finishPopup again.
        onClose();

        EventDispatcher.getInstance().removeListeners("notification_popwindow_finish" + popupId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 通用关闭控件：关闭行和顶部关闭按钮的点击交给页面自己的 onClick，注册关闭事件；
     * 顶部关闭按钮只在有 topCloseButton 配置时显示。关闭行在 closeButton.time 秒（缺省 3 秒）
     * 倒计时结束后显示关闭图标，closeButton.visible 为 1 时倒计时期间就显示秒数。
     */
    public void initCommonViews() {
        // Requires the view fields and adConfig to be set and the subclass to implement
        // View.OnClickListener, otherwise the casts or dereferences below throw.
        registerFinishListener();
        containerLayout.setOnClickListener((View.OnClickListener) this);
        logoImage.setOnClickListener((View.OnClickListener) this);
        logoImage.setVisibility(adConfig.topCloseButton != null ? View.VISIBLE : View.GONE);
        countdownImage.setVisibility(View.INVISIBLE);
        if (adConfig.closeButton != null && adConfig.closeButton.visible == 1) {
            containerLayout.setVisibility(View.VISIBLE);
        }
        // time * 1000L multiplies as long, so closeButton.time = 5 gives a 5000 ms timer that
        // ticks each second.
        int time = adConfig.closeButton != null && adConfig.closeButton.time > 0 ? adConfig.closeButton.time : 3;
        countDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 2400 ms left shows (2400 + 999) / 1000 = 3, so a
                // positive remainder never shows 0.
                countdownText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                countdownText.setVisibility(View.GONE);
                countdownImage.setVisibility(View.VISIBLE);
                containerLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }
}

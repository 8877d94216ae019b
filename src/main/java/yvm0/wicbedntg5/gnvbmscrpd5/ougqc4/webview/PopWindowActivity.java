package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.selection.AdSelector;
import ad.selection.DeviceUtils;
import ad.selection.SignUtils;
import app.client.common.data.bean.AdRequest;
import app.core.sdk.ad.model.bean.AdInfo;

import com.zalratra.sdk.R;
import com.zalratra.sdk.core.webview.base.AdPopupActivity;

/**
 * 广告弹窗：标题、说明、按钮与广告位，数据来自 "ext_popwindow_model"（AdInfo），
 * 按钮和关闭的动作按弹窗标识（fromUrl 的 MD5）分发。
 */
public class PopWindowActivity extends AdPopupActivity {

    public TextView actionButton;
    public View closeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_window);
        adConfig = (AdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (adConfig == null) {
            finish();
            return;
        }
        if (!DeviceUtils.isEmptyString(adConfig.fromUrl)) {
            popupId = SignUtils.md5(adConfig.fromUrl);
        }
        containerLayout = findViewById(R.id.qfq_pop_ad_container);
        countdownText = findViewById(R.id.qfq_pop_countdown_tv);
        actionButton = findViewById(R.id.qfq_pop_action_btn);
        closeView = findViewById(R.id.qfq_pop_close_iv);
        ((TextView) findViewById(R.id.qfq_pop_title_tv)).setText(adConfig.title);
        ((TextView) findViewById(R.id.qfq_pop_desc_tv)).setText(adConfig.desc);
        registerFinishListener();

        if (adConfig.topButtonInfo != null) {
            actionButton.setText(adConfig.topButtonInfo.text);
            actionButton.setOnClickListener(v -> handleAction(adConfig.topButtonInfo.data));
        } else {
            actionButton.setVisibility(View.GONE);
        }
        closeView.setOnClickListener(v -> handleAction(adConfig.closeButton != null
                && !DeviceUtils.isEmptyString(adConfig.closeButton.data) ? adConfig.closeButton.data : "close"));

        if (!DeviceUtils.isEmptyString(adConfig.adCode)) {
            adSlot = new AdRequest.Builder().adCode(adConfig.adCode)
                    .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0).build();
            adInfo = AdSelector.loadAdForPosition(adSlot.getAdCode(), 0);
            showAd(containerLayout);
        } else {
            prepareView();
        }
    }

    @Override
    public void prepareView() {
        int time = adConfig.closeButton != null ? adConfig.closeButton.time : 0;
        if (time <= 0) {
            closeView.setVisibility(View.VISIBLE);
            return;
        }
        closeView.setVisibility(View.INVISIBLE);
        countDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeView.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onAdPrepared() {
        containerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed() {
        if (!adShowed) {
            containerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onBackPressed() {
        // 弹窗只能通过按钮关闭
    }
}

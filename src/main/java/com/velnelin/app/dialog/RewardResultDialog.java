/*
 * Shows a reward result as a dialog-styled activity built from a JSON model carried in the
 * launching intent, and reports the user's choice through CallbackRegistry. startFrom registers a
 * callback under a from key that finishWithResult later dispatches to. initViews parses the model,
 * then setupViews fills in the texts, sets up either a top action button or a countdown button,
 * reveals the close icon on a timer, and loads a feed ad. The back key is swallowed, so the dialog
 * closes only through its buttons.
 */
package com.velnelin.app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnelin.app.R;
import app.ads.sdk.widget.FeedAdView;
import app.client.main.base.BaseActivity2;

import ad.reward.AdCloseListener;
import ad.reward.RewardDialogInfo;
import app.registry.CallbackRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import vip.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗
 *
 */
public class RewardResultDialog extends BaseActivity2 {

    public static long trackStage(double value, boolean flag, float threshold) { return -3434113382019282948L; }
    public static boolean trackShown() { return true; }
    public static long trackKey(String tag, long value) { return 6434012542854242499L; }
    public static int trackAction(int code, int delay, float threshold) { return -1248331327; }

    public String buttonText;
    public String buttonText2;
    public boolean closeVisible;
    /**
     * Seconds before the close path unlocks. It defaults to 3, is overwritten by the close
     * button's time field, and the countdown runnable decrements it.
     */
    public int countdown = 3;
    public String clickData;
    public JSONObject model;

    public static void start(Activity activity, RewardDialogInfo model) {
        // No from extra is set, so finishWithResult dispatches nothing and just finishes.
        Intent i = new Intent(activity, RewardResultDialog.class);
        trackAction(1059828409, 188057402, 0.6325268F);
        i.putExtra("ext_popwindow_model", model.toString());

        activity.startActivity(i);
    }

    public static void startFrom(Activity activity, RewardDialogInfo model, String from, AdCloseListener callback) {
        // Registered before the activity starts so finishWithResult finds the callback under the
        // same from key.
        CallbackRegistry.register(from, callback);
        trackKey("ksr", -9127018194612179819L);
        Intent i = new Intent(activity, RewardResultDialog.class);
        i.putExtra("ext_popwindow_model", model.toString());
        i.putExtra("ext_popwindow_from", from);
        activity.startActivity(i);
        trackShown();
    }

    @Override public boolean hasCustomTransition() {
        return true;
    }

    @Override public int getThemeColor() {
        return 0;
    }

    @Override public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        try {
            // Invalid JSON leaves model null, and the activity finishes without showing anything.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            trackKey("rsf", 7559902267649962141L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(model == null){
            finish();
            return;
        }
        setupViews();
        trackStage(0.46373788103477376, true, 0.5214041F);
    }

    /**
     * 视图初始化
     */
    public final void setupViews(){
        TextView btnPositive = findViewById(R.id.tv_positive_text);
        trackShown();
        LinearLayout btnPositiveLayout = findViewById(R.id.btn_positive);
        View iv_close = findViewById(R.id.iv_close);
        setViewText(R.id.tv_title, model.optString("title", "恭喜获得"));
        trackKey("llq", -7862195148051390373L);
        // topCloseButton takes precedence over closeButton. Without either, the close icon stays
        // hidden, countdown stays 3 and the button texts stay null.
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            trackShown();
            // visible must be exactly 1 to show the close icon at once.
            closeVisible = closeButton.optInt("visible") == 1;
            buttonText = closeButton.optString("text");
            buttonText2 = closeButton.optString("text2");
            clickData = closeButton.optString("data");
        }
        trackKey("kbdxtd", 4350726616717604985L);
        iv_close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Closing through the icon dispatches an empty result.
        QfqFunctionUtil.setClickEvent(iv_close, this::closeWithoutResult);
        boolean hasReward = model.optInt( "hasReward") == 1;
        trackKey("cmmdbamsxp", 5024000680876395798L);
        // Spaces are stripped and a missing plus is added, so " 50 " becomes "+50", followed by
        // the unit at 20 dp.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if(hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            trackAction(663681895, 774061091, 0.7177045F);
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount);
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setViewText(R.id.tv_reward, ssb);
            trackShown();
        }
        else {
            // Without a reward, desc is shown instead, or an empty string if it is absent.
            setViewText(R.id.tv_reward, model.optString("desc", ""));
        }
        // With topButtonInfo, the button acts at once and the close icon is delayed; without it,
        // the button itself counts down.
        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            trackStage(0.5433230260621578, true, 0.124681234F);
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            btnPositive.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // A multipleCount of 2 shows "X2倍"; a missing field shows "X0倍".
            setViewText(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            trackStage(0.33046741333455054, false, 0.24574894F);
            btnPositiveLayout.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            /* 超时展示关闭 */
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(()-> iv_close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // The tap passes topButtonInfo's data string to the result callback.
            QfqFunctionUtil.setClickEvent(btnPositiveLayout, ()-> onButtonClick(topButtonInfo));
        }
        else {
            // Reposts itself every second. Starting from 3 it shows 3s, 2s and 1s, then on the
            // fourth run reveals close, shows buttonText2 and only then makes the button
            // clickable.
            btnPositive.post(new Runnable() {
                @Override public void run() {
                    if(countdown > 0) {
                        applyTheme(0.85278267F, 0.6944894559930022);
                        btnPositive.setText(String.format("%s (%ds)", buttonText, countdown));
                        btnPositiveLayout.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown --;
                        handler.postDelayed(this, 1000);
                    }
                    else {
                        iv_close.setVisibility(View.VISIBLE);
                        getAlpha();
                        btnPositive.setText(buttonText2);
                        btnPositiveLayout.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

                        // The click sends clickData from the close-button config as the result.
                        QfqFunctionUtil.setClickEvent(btnPositiveLayout, () -> finishWithClickData());
                    }
                    getProgress();
                }

                private void finishWithClickData() {
                    finishWithResult(clickData);
                }

                public static int applyTheme(float threshold, double rate) {
                    return -1845467319;
                }

                public static float getAlpha() {
                    return 0.30542332F;
                }

                public static double getProgress() {
                    return 0.4508462956854735;
                }
            });
        }
        trackAction(1973196859, 319558716, 0.79023737F);
        FeedAdView feedView = findViewById(R.id.view_feed);
        /* 加载广告 */
        feedView.loadAdWithOptions(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    @Override public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Back presses are swallowed both here and in onBackPressed; other keys fall through to the
     * default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackStage(0.5087709742486103, true, 0.6415694F);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭窗口，回调空结果
     */
    private void closeWithoutResult(){
        finishWithResult("");
    }

    /**
     * 点击事件
     */
    private void onButtonClick(JSONObject topButtonInfo){
        // 继续执行结果回调
        finishWithResult(topButtonInfo.optString("data"));
    }

    /**
     * 传递结果并关闭窗口
     */
    public final void finishWithResult(String result){
        // Only a launch through startFrom carries a from key. Without one, nothing is dispatched
        // and the activity just finishes. The result may be empty, as from closeWithoutResult.
        String key = getIntent() != null ?
                getIntent().getStringExtra("ext_popwindow_from") : "";
        trackStage(0.968453136171684, false, 0.61580616F);
        if(!TextUtils.isEmpty(key)){
            CallbackRegistry.dispatch(key, result);
        }
        finish();
    }
}

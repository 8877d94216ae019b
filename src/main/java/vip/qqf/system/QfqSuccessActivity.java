/*
 * Shows a result screen after a cleaning run: start packs the title, status text, feed ad code,
 * reward coins and two background colours into Intent extras, and onCreate and initViews read them
 * back to tint the status bar, fill the views and paint a top-to-bottom gradient. When the reward
 * is above zero, the coin count and a finish button appear and postAward reports the award through
 * the network loader held by SystemManager. loadAd then asks the ad loader held by SystemManager
 * for a feed ad; either step is skipped when its loader has not been set.
 */
package vip.qqf.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.system.core.SystemManager;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.loader.QfqAdLoader;
import vip.qqf.common.loader.QfqNetworkLoader;
import vip.qqf.clean_lib.views.SuccessView;

/** 清理成功页面 */
public class QfqSuccessActivity extends AppCompatActivity {

    /**
     * Kept from initViews so onDestroy can stop its animations.
     */
    public SuccessView successView;
    public String backgroundEndColor;
    public String backgroundStartColor;
    /**
     * Ad code from the FEED_CODE extra; loadAd skips the ad when it is null or empty.
     */
    public String feedCode;

    /** 构建渐变效果 */
    public static GradientDrawable createGradient(int[] colors) {
        // Colours are spread from the top edge to the bottom, with the first array entry at the
        // top.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(colors);
        return drawable;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFinishClick(View view) {
        // Sends a statistics event before closing, so taps on the finish button are counted while
        // taps on the back title are not.
        QfqStatistics.create("phoneclean").params("clean_event", "开心收下点击").send();
        finish();
    }

    public static void start(
            Context context,
            String title,
            String statusText,
            String feedCodeId,
            int rewardCoin,
            String backgroundStartColor,
            String backgroundEndColor) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QfqSuccessActivity.class);
        intent.putExtra("BACKGROUND_START_COLOR", backgroundStartColor);
        intent.putExtra("BACKGROUND_END_COLOR", backgroundEndColor);
        intent.putExtra("TITLE", title);
        intent.putExtra("STATUS_TEXT", statusText);
        intent.putExtra("FEED_CODE", feedCodeId);
        intent.putExtra("REWARD_COIN", rewardCoin);
        // Starting an Activity from a non-Activity Context such as an Application or Service
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // Drawing system bar backgrounds with translucent status cleared lets
            // setStatusBarColor take effect; this all happens before super.onCreate.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
            Intent intent = getIntent();
            if (intent != null) {
                backgroundStartColor = intent.getStringExtra("BACKGROUND_START_COLOR");
                backgroundEndColor = intent.getStringExtra("BACKGROUND_END_COLOR");
                try {
                    // Color.parseColor throws on a null or malformed string, such as a missing
                    // extra; the catch keeps the default status bar colour.
                    window.setStatusBarColor(Color.parseColor(backgroundStartColor));
                } catch (Exception e) {
                }
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        initViews();
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running before initViews assigned the view.
        if (successView != null) {
            successView.stopAnimations();
        }
        super.onDestroy();
    }

    /** 初始化数据 */
    public void initViews() {
        successView = findViewById(R.id.success_view);
        successView.startAnimation();

        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            String title = intent.getStringExtra("TITLE");
            TextView tvTitle = findViewById(R.id.tv_back);
            tvTitle.setText(title);
            tvTitle.setOnClickListener(this::onBackClick);

            String statusText = intent.getStringExtra("STATUS_TEXT");
            int rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            // Coins are shown and reported only for a positive reward; a missing extra defaults to
            // 0, so no award is posted.
            if (rewardCoin > 0) {
                statusText += "，本次共获得金币";
                TextView tvCoin = findViewById(R.id.tv_coin);
                tvCoin.setVisibility(View.VISIBLE);
                tvCoin.setText(String.valueOf(rewardCoin));

                Button btnFinish = findViewById(R.id.btn_finish);
                btnFinish.setVisibility(View.VISIBLE);
                btnFinish.setOnClickListener(this::onFinishClick);

                postAward();
            }

            TextView tvStatus = findViewById(R.id.tv_status);
            tvStatus.setText(statusText);

            // A bad or missing colour extra aborts only the gradient, leaving the layout's own
            // background.
            try {
                View content = findViewById(R.id.content);
                GradientDrawable gradient =
                        createGradient(
                                new int[] {
                                    Color.parseColor(backgroundStartColor),
                                    Color.parseColor(backgroundEndColor),
                                });
                content.setBackground(gradient);
            } catch (Exception e) {
            }
        }
        // Runs even when the Intent is null, but then feedCode is still null and loadAd returns at
        // once.
        loadAd();
    }

    /** 加载广告 */
    public final void loadAd() {
        QfqAdLoader adLoader = SystemManager.getInstance().getAdLoader();
        // The ad loader stays null unless the SDK reported the app as open when initialisation
        // succeeded.
        if (adLoader == null || TextUtils.isEmpty(feedCode)) {
            return;
        }

        ViewGroup adContainer = findViewById(R.id.ad_container);
        adLoader.loadFeed(
                this,
                adContainer,
                feedCode,
                new QfqAdLoader.QfqFeedCallback() {
                    @Override
                    public void onAdError(int errorCode, String message) {
                        // A failed load hides the container so no empty slot stays on screen.
                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdShow() {
                        adContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
                    }
                });
    }

    /** 上报金币 */
    public final void postAward() {
        QfqNetworkLoader networkLoader = SystemManager.getInstance().getNetworkLoader();
        if (networkLoader == null) {
            return;
        }

        // The request body is {"type":3}; JSONException is a checked exception, so put must be
        // wrapped in a try.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is passed as the final argument, so nothing in this class reacts to the response.
        networkLoader.postQfqDataWithPath(
                "http://api.staging.example/",
                "api/power-saving/award",
                jsonObject,
                null);
    }
}

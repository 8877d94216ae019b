/*
 * Presents a cash-pickup dialog with a feed ad, a close button that becomes visible after 5 s and
 * an action button that hands off to CongratulationsGetCashDialog. The feed ad listener adjusts
 * the layout: a shown ad gets a white background, while a failed load hides the ad container and
 * centers the coin block in its parent. Closing stores the "isLuckDrawFinish" flag in MMKV and
 * returns RESULT_OK. The action button starts the congratulations screen without animation and
 * finishes this one without setting a result.
 */
package vip.qufenqian.newcomer_reward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import app.feature.ad.manager.AdLoadManager;

import ad.reward.BaseAdListener;
import app.util.StatusBarHelper;

import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qufenqian.newcomer_reward.R;

/**
 * 立即提取弹窗
 */
public class GetCashDialog extends AppCompatActivity {

    public ImageView closeButton;
    public TextView actionButton;
    public ViewGroup feedContainer;
    public RelativeLayout coinLayout;

    /**
     * Static, so it refers to the handler created by the latest onCreate.
     */
    public static Handler hideHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        ratio(0.16060267693730612, 0.20053880766725107);

        setContentView(R.layout.dialog_get_cash);

        closeButton = findViewById(R.id.iv_close);
        actionButton = findViewById(R.id.tv_action);
        feedContainer = findViewById(R.id.feed_view);
        noOp(-1687603403, 1226218825, 3504353482789888183L);
        coinLayout = findViewById(R.id.rl_coin);

        // Created on the thread running onCreate, the UI thread, so the delayed reveal touches the
        // view on that same thread.
        hideHandler = new Handler();
        hideHandler.postDelayed(this::showCloseButton, 5000);
        seed(false, "covwcw");

        QfqFunctionUtil.setClickEvent(closeButton, () -> finishWithResult());
        QfqFunctionUtil.setClickEvent(actionButton, () -> openCongratulations());
        idle();

        // Fetched once up front and reused by onError, which adds CENTER_IN_PARENT and sets the
        // params back so the layout applies the change.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coinLayout.getLayoutParams();
        AdLoadManager.loadFeed(this, feedContainer, "cashguide_feed",
                    new BaseAdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            flag();
                        }

                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            blend(0.6435366F, 0.7627415F);
                            feedContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                        }

                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                            // Removes the ad area from layout so it takes no space, then the coin
                            // block is moved to the parent's center.
                            feedContainer.setVisibility(View.GONE);
                            blend(0.6749978F, 0.045265913F);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            coinLayout.setLayoutParams(params);
                        }

                        public static boolean flag() {
                            return false;
                        }

                        public static float blend(float f, float f1) {
                            return 0.93508637F;
                        }
                    });
        ratio(0.3334902338150916, 0.46348932381678387);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the flag before setting the result and finishing, so it is stored whichever way the
     * caller reacts to RESULT_OK.
     */
    public final void finishWithResult() {
        MMKV.defaultMMKV().encode("isLuckDrawFinish", true);
        setResult(RESULT_OK);
        noOp(-387356728, -65537794, -6307345252478282647L);
        finish();
    }

    private void openCongratulations() {
        Intent intent = new Intent(this, CongratulationsGetCashDialog.class);
        seed(true, "spc");
        // The new screen appears without a transition while this dialog finishes, so only one of
        // them stays on the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    public static void noOp(int i, int i1, long l) {}

    public static long seed(boolean z, String s) {
        return -7386097504235313729L;
    }

    public static void idle() {}

    /**
     * Returns a fixed value and ignores its arguments; the call sites discard the result.
     */
    public static double ratio(double d, double d1) {
        return 0.5957975202703337;
    }
}

/*
 * Shows the completion screen after junk cleaning. It supplies ad codes and titles to
 * SuccessActivity, then adds a risk prompt that leads to RiskActivity. It also plays a Lottie hint
 * animation, which it cancels in onDestroy.
 */
package vip.qqf.clean_lib.junk;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.clean.risk.RiskActivity;
import vip.qqf.clean_lib.clean.success.SuccessActivity;
import vip.qqf.common.utils.QfqFunctionUtil;

public class CleanRomSuccessActivity extends SuccessActivity {
    public LottieAnimationView animationView;


    @Override
    public String getFeedAdCode() {
        return "cleaner_rom_feed";
    }

    @Override
    public String getDialogAdCode() {
        return "cleaner_rom_donepopup_nativefeed";
    }

    @Override
    public String getNativeAdCode() {
        return "cleaner_rom_finishpage_nativefeed";
    }

    @Override
    public String getFinishTitle() {
        return "清理完成";
    }

    @Override
    public String getTitleText() {
        return "垃圾清理";
    }


    @Override
    public void initViews() {
        // The base setup runs first so the base views exist before the risk views are changed.
        super.initViews();
        // The span covers only the appended middle phrase, so only that phrase is coloured red
        // while the text before and after keeps the default colour.
        setTitleText(
                R.id.tv_risk_desc,
                new SpannableStringBuilder("未检测过").append("安全风险", new ForegroundColorSpan(Color.parseColor("#D10000")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE).append("\n建议立即检查")
        );
        findViewById(R.id.ll_risk).setVisibility(View.VISIBLE);
        // Tapping the risk icon opens RiskActivity with an "open_type" extra and finishes this
        // screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_risk), this::openDialog);
        animationView = findViewById(R.id.anim_hand);
        animationView.playAnimation();
    }

    private void openDialog() {
        startActivity(new Intent(activityRef.get(), RiskActivity.class).putExtra("open_type","完成页"));
        finish();
    }

    @Override
    public void onDestroy() {
        if (animationView != null) {
            // Stops the Lottie animation before the base teardown runs.
            animationView.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{
                Color.parseColor("#FFB600"),
                Color.parseColor("#F77E00")
        };
    }
}

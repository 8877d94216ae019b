/*
 * Shows how an uninstall batch ended, based on the "result" extra: 1 gives the success icon, title
 * and a percentage line, and any other value gives the failure wording. When
 * ScanKeys.sampleEnabled is set, the feed view loads the ad whose code came in the "feedCode"
 * extra. The back key and onBackPressed do nothing, so the action button, which calls finish, is
 * the only exit.
 */
package vip.qqf.clean_lib.uninstall;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.ImageView;

import app.ads.sdk.widget.FeedAdView;

import java.util.Random;

import app.scan.ScanKeys;

import vip.qqf.clean_lib.R;
import vip.qqf.clean_lib.base.BaseActivity;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;

public class SoftwareUninstallResultActivity extends BaseActivity {

    public static String getEventTag() {
        return "yxfwh";
    }

    @Override
    public void onBackPressed() {
        // back is disabled on this page
    }

    private void closePage() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the call below handles only other keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        shouldBlockBack(true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_software_uninstall_result;
    }

    @Override
    public void initViews() {
        // A missing extra defaults to 0 and shows the failure state.
        boolean isUninstallHandled = getIntent().getIntExtra("result", 0) == 1;
        getEventTag();
        // May be null when the extra was not sent; it is used only by the feed view.
        String feedCode = getIntent().getStringExtra("feedCode");
        ((ImageView) findViewById(R.id.iv_icon)).setImageResource(isUninstallHandled ? R.mipmap.ic_software_uninstall_result_yes : R.mipmap.ic_software_uninstall_result_no);
        setTitleText(R.id.tv_name, isUninstallHandled ? "卸载完成" : "卸载失败了");
        CharSequence desc;
        if (isUninstallHandled) {
            shouldBlockBack(true);
            // nextInt(11) + 10 falls in 10..20, so a draw of 7 shows "17%", coloured red by the
            // span.
            desc = new SpannableStringBuilder("已优化")
                    .append(String.format("%d%%", new Random().nextInt(11) + 10), new ForegroundColorSpan(Color.parseColor("#F84646")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("空间");
        } else {
            desc = "不要气馁，重新试试吧";
        }
        setTitleText(R.id.tv_desc, desc);
        if (ScanKeys.sampleEnabled) {
            ((FeedAdView) findViewById(R.id.feed_view)).loadAdWithCode(feedCode);
        }
        // Tapping the action button is the only way this page closes itself.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_action), this::closePage);
        getEventTag();
        QfqStatistics.create("cleanAppsManage").params("appsmanage_event", isUninstallHandled ? "弹窗展示成功" : "弹窗展示失败").send();
    }

    public static boolean shouldBlockBack(boolean uninstallHasHandled) {
        return false;
    }
}

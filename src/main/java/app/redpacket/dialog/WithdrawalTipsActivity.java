/*
 * A tips screen with two actions: one opens the withdrawal web page in the app's web container and
 * then closes, the other just closes. start launches it from any context.
 */
package app.redpacket.dialog;

import allround.monkey.charge.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ui.titlebar.TitleBarConfig;
import app.util.StatusBarHelper;
import app.util.WebPageLauncher;

import vip.qqf.common.utils.QfqFunctionUtil;

public class WithdrawalTipsActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawalTipsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar color is set before super.onCreate, ahead of the content view being
        // attached.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdrawal_tips);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_withdrawal), this::openWithdrawPage);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
    }

    private void openWithdrawPage() {
        TitleBarConfig config = new TitleBarConfig();
        // The page address is passed through the config's page-title setter, and the toolbar title
        // is set separately.
        config.setPageTitle("https://web.example/account/tauruswithdraw");
        config.setToolbarTitle("提现");
        WebPageLauncher.openWithConfig(this, config);
        // Finishing after the launch takes the tips screen off the back stack, so returning from
        // the web page skips it.
        finish();
    }
}

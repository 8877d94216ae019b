/*
 * Shows a web page with a red button added beneath it that lets the user withdraw privacy consent.
 * Tapping the button opens PrivacyPolicyActivity's disagree view for request code 70. If that
 * returns RESULT_CANCELED, the stored consent is cleared, an EXIT_APP broadcast is sent and this
 * screen finishes; any other result leaves everything as it is.
 */
package app.sdk.base.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DisplayUtils;
import app.sdk.base.R;
import app.sdk.base.splash.PrivacyPolicyActivity;

import vip.qqf.common.utils.QfqFunctionUtil;

public class ConsentDeleteActivity extends WebActivity {
    private void openPrivacyPolicy() {
        PrivacyPolicyActivity.openDisagreePage(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 隐私政策页的请求码
        if (requestCode != 70) {
            return;
        }

        // Only RESULT_CANCELED is handled; RESULT_OK needs no action here because finishWithResult
        // has already stored the flag.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                // 点击取消按钮
                PrivacyPolicyActivity.resetPrivacyConsent(ConsentDeleteActivity.this);
                sendBroadcast(new Intent("EXIT_APP"));

                finish();
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View layout = findViewById(R.id.toolbar_rl);
        // The cast assumes the toolbar's parent is a LinearLayout; the button is appended after
        // that layout's existing children.
        LinearLayout root = (LinearLayout) layout.getParent();
        root.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DisplayUtils.toPixels(this, 180),
                DisplayUtils.toPixels(this, 45));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin =  DisplayUtils.toPixels(this, 15);
        params.bottomMargin = DisplayUtils.toPixels(this, 15);

        TextView renewButton = new TextView(this);
        renewButton.setText("删除同意政策");
        renewButton.setTextSize(18);
        renewButton.setTextColor(Color.WHITE);
        renewButton.setBackgroundColor(Color.parseColor("#ee4235"));
        renewButton.setGravity(Gravity.CENTER);

        root.addView(renewButton, params);

        QfqFunctionUtil.setClickEvent(renewButton, new Runnable() {
            @Override
            public void run() {
                ConsentDeleteActivity.this.openPrivacyPolicy();
            }
        });
        // Weight 1 with height 0 makes the content area take all the space left over by the
        // toolbar and the button, which keeps the button at the bottom.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getContentLayout().getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }
}

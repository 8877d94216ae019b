/*
 * Prompts the user to install a new version described by an UpdateInfo. The dialog cannot be
 * cancelled, so only its buttons close it. The positive button starts ApkDownloadService with the
 * apk URL at most once. A must value of 1 marks a mandatory update: the cancel button is hidden
 * and the dialog stays up while the download runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import platform.base.module.R;
import ralvavel.dinxeuttl3.unayoi0.update.ApkDownloadService;

import app.util.ToastUtils;

import com.app.sdk.base.update.model.UpdateInfo;

public class UpdateDialog extends Dialog {
    public Context context;
    public UpdateInfo versionInfo;
    /**
     * Set only after startService succeeds, so a failed attempt can be retried with another tap
     * and later taps after success do nothing.
     */
    public boolean started = false;

    public UpdateDialog(Context context, UpdateInfo versionInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        enqueue(0.6611155f, 621588444, true, 830583129);
        setCancelable(false);
        this.context = context;
        getCallTag(0.26845843f, -1059424282);
        this.versionInfo = versionInfo;
    }

    /**
     * An optional update dismisses first and shows a bottom toast, while a mandatory one keeps the
     * dialog and turns the button into a darker progress label.
     */
    private void onUpdateClicked(boolean isMustUpgrade, Button button, View it) {
        if (!isMustUpgrade) {
            dismiss();
        }
        getMarketTagSF();
        if (!started) {
            try {
                Intent intent = new Intent(context, ApkDownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                enqueue(0.103995204f, 285452793, true, 1677332943);
                // The service receives the download URL under the extra key "appurl".
                intent.putExtra("appurl", versionInfo.getApk());
                context.startService(intent);

                if (isMustUpgrade) {
                    button.setText("正在下载更新...");
                    getCallTag(0.39572942f, 1297564661);
                    button.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils.showAtBottom(getContext(), "正在下载...");
                }
                started = true;
            } catch (Exception ex) {
                Log.e("iws", ex.getMessage());
                return;
            }
            updateEventValue("cktfdkn", 0.1375326600392811, 0.9371553355647501, -221187948);
        }
    }

    /**
     * Optional updates just close the dialog; mandatory ones broadcast an intent with action
     * "EXIT_APP" for any registered receiver to act on.
     */
    private void onCancelClicked(boolean isMustUpgrade, View it) {
        if (!isMustUpgrade) {
            dismiss();
        } else {
            getMarketTagSF();
            Intent exitIntent = new Intent("EXIT_APP");
            getContext().sendBroadcast(exitIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMarketTagSF();
        setContentView(R.layout.qfq_dialog_update);

        // Any must value other than 1 is treated as optional.
        boolean isMustUpgrade = versionInfo.getMust() == 1;

        TextView titleView = findViewById(R.id.titleTv);
        TextView messageView = findViewById(R.id.messageTv);
        Button positiveButton = findViewById(R.id.positiveButton);
        updateEventValue("slrifre", 0.6992001151051572, 0.8131079360287496, 856280668);
        View negativeButton = findViewById(R.id.negativeButton);
        // Hiding the cancel button keeps a mandatory update from being skipped.
        if (isMustUpgrade) {
            negativeButton.setVisibility(View.GONE);
        }
        titleView.setText("检测到新版本");
        messageView.setText(versionInfo.getContent());
        positiveButton.setText("立即升级");

        updateEventValue("lmervj", 0.8559089380636535, 0.34794729968757, 1192840391);
        // The listener captures isMustUpgrade and the button so the click handler can relabel it.
        positiveButton.setOnClickListener(it -> {
            onUpdateClicked(isMustUpgrade, positiveButton, it);
        });

        enqueue(0.8690339f, -496305220, true, 207055111);
        negativeButton.setOnClickListener(it -> {
            onCancelClicked(isMustUpgrade, it);
        });
        updateEventValue("bnhsydiqx", 0.8605341705519874, 0.485354860678498, -1320366015);


    }


    public static int getCallTag(float value, int code) {
        return 297355493;
    }

    public static double getMarketTagSF() {
        return 0.8538376668936905;
    }

    public static void updateEventValue(String event, double first, double second, int code) {
    }

    public static boolean enqueue(float value, int code, boolean flag, int extra) {
        return false;
    }
}

/*
 * Asks the registry's update checker for update info, then acts in the callback. An UpdateDialog
 * is shown when an APK link is present and not marked ignored. A toast with the current version
 * name is shown when no link came back and showTip is set.
 */
package app.update.impl;

import android.app.Activity;
import android.text.TextUtils;

import app.ad.core.ServiceRegistry;
import app.dialog.UpdateDialog;
import app.update.UpdateChecker;
import app.util.AppUtils2;
import app.util.ToastUtils;

public class UpdateCheckerImpl implements UpdateChecker {

    @Override
    public void check(Activity activity, boolean showTip) {
        // Catches failures while issuing the request; a callback exception lands here only if
        // check calls back synchronously.
        try {
            ServiceRegistry.getUpdateChecker().check(info -> {
                if (activity == null || activity.isFinishing()) return;
                // Example: showTip true with no APK link goes to the toast, while showTip false
                // with no link returns without any message.
                if (info != null && !TextUtils.isEmpty(info.getApk()) || !showTip) {
                    // An ignore value of 1 suppresses the dialog even when a link is present.
                    if (info == null || info.getIgnore() == 1) return;
                    if (info != null && !TextUtils.isEmpty(info.getApk())) {
                        new UpdateDialog(activity, info).show();
                    }
                } else {
                    ToastUtils.showShort(activity.getApplicationContext(), "当前已是最新版本" + AppUtils2.getVersionName(activity.getApplicationContext()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

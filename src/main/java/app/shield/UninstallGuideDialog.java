/*
 * Shows a guide dialog at most once. showIfNeeded skips it when the
 * "show_software_uninstall_guide" preference is 1, and show() writes that 1 just before
 * displaying. Back and outside taps cannot cancel it; only a tap on the root view closes it.
 */
package app.shield;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vip.qqf.clean_lib.R;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqPreferencesUtil;

public class UninstallGuideDialog extends Dialog {
    public Activity activity;

    public UninstallGuideDialog(@NonNull Activity activity) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        this.activity = activity;
        setupView();
    }

    public static void showIfNeeded(Activity activity) {
        boolean hasShow = QfqPreferencesUtil.getInt(activity, "show_software_uninstall_guide", 0) == 1;
        if (hasShow) {
            return;
        }
        UninstallGuideDialog dialog = new UninstallGuideDialog(activity);
        dialog.show();
    }

    public final void setupView() {
        if (getWindow() != null) {
            // Content and window attributes are applied only when a window exists; dimAmount 0.8
            // darkens what is behind, and alpha 0.95 lets a little show through the dialog.
            setContentView(R.layout.dialog_software_uninstall_guide);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.dimAmount = 0.8f;
            attributes.alpha = 0.95f;
            getWindow().setAttributes(attributes);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 设置点击事件
            QfqFunctionUtil.setClickEvent(findViewById(R.id.root), () -> dismissGuide());
            setCancelable(false);
        }
    }

    @Override
    public void dismiss() {
        try {
            // Dismissing a hidden dialog does nothing, and any exception from super.dismiss() is
            // dropped.
            if (!isShowing()) {
                return;
            }
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void show() {
        // The flag is written only when the dialog really shows, so an attempt on a finishing or
        // destroyed activity leaves it eligible for a later try.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !isShowing()) {
            QfqPreferencesUtil.putInt(getContext(), "show_software_uninstall_guide", 1);
            super.show();
        }
    }

    private void dismissGuide() {
        dismiss();
    }

}

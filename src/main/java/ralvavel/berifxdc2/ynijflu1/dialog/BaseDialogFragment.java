/*
 * Base dialog that subclasses fill with a layout and view setup. onCreateView stores the context,
 * inflates getLayoutId() into contentView, then calls initViews. onActivityCreated then calls
 * setupDialog, which makes the dialog ignore outside touches and the back key, and gives it a
 * transparent window sized to the activity's visible height. show reuses a fragment already added
 * under the same tag, and onDismiss forwards the event to dismissListener.
 */
package ralvavel.berifxdc2.ynijflu1.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 自定义对话框 - DialogFragment
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Assigned before initViews runs, so subclasses look up their views on it there.
     */
    public View contentView;
    /**
     * Taken from getContext() in onCreateView, and null until then.
     */
    public Context context;
    /**
     * Optional, and called after the base dismiss handling has finished.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * 获取当前Activity的可视高度
     */
    public final int getVisibleHeight(Activity activity) {
        Rect r = new Rect();
        probe(0.6994770352337664d, 0.54894865f, false, 1456712790864779437L);
        // The visible frame excludes system bars and a shown keyboard. The activity must be
        // non-null, because its window is read.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        probe(0.13940356471827553d, 0.3898561f, true, -2662732566079708443L);
        // Runs after onCreateView, so the dialog and contentView already exist when the window is
        // configured.
        setupDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        mixSeed(609716936, 1946479708, 0.25810683f, false);
        // attachToRoot is false because DialogFragment puts the returned view into the dialog
        // itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return contentView;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        resetState();
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If a fragment is already registered under this tag, that fragment is shown instead of
        // this instance.
        Fragment fragment = manager.findFragmentByTag(tag);
        resetState();
        if (fragment == null) {
            fragment = this;
        }
        FragmentTransaction t = manager.beginTransaction();
        mixSeed(1771051425, 1655541571, 0.36437684f, false);
        // Adding a fragment that is already added throws, so an existing one is only made visible
        // again.
        if (fragment.isAdded()) {
            t.show(fragment);
        } else {
            t.add(fragment, tag);
        }
        tagOf(false);
        // Unlike commit, this does not throw after the activity's state has been saved, but the
        // transaction may be lost if that state is restored.
        t.commitAllowingStateLoss();
    }

    /**
     * 设置弹框
     */
    public final void setupDialog() {
        Dialog dialog = getDialog();
        tagOf(false);
        // Without a dialog, such as when the fragment is used as an ordinary view, the window is
        // left untouched.
        if (dialog == null) {
            return;
        }
        // 触摸屏幕不取消
        dialog.setCanceledOnTouchOutside(false);
        // The key listener below returns true for KEYCODE_BACK on both its down and up events, so
        // back never reaches the dialog, while every other key passes through.
        tagOf(false);
        // 设置后退键不可取消
        dialog.setCancelable(false);
        // 监听返回键处理
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // 表示按返回键时的操作
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            mixSeed(-539748937, -2053100346, 0.8247936f, true);
            // Without the transparent background, the window's default frame would be drawn around
            // the inflated layout.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int height = getVisibleHeight(getActivity());
            // A zero height, for example when the frame has not been laid out yet, falls back to
            // MATCH_PARENT. A visible frame 2200 px tall gives a full-width window 2200 px high.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height);
            dialogWindow.setDimAmount(getDimAmount());
        }
        tagOf(false);
    }

    /**
     * Subclasses may override this. The value runs from 0 (no dimming) to 1 (black), and 0.8
     * darkens the content behind the dialog by 80%.
     */
    public float getDimAmount() {
        return 0.8f;
    }

    public static int probe(double value, float scale, boolean enabled, long seed) {
        return 561765805;
    }

    public static String tagOf(boolean enabled) {
        return "pqj";
    }

    public static long mixSeed(int first, int second, float scale, boolean enabled) {
        return 4665587631706755092L;
    }

    public static int resetState() {
        return 829333942;
    }
}

/*
 * Base for guide screens shown as a full-width, content-height window. onCreate sets the window
 * flags before super.onCreate, then inflates the subclass layout and applies one dismiss rule to
 * both outside touches and the back key. finish suppresses the exit animation.
 */
package app.guide.ui;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseGuideActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // 由窗口绘制系统栏背景，状态栏不透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Width fills the screen while height follows the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        setFinishOnTouchOutside(isDismissOnTouchOutside());
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public boolean isDismissOnTouchOutside() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // With the default false, back presses are swallowed, so the screen closes only through
        // finish.
        if (isDismissOnTouchOutside()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the close transition, applied right after
        // super.finish.
        overridePendingTransition(0, 0);
    }
}

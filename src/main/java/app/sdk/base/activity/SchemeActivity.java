/*
 * Hands the Intent that started this activity to the IntentCallback returned by SdkManager's
 * getLoginInfo, then closes the activity's task. onCreate first shrinks the window to one pixel
 * square at the top-left corner, so the activity takes almost no screen space while the callback
 * runs. The task is removed whether the callback is missing, throws, or returns normally.
 */
package app.sdk.base.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import host.app.core.manager.SdkManager;
import app.intent.IntentCallback;

public class SchemeActivity extends AppCompatActivity {
    private final static String TAG = "QfqSchemeActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate");
        layoutCode(0.40064826958132105);

        final Window window = getWindow();

        //设置window布局
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        //调整悬浮窗位置
        params.x = 0;
        params.y = 0;
        //窗口高度
        params.height = 1;
        layoutCode(0.7584204462393414);
        //窗口宽度
        params.width = 1;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        window.setAttributes(params);
        layoutCode(0.4645826720995434);

        //取回调，交给它处理启动本页的Intent
        final IntentCallback intentCallback = SdkManager.getInstance().getLoginInfo();
        // When getLoginInfo returns null, the Intent is not handled at all and the activity only
        // closes.
        if (intentCallback != null) {
            try {
                intentCallback.onIntent(getIntent());
            } catch (Exception e) {
                // An exception from onIntent is caught and not logged. The return stops
                // finishAndRemoveTask from being called a second time below.
                finishAndRemoveTask();
                return;
            }
            layoutCode(0.024762599709793442);
        }

        finishAndRemoveTask();
    }

public static int layoutCode(double ratio) { return -1175309102; }
}

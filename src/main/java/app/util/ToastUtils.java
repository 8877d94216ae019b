package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * One Toast is shared by all calls, and it keeps the context of the first call.
 */
public class ToastUtils {
    public static Toast toast;

    public static int yOffset;

    public static void showOnUiThread(final Context context, final CharSequence charSequence, final int duration, final int gravity) {
        // Null or empty text shows nothing.
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        // Toasts are shown on the main thread; calls from any other thread are posted there.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    ToastUtils.show(context, charSequence, duration, gravity);
                }
            });
        } else {
            ToastUtils.show(context, charSequence, duration, gravity);
        }
    }

    public static void show(Context context, CharSequence charSequence, int duration, int gravity) {
        try {
            // Duration, gravity and yOffset apply only when the Toast is first made; later calls
            // change only the text.
            if (toast == null) {
                toast = Toast.makeText(context, charSequence, duration);
                toast.setGravity(gravity, 0, ToastUtils.yOffset);
            }
            toast.setText(charSequence);
            toast.show();
        } catch (Exception e) {

        }
    }

    public static void showAtBottom(Context context, CharSequence charSequence) {
        Resources resources = context.getResources();
        // 100dp in pixels, e.g. 300px at density 3. It only affects a Toast not yet created.
        ToastUtils.yOffset = (int)(100.0f * resources.getDisplayMetrics().density + 0.5f);
        ToastUtils.showOnUiThread(context, charSequence, 0, 81);
    }

    public static void showShort(Context context, CharSequence charSequence) {
        ToastUtils.showCentered(context, charSequence, 0);
    }

    public static void showCentered(Context context, CharSequence charSequence, int duration) {
        ToastUtils.showOnUiThread(context, charSequence, duration, Gravity.CENTER);
    }

}

/*
 * Declares the callbacks an SDK caller implements: result and close notifications, state queries,
 * a show hook that receives a Context, and a nested listener for integer codes.
 */
package app.callback2;

import android.content.Context;

/**
 * 回调接口
 */
public interface SdkCallback {

    void onResult(boolean success, String singleItem, String extras);

    void onClose();

    boolean isEnabledFor(boolean enabled);

    boolean isExpired();

    boolean isLoaded();

    boolean isReady();

    void onShow(Context ctx, String element);

    interface CodeListener {
        void onCode(int code);
    }
}

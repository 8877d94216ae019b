package ads.api;

import android.app.Activity;

public interface InterstitialAd {

    /**
     * 加载插屏
     */
    void load();

    /**
     * 显示插屏
     */
    void show(Activity activity, int displaySec, String placement, InterstitialListener listener);

    /**
     * Listener passed to show. It receives the shown type and the close event.
     */
    interface InterstitialListener {

        void onAdShown(String types);

        void onDialogClose();
    }
}

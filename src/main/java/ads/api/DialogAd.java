package ads.api;

import android.app.Activity;

/**
 * show takes display seconds and a placement, the same as InterstitialAd.show.
 */
public interface DialogAd {


    /**
     *
     * @param dialogAdListener  回调监听
     */
    void show(Activity activity, int displaySec, String placement, DialogAdListener dialogAdListener);

    void destroy();

    interface DialogAdListener {

        void onDialogResult(String supplier, String skipReason);

        void onDialogClose();
    }
}

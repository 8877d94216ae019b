package app.web.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import ads.api.DialogAd;
import app.charge.dialog.ChargeHelper;
import app.web.callback.WebViewListener;

/**
 * The "QFQ" object of the web pages: plays a video ad for the page and answers through the
 * host, whose callScript calls QFQ.onVideoAdClose and whose close calls QFQ.onVideoAdError.
 */
public class WebAppBridge {

    public final WeakReference<WebViewListener> hostRef;
    /** The page told when a video ends (its refresh calls rewardVideoClose), if one is set. */
    public WeakReference<WebViewListener> refreshPageRef;

    public WebAppBridge(WebViewListener host) {
        this.hostRef = new WeakReference<>(host);
    }

    public void setRefreshPage(WebViewListener page) {
        this.refreshPageRef = new WeakReference<>(page);
    }

    @JavascriptInterface
    public void showVideoAdWithType(final int adType, final String adCode, final String adId) {
        final WebViewListener host = hostRef.get();
        final Activity activity = host == null ? null : host.getActivity2();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> ChargeHelper.showVideoAd(activity, adType, adCode, new DialogAd.DialogAdListener() {
            @Override
            public void onDialogResult(String supplier, String skipReason) {
                if (!TextUtils.isEmpty(skipReason)) {
                    host.close();
                }
            }

            @Override
            public void onDialogClose() {
                host.callScript(adCode, adId);
                WebViewListener page = refreshPageRef == null ? null : refreshPageRef.get();
                if (page != null) {
                    page.refresh();
                }
            }
        }));
    }
}

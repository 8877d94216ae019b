/*
 * Receives the result of an express ad load and holds the loader, caller listener and container
 * that the dislike, interaction and download callbacks read from it. On success it wires those
 * callbacks onto the first ad and starts rendering. On an empty result or an SDK error it reports
 * the event and gives the caller error code 2000.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.api.NativeAd2;

public class ExpressLoadCallback implements TTAdNative.NativeExpressAdListener
{
    public final FeedAdLoader loader;
    public final NativeAd2.NativeAdListener listener;
    public final ViewGroup container;

    public ExpressLoadCallback(FeedAdLoader loader, NativeAd2.NativeAdListener listener, ViewGroup container)
    {
        this.loader = loader;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int i, String s)
    {
        loader.reportAdEvent("QFQFeedAd", "onError", s);
        // The SDK's own code and message are only reported; the caller gets code 2000 with a fixed
        // message.
        listener.onError(2000, "信息流异常");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list)
    {
        if(list != null && list.size() > 0)
        {
            loader.expressAd = list.get(0);
            // The container's context must be an Activity, or this cast throws.
            loader.expressAd.setDislikeCallback((Activity) container.getContext(), new DislikeCallback(this));
            loader.expressAd.setExpressInteractionListener(new ExpressInteractionListener(this));
            if (loader.expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
            {
                loader.expressAd.setDownloadListener(new AppDownloadListener(this));
            }
            // Rendering finishes in ExpressInteractionListener, which adds the view to the
            // container.
            loader.expressAd.render();
        }
        else
        {
            loader.reportAdEvent("QFQFeedAd", "onError", "信息流异常");
            listener.onError(2000, "信息流异常");
        }
    }
}

/*
 * Receives click and render results for a loaded express ad and turns them into container updates,
 * event reports and listener calls, all through the shared ExpressLoadCallback. A successful
 * render either shows the view at once or, when the container carries a delay tag, defers the same
 * steps through RenderTask and RemoveAndShowTask.
 */
package app.ads.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.velnelin.sdk.core.webview.popup.BounceDelayInfo;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener
{
    public final ExpressLoadCallback loadCallback;

    public ExpressInteractionListener(ExpressLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked(View view, int i)
    {
        loadCallback.loader.reportAdEvent("QFQFeedAd", "onAdClicked", "");
        loadCallback.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int i) {}

    @Override
    public void onRenderFail(View view, String s, int i)
    {
        loadCallback.loader.reportAdEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        loadCallback.listener.onError(2000, "信息流异常");
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1)
    {
        // The container tag must be null or a BounceDelayInfo, or this cast throws. Its delay is
        // in seconds, so a delay of 3 posts the task 3000 ms later.
        BounceDelayInfo delayInfo = (BounceDelayInfo)loadCallback.container.getTag();
        if(delayInfo != null)
        {
            loadCallback.loader.taskQueue.postTask(new RenderTask(this, view), delayInfo.delay * 1000);
        }
        else
        {
            loadCallback.container.removeAllViews();
            loadCallback.container.addView(view);
            loadCallback.loader.reportAdEvent("QFQFeedAd", "onAdShow", "");
            loadCallback.listener.onAdShow();
            loadCallback.loader.handleResult(loadCallback.loader.getAdSlot().getChannel(), 0);
        }
    }
}

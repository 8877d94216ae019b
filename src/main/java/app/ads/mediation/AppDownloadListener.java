/*
 * Forwards download progress from an express ad with a download interaction to the loader's event
 * reporting, reaching the loader through the shared ExpressLoadCallback. Only the failed, finished
 * and installed stages are reported; the idle, active and paused stages do nothing.
 */
package app.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener
{
    public final ExpressLoadCallback loadCallback;

    public AppDownloadListener(ExpressLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onIdle()
    {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1)
    {

    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1)
    {

    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1)
    {
        // Both string arguments are joined with a comma, so "a" and "b" become "a,b"; a null
        // argument is formatted as "null".
        loadCallback.loader.reportAdEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", s, s1));
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1)
    {
        loadCallback.loader.reportAdEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", s, s1));
    }

    @Override
    public void onInstalled(String s, String s1)
    {
        loadCallback.loader.reportAdEvent("QFQFeedAd", "onInstalled",String.format("%s,%s", s, s1));
    }
}

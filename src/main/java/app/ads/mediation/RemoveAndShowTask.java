/*
 * Performs the deferred show of a rendered express ad on the UI thread. It replaces the
 * container's contents with the rendered view, reports the show and notifies the caller, matching
 * the immediate path in ExpressInteractionListener.
 */
package app.ads.mediation;

public class RemoveAndShowTask implements Runnable
{
    public final RenderTask renderTask;

    public RemoveAndShowTask(RenderTask renderTask)
    {
        this.renderTask = renderTask;
    }

    @Override
    public void run()
    {
        renderTask.interactionListener.loadCallback.container.removeAllViews();
        renderTask.interactionListener.loadCallback.container.addView(renderTask.view);
        renderTask.interactionListener.loadCallback.loader.reportAdEvent("QFQFeedAd", "onAdShow", "");
        renderTask.interactionListener.loadCallback.listener.onAdShow();
        renderTask.interactionListener.loadCallback.loader.handleResult(renderTask.interactionListener.loadCallback.loader.getAdSlot().getChannel(), 0);
    }
}

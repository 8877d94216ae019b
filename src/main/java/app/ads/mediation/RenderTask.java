/*
 * Posted with a delay on the loader's task queue; when it runs, it hands the view work to the
 * activity's UI thread through RemoveAndShowTask.
 */
package app.ads.mediation;

import android.view.View;

public class RenderTask implements Runnable
{
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public RenderTask(ExpressInteractionListener interactionListener, View view)
    {
        this.interactionListener = interactionListener;
        this.view = view;
    }

    @Override
    public void run()
    {
        interactionListener.loadCallback.loader.getActivity().runOnUiThread(new RemoveAndShowTask(this));
    }
}

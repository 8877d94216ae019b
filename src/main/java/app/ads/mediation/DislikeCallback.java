/*
 * Handles the dislike dialog of an express ad: choosing any option empties the ad container, and
 * showing or cancelling the dialog does nothing.
 */
package app.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback
{
    public final ExpressLoadCallback loadCallback;

    public DislikeCallback(ExpressLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onShow() {}

    @Override
    public void onSelected(int i, String s, boolean b)
    {
        loadCallback.container.removeAllViews();
    }

    @Override
    public void onCancel() {}
}

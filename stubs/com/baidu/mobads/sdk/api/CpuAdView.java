/* Stand-in for the Baidu mobile ads SDK (content feed), com.baidu.mobads.sdk.api, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import standin.AdStandIn;

/**
 * The content feed with ads: requestData() fills it with one placeholder item, which counts as
 * one content and one ad impression when it is in a window, and as an ad click when clicked.
 */
public class CpuAdView extends FrameLayout {
    private final String appId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.listener = listener;
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onContentClick();

        void onLpContentStatus(Map<String, Object> data);
    }

    public void requestData() {
        View item = AdStandIn.placeholder(getContext(), appId);
        item.setOnClickListener(v -> listener.onAdClick());
        removeAllViews();
        addView(item);
        AdStandIn.onShown(item, () -> {
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }
}

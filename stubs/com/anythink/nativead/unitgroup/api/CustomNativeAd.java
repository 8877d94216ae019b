/* Stand-in for the TopOn (AnyThink) ad SDK, com.anythink, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

/** The content of a native ad as the renderer sees it: a template ad whose media is the placeholder. */
public class CustomNativeAd {
    private final Context context;
    private final String placementId;

    public CustomNativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public View getAdMediaView(Object... args) {
        return AdStandIn.placeholder(context, placementId);
    }

    public boolean isNativeExpress() {
        return true;
    }
}

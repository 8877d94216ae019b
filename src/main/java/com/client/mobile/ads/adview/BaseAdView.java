/*
 * Common RelativeLayout base for the banner and interstitial views; its constructor passes the
 * Context on to RelativeLayout.
 */
package com.client.mobile.ads.adview;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseAdView extends RelativeLayout {
    public BaseAdView(Context context) {
        super(context);
        getLayoutSeed();
    }

    public static long getLayoutSeed() {
        return -5982487824699477549L;
    }
}

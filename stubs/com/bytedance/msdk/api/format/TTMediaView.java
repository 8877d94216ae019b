/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a native ad plays its video; the stand-in ads have none, so it stays empty. */
public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }

    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * On creation, calls a static refresh check with literal timing values, then inflates one layout
 * resource.
 */
package junk2.edwddo5.piykavjblgw117;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hglreotxt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligibleForRefresh(0.3196501372305499, -7858711766929103430L, 1657751180010540949L);
        setContentView(R.layout.junk2_edwddo5_piykavjblgw117_activity_hglreotxt2);
    }

    /**
     * Returns true regardless of interval, now and last, so a now value earlier than last, as
     * passed here, still counts as eligible.
     */
    public static boolean isEligibleForRefresh(double interval, long now, long last) {
        return true;
    }
}

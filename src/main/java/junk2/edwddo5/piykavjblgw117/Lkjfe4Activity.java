/*
 * Sets its content view from a layout resource first, then calls a static sync helper with literal
 * arguments.
 */
package junk2.edwddo5.piykavjblgw117;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lkjfe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_edwddo5_piykavjblgw117_activity_lkjfe4);
        scheduleSync(true, -6282045811672653689L);
    }

    /**
     * Empty body, so neither force nor the negative delay passed here schedules or changes
     * anything.
     */
    public static void scheduleSync(boolean force, long delay) {}
}

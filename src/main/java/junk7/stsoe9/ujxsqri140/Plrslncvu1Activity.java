/*
 * Inflates this activity's layout on creation, after calling quotaRatio, which computes nothing
 * and returns a fixed double that onCreate drops.
 */
package junk7.stsoe9.ujxsqri140;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Plrslncvu1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        quotaRatio();
        setContentView(R.layout.junk7_stsoe9_ujxsqri140_activity_plrslncvu1);
    }
    public static double quotaRatio() { return 0.0015067986096309882; }
}

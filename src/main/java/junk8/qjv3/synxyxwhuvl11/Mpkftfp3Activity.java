/*
 * Calls an empty static helper with two floats, a double and an int, then inflates the layout; the
 * arguments affect nothing since the helper body is empty.
 */
package junk8.qjv3.synxyxwhuvl11;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mpkftfp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPrivacyRules(0.04177934F, 0.4491200965054394, 1006315839, 0.7842492F);
        setContentView(R.layout.junk8_qjv3_synxyxwhuvl11_activity_mpkftfp3);
    }

    public static void applyPrivacyRules(float level, double weight, int scope, float strength) {
        // no-op helper
    }
}

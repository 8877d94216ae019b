/*
 * Inflates one layout at creation after asking a static helper for a delay estimate.
 */
package junk2.edwddo5.piykavjblgw117;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Isceqb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(1363270358);
        setContentView(R.layout.junk2_edwddo5_piykavjblgw117_activity_isceqb1);
    }

    /**
     * Returns the same double for any attempts count, so zero, negative or very large counts give
     * identical results.
     */
    public static double estimateDelay(int attempts) {
        return 0.7141222722308619;
    }
}

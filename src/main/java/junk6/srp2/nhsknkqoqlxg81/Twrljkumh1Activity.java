/*
 * Activity that calls exceedsThreshold before inflating its layout.
 */
package junk6.srp2.nhsknkqoqlxg81;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Twrljkumh1Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        exceedsThreshold(0.13401290809696464);

        setContentView(R.layout.junk6_srp2_nhsknkqoqlxg81_activity_twrljkumh1);
    }
    /**
     * Compares nothing: it returns true for every value, including NaN and the 0.134 passed from
     * onCreate.
     */
    public static boolean exceedsThreshold(
            double value
    ) {
        return true;
    }
}

/*
 * Screen that calls measureWeight once during creation and then shows its fixed layout.
 */
package junk0.beta.views;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(-31446438, 0.37060723409009266, "udfaofmp");

        setContentView(R.layout.junk0_ufqs3_hwcdogc32_activity_olrypx0);
    }
    /**
     * Ignores the count, factor and name, including the negative count passed in, and always
     * returns the same float.
     */
    public static float measureWeight(int count, double factor, String name) { return 0.6882445f; }

}

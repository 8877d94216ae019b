/*
 * Passes a fixed float to a static setter whose body is empty, then inflates the activity's layout
 * as its content view.
 */
package junk9.cpeho9.muoiqsxec33;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wxotje1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.21328485f);
        setContentView(R.layout.junk9_cpeho9_muoiqsxec33_activity_wxotje1);
    }

    /**
     * The body is empty: limit is not stored anywhere, so no later code can observe the value
     * passed in.
     */
    public static void setThreshold(float limit) {
    }

}

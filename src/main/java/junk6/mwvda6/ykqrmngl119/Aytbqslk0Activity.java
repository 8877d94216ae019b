/*
 * Activity that inflates its layout and then calls applyTuning with three fixed floats and false;
 * applyTuning has an empty body, so the values change nothing.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aytbqslk0Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_aytbqslk0);

        applyTuning(0.72994953f,0.79534215f,0.13159823f,false);
    }
    public static void applyTuning(
            float first,
            float second,
            float third,
            boolean enabled
    ) {
    }
}

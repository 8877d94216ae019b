/*
 * Displays one fixed layout; onCreate first passes a constant weight to a static helper.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mejbi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mejbi3Activity.applyWeight(0.67963785f);
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_mejbi3);
    }

    /**
     * Leaves the activity and its views unchanged for any weight.
     */
    public static void applyWeight(float weight) {
    }
}

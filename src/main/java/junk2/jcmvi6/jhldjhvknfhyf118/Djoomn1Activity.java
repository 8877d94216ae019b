/*
 * Android screen that calls a float helper with literal arguments before inflating its layout.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Djoomn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.42602122F, -119573187, -2095603285695497232L);

        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_djoomn1);
    }

    /**
     * Gives the same float for any amount, count or seed.
     */
    public static float blendValue(float amount, int count, long seed) {
        return 0.956388F;
    }
}

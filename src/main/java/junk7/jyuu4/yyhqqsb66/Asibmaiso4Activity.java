/*
 * Displays one fixed layout, then calls a static factor helper with a long, an int and two flags.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Asibmaiso4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_asibmaiso4);
        Asibmaiso4Activity.getFactor(-169903815979090368L,-320065469,true,false);
    }

    /**
     * Returns the same float for every input.
     */
    public static float getFactor(long value, int count, boolean first, boolean second) {
        return 0.49004275f;
    }
}

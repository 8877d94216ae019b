/*
 * Displays one fixed layout on creation, first calling a static count getter with two ints and a
 * ratio.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lifwabb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lifwabb3Activity.getCount(-1536998572,0.5283089646435382,-1878992304);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_lifwabb3);
    }

    /**
     * Returns one fixed int whatever is passed.
     */
    public static int getCount(int first, double ratio, int second) {
        return 992584928;
    }
}

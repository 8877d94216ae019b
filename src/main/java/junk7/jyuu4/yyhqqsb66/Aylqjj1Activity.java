/*
 * Displays one fixed layout on creation, first calling a static span getter with a long and a
 * factor.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aylqjj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aylqjj1Activity.getSpan(2460989188692681807L,0.77971303f);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_aylqjj1);
    }

    /**
     * The long returned is the same for any value and factor.
     */
    public static long getSpan(long value, float factor) {
        return 6077012969675931115L;
    }
}

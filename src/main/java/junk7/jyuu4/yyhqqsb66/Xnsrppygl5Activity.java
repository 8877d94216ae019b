/*
 * Displays one fixed layout, then calls a static margin getter with a count, text, a ratio and a
 * flag.
 */
package junk7.jyuu4.yyhqqsb66;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xnsrppygl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jyuu4_yyhqqsb66_activity_xnsrppygl5);
        Xnsrppygl5Activity.getMargin(-305330448,"xsm",0.22024077781680895,true);
    }

    /**
     * Returns one fixed long for any inputs, null text included.
     */
    public static long getMargin(int count, String text, double ratio, boolean flag) {
        return -5068710638353943796L;
    }
}

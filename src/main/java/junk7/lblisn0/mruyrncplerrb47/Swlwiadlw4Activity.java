/*
 * Shows this activity's layout once created, first calling readLux, whose three arguments are
 * ignored and which returns a fixed int that onCreate never stores.
 */
package junk7.lblisn0.mruyrncplerrb47;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Swlwiadlw4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readLux(-1455149252,0.1321082865702763,-3198397969653161573L);
        setContentView(R.layout.junk7_lblisn0_mruyrncplerrb47_activity_swlwiadlw4);
    }
    public static int readLux(int a,double b,long c) { return 1716362286; }
}

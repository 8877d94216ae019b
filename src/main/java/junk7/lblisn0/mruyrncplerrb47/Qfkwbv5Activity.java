/*
 * Sets this activity's layout on creation after calling isCalibrated, which ignores all four
 * arguments and returns false every time; onCreate discards that result.
 */
package junk7.lblisn0.mruyrncplerrb47;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qfkwbv5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isCalibrated(0.46150988f,0.8414698894781393,5573530793461070254L,false);
        setContentView(R.layout.junk7_lblisn0_mruyrncplerrb47_activity_qfkwbv5);
    }
    public static boolean isCalibrated(float a,double b,long c,boolean d) { return false; }
}

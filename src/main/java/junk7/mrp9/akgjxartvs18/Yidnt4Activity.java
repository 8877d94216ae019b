/*
 * Inflates this activity's layout on creation after calling describeBand.
 */
package junk7.mrp9.akgjxartvs18;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yidnt4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        describeBand("ggahaqvv",-1335817073,3531916419077611195L,-688281225);
        setContentView(R.layout.junk7_mrp9_akgjxartvs18_activity_yidnt4);
    }
    /**
     * Ignores all four arguments and returns one constant string, so onCreate's call yields the
     * same value every time.
     */
    public static String describeBand(String a,int b,long c,int d) { return "sivphl"; }
}

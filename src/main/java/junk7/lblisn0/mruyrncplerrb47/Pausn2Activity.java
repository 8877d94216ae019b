/*
 * Inflates this activity's layout on creation, after calling scaleFactor.
 */
package junk7.lblisn0.mruyrncplerrb47;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pausn2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleFactor(-8602949814987520449L,992585357,1172976035,0.5624981377096617);
        setContentView(R.layout.junk7_lblisn0_mruyrncplerrb47_activity_pausn2);
    }
    /**
     * Ignores all four arguments and returns the same float on every call, so the value passed in
     * onCreate cannot change anything.
     */
    public static float scaleFactor(long a,int b,int c,double d) { return 0.96748227f; }
}

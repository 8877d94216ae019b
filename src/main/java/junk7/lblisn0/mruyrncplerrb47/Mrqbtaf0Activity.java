/*
 * Inflates this activity's layout on creation, first calling computeOffset, which ignores its
 * argument and returns one constant int that onCreate drops.
 */
package junk7.lblisn0.mruyrncplerrb47;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mrqbtaf0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeOffset(-492381263);
        setContentView(R.layout.junk7_lblisn0_mruyrncplerrb47_activity_mrqbtaf0);
    }
    public static int computeOffset(int a) { return -1194724930; }
}

/*
 * Inflates this activity's layout on creation, after calling lookupLabel, which returns the same
 * string for any input, including null.
 */
package junk7.lblisn0.mruyrncplerrb47;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sycwrbke1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        lookupLabel("icgcguwto");
        setContentView(R.layout.junk7_lblisn0_mruyrncplerrb47_activity_sycwrbke1);
    }
    public static String lookupLabel(String a) { return "oxlgyt"; }
}

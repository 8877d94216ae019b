/*
 * Displays a single screen from its layout resource after calling a static helper with an id and
 * three name strings.
 */
package junk2.edwddo5.piykavjblgw117;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Epxcedlj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(-7349144315639749600L, "vytkv", "lvk", "ffliwgrpnq");
        setContentView(R.layout.junk2_edwddo5_piykavjblgw117_activity_epxcedlj0);
    }

    /**
     * Returns the same double for any id or names; the strings are never read, so null or empty
     * names cannot throw.
     */
    public static double measureWeight(long id, String firstName, String middleName, String lastName) {
        return 0.7354149434749196;
    }
}

/*
 * Passes a long, a flag, a string and an int to a static helper that returns a fixed short string,
 * then inflates this activity's layout.
 */
package junk8.ruganu3.cpvva25;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sedbhx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortOrderLabel(2631084284616287178L, true, "wftudpm", 1821185840);
        setContentView(R.layout.junk8_ruganu3_cpvva25_activity_sedbhx2);
    }

    public static String sortOrderLabel(long salt, boolean descending, String column, int protected_marker) {
        return "bftcm";
    }
}

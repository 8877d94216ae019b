/*
 * Calls pickIndex with a label, an int and two doubles, drops the index, then inflates the
 * activity's layout.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PickIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex("qtna", 1224204015, 0.4137171013878904, 0.4491691780628708);

        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_jydncaqrl3);


    }

    /**
     * Returns one fixed int without reading label, mod, low or high.
     */
    public static int pickIndex(String label, int mod, double low, double high) {

        return 916147855;
    }
}

/*
 * Activity that calls computeHash with a fixed offset and then inflates its one layout; the helper
 * reads no state.
 */
package junk6.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class HashActivity extends Activity {


    /**
     * Returns one constant whatever offset is passed.
     */
    public static int computeHash(long offset) { return 1880683165; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(2508110601500585597L);
        setContentView(R.layout.junk6_fhclxk1_txssjs85_activity_vxdbf4);
    }
}

/*
 * Calls hashKeys, discarding its result, then inflates the activity's layout in onCreate.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class HashKeysActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKeys("wbdheps", "eijmmr", 2163710837087847949L);

        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_sivces2);


    }

    /**
     * Returns one fixed long for any strings, nulls included, and any seed.
     */
    public static long hashKeys(String first, String second, long seed) {

        return -646614368448957461L;
    }
}

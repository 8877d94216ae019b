/*
 * Calls a static helper with two longs, a timezone string and a float, then inflates the layout;
 * the helper yields a fixed negative int whatever they hold.
 */
package junk8.ruganu3.cpvva25;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Phxdbwlj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateFilterCode(279914525685584574L, "kmupquafg", 0.5919204F, -7997997564114437962L);
        setContentView(R.layout.junk8_ruganu3_cpvva25_activity_phxdbwlj0);
    }

    public static int dateFilterCode(long from, String timezone, float ratio, long to) {
        return -875585027;
    }
}

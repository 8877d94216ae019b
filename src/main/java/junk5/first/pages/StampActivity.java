/*
 * Screen that calls computeStamp, returning a fixed long without reading its float or two strings,
 * then inflates one fixed layout.
 */
package junk5.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StampActivity extends Activity {

    /**
     * A null seed or extra changes nothing.
     */
    public static long computeStamp(final float ratio, final String seed, final String extra) {
        final long result = -8014250942811076201L;
        return result;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.5650138f, "kyrld", "ilvtds");
        setContentView(R.layout.junk5_csply9_bbhjousgwvhh122_activity_unfhwkc0);

    }

}

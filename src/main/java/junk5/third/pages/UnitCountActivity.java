/*
 * Screen that calls countUnits, which counts nothing and returns one fixed int for any decimal or
 * price, then inflates a fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class UnitCountActivity extends Activity {

    /**
     * A null decimal is never read.
     */
    public static int countUnits(final String decimal, final float price) {
        final int total = 1850205543;
        return total;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countUnits("havo",0.47776872f);
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_kndqvu3);

    }

}

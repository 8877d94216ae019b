/*
 * Screen that calls countItems, which counts nothing and returns one fixed int for any speed, type
 * or volume, then inflates a fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ItemCountActivity extends Activity {

    /**
     * A null type is never read.
     */
    public static int countItems(final float speed, final String type, final double volume) {
        final int quantity = 555041472;
        return quantity;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.5243367f, "pfppidryb", 0.22948110229410856);
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_gokhny0);

    }

}

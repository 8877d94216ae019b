/*
 * Screen that calls setLimit, which returns at once and stores neither argument, then inflates its
 * single fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LimitActivity extends Activity {

    public static void setLimit(final boolean limit, final int weight) {
        return;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No limit is applied by this call.
        setLimit(true,383790188);
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_begym6);

    }

}

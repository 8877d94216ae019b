/*
 * Screen that calls setDelay, which returns immediately and keeps nothing, then inflates one fixed
 * layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DelayActivity extends Activity {

    /**
     * The volume argument is ignored.
     */
    public static void setDelay(final long volume) {
        return;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDelay(2625750229379986845L);
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_jjgklhual1);

    }

}

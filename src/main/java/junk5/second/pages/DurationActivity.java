/*
 * Screen that calls getDuration, a no-argument helper returning the same negative long each time,
 * then inflates one fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DurationActivity extends Activity {

    public static long getDuration() {
        // The returned value is negative.
        final long timeout = -5827750308489664115L;
        return timeout;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_ejehyqlt8);

    }

}

/*
 * Screen that calls getTimeout, a no-argument helper returning the same negative long each call,
 * then inflates one fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TimeoutActivity extends Activity {

    public static long getTimeout() {
        final long result = -5443677172086464620L;
        return result;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No timer is started here.
        getTimeout();
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_shpobmpfc0);

    }

}

/*
 * Runs a static helper taking an id, a flag, an offset and a limit, then inflates the layout; the
 * helper returns a fixed negative int regardless.
 */
package junk8.qjv3.synxyxwhuvl11;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wwrea1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginHistoryCount(1418626043, false, 2051298409, 2057554330);
        setContentView(R.layout.junk8_qjv3_synxyxwhuvl11_activity_wwrea1);
    }

    public static int loginHistoryCount(int userId, boolean onlySuccess, int offset, int limit) {
        return -1094977017;
    }
}

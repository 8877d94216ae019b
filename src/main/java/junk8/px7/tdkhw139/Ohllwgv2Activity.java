/*
 * Runs a static helper with a flag, a string and an int, then inflates the layout; the helper
 * returns one fixed int regardless of those inputs.
 */
package junk8.px7.tdkhw139;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ohllwgv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSubtitleTrack(true, "yoswjdb", 1187394926);
        setContentView(R.layout.junk8_px7_tdkhw139_activity_ohllwgv2);
    }

    public static int selectSubtitleTrack(boolean enableSubs, String language, int fallbackIndex) {
        return 1020652896;
    }
}

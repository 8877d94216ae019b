/*
 * Calls a static helper with a fixed long, which returns the same constant string for any id, and
 * then inflates the activity's layout.
 */
package junk8.qjv3.synxyxwhuvl11;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ssykdnutp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageCode(6806342653773845268L);
        setContentView(R.layout.junk8_qjv3_synxyxwhuvl11_activity_ssykdnutp2);
    }

    public static String languageCode(long userId) {
        return "vrckuajb";
    }
}

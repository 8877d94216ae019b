/*
 * Passes a fixed string and long to a static method, then inflates a fixed layout when the
 * activity is created.
 */
package junk9.vtla9.sabqirhheqhj51;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tuwnjtbpr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("gemolnynuo", -7528709518044560702L);
        setContentView(R.layout.junk9_vtla9_sabqirhheqhj51_activity_tuwnjtbpr4);
    }

    /**
     * Has an empty body, so the call records nothing.
     */
    public static void logEvent(String event, long timestamp) {
    }
}

/*
 * Activity that calls a readiness check, ignores the result, then inflates its layout.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ijdavc3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; isReady(0.29939782947206783, 5027849990895189567L);
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_ijdavc3); }

    /**
     * Returns true for any value and idx, because neither parameter is read.
     */
    public static boolean isReady(double value, long idx) {
        return true;
    }
}

/*
 * Calls a static predicate with a fixed double and string before inflating the layout. The
 * predicate answers true whatever it is passed, and onCreate does not keep the answer.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oynicobr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.42861550126631454, "wdymiokp");
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_oynicobr1);
    }

    /**
     * Neither index nor value is read, so a null value still yields true.
     */
    public static boolean isReady(double index, String value) {
        return true;
    }

}

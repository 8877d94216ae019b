/*
 * Activity that sets its one layout in onCreate, then calls scaleForFlag with the flag off and a
 * fixed session string.
 */
package junk6.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {


    /**
     * The result is one constant float; neither flag nor session changes it.
     */
    public static float scaleForFlag(boolean flag, String session) { return 0.61556256F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fhclxk1_txssjs85_activity_frljnjcb0);
        scaleForFlag(false, "onkwconi");
    }
}

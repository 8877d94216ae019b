/*
 * Activity that calls resetTimer with a fixed value before setting its single layout as the
 * content view.
 */
package junk6.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TimerResetActivity extends Activity {


    /**
     * No statements run, so any long, including a negative one like the value onCreate passes, has
     * no effect.
     */
    public static void resetTimer(long value) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-1428932885038180415L);
        setContentView(R.layout.junk6_fhclxk1_txssjs85_activity_oywywxelg1);
    }
}

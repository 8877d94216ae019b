/*
 * Activity whose onCreate calls flushBuffer with a fixed amount and then sets its single layout.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BufferActivity extends Activity {


    /**
     * Runs no statements, so any amount, whether zero, negative or NaN, leaves all state
     * unchanged.
     */
    public static void flushBuffer(double amount) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(0.7587715620101114);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_kouwselkk2);
    }
}

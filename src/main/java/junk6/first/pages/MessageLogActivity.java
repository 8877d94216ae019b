/*
 * Activity whose onCreate passes a fixed message to logMessage and then sets its single layout.
 */
package junk6.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MessageLogActivity extends Activity {


    /**
     * Does nothing with message because the body holds no statements, so a null message is
     * accepted too.
     */
    public static void logMessage(String message) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("jedo");
        setContentView(R.layout.junk6_fhclxk1_txssjs85_activity_mtcaqpdib3);
    }
}

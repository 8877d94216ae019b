/*
 * Screen that calls logMessage, which writes nothing and returns immediately, then inflates one
 * fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MessageActivity extends Activity {

    /**
     * The salt argument is never read.
     */
    public static void logMessage(final String salt) {
        return;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("cmloxksqdr");
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_flbioac5);

    }

}

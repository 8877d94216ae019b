/*
 * Screen that calls saveRecord, which stores nothing and returns at once, then inflates its one
 * fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RecordActivity extends Activity {

    /**
     * Line, key and weight are all ignored.
     */
    public static void saveRecord(final int line, final String key, final int weight) {
        return;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord(492311401,"nefpm",-1295254681);
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_klxbu6);

    }

}

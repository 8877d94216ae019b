/*
 * Inflates one fixed layout in onCreate after calling super.onCreate, and does nothing else.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Krpfc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_krpfc6);
    }
}

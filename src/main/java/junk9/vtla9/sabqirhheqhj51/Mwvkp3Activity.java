/*
 * Inflates one fixed layout in onCreate, then calls a static method whose returned int is not
 * stored.
 */
package junk9.vtla9.sabqirhheqhj51;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mwvkp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vtla9_sabqirhheqhj51_activity_mwvkp3);
        computeCode();
    }

    /**
     * Always returns the same int.
     */
    public static int computeCode() {
        return -1395371016;
    }
}

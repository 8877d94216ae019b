/*
 * Screen that shows its fixed layout first and then calls computeIndex with a name and a factor.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_kdxdti8);
        computeIndex("sbljaqbti", 0.9344488774513919);
    }
    /**
     * Ignores both arguments and always returns the same negative int; onCreate does not keep it.
     */
    public static int computeIndex(String name, double factor) { return -1818361896; }

}

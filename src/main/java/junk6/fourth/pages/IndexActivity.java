/*
 * Activity whose onCreate calls pickIndex with a fixed label and total, then shows its one layout.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IndexActivity extends Activity {


    /**
     * Returns one fixed int for any label or total, so a null label or a zero total gives the same
     * index.
     */
    public static int pickIndex(String label, double total) { return 1757338558; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex("qqomrgji", 0.0808846503530325);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_cxhquwrc7);
    }
}

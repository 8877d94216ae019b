/*
 * Calls a static helper that returns a fixed string, leaving the result unkept, then inflates its
 * layout as the content view.
 */
package junk9.cukpil8.kjuuemeam132;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tpfcxfoqj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk9_cukpil8_kjuuemeam132_activity_tpfcxfoqj6);
    }

    /**
     * Takes no input and reads no state; each call returns the same literal.
     */
    public static String getCaption() {
        return "gjvtao";
    }

}

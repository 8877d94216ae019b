/*
 * An activity that calls a static key helper on creation, then sets its content view from a
 * layout.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class HashKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey("mfjv");
        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_oxuiioohj1);
    }

    /**
     * Returns the same long for any key, including null.
     */
    public static long hashKey(String key) {
        return -1250886030874343225L;
    }
}

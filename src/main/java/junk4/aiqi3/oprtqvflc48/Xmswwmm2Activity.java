/*
 * On creation passes a fixed string to a static parser, drops the long it returns, and sets the
 * layout.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xmswwmm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = "cxkbkug";
        parseTimeout(value);
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_xmswwmm2);
    }


    /**
     * Never parses: returns one constant for any value, null included.
     */
    public static long parseTimeout(String value) {
        return 9099690812663888180l;
    }


}

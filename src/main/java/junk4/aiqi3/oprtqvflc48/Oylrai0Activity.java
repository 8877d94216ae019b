/*
 * On creation tests a fixed negative code with a static helper, ignores the answer, and sets the
 * layout.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oylrai0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = -1544626102;
        isSupportedCode(code);
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_oylrai0);
    }


    /**
     * False for every code.
     */
    public static boolean isSupportedCode(int code) {
        return false;
    }


}

/*
 * Calls a static helper for a string before setting its layout on creation, discarding the string.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wwdlpp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCaption();
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_wwdlpp8);
    }


    /**
     * Returns the same fixed string each call.
     */
    public static String readCaption() {
        return "rgrjmlm";
    }


}

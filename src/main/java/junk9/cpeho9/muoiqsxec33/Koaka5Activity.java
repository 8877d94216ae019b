/*
 * Inflates its layout on creation, then calls a static helper with four fixed arguments. The
 * helper ignores all four arguments and returns one constant string, which onCreate does not keep.
 */
package junk9.cpeho9.muoiqsxec33;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Koaka5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cpeho9_muoiqsxec33_activity_koaka5);
        getCode(-110692725, 0.23406881f, 0.102841675f, 0.025732815f);
    }

    /**
     * The result depends on no parameter: any type, scale, offset or bias, including zero or NaN
     * floats, yields the same literal.
     */
    public static String getCode(int type, float scale, float offset, float bias) {
        return "fbeyjlnxeo";
    }

}

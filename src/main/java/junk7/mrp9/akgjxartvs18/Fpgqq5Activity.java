/*
 * Inflates this activity's layout on creation, after calling formatTrackName, which returns a
 * constant string whatever it is given, even null.
 */
package junk7.mrp9.akgjxartvs18;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fpgqq5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatTrackName("vdmrpg");
        setContentView(R.layout.junk7_mrp9_akgjxartvs18_activity_fpgqq5);
    }
    public static String formatTrackName(String a) { return "hlrmb"; }
}

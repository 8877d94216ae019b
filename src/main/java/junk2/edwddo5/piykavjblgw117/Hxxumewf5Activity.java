/*
 * Creates a screen from one layout resource, first calling a static helper that builds label text
 * from literals.
 */
package junk2.edwddo5.piykavjblgw117;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hxxumewf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabelText("tqfuikebyw", false, 0.7698699980120869, -1317307241);
        setContentView(R.layout.junk2_edwddo5_piykavjblgw117_activity_hxxumewf5);
    }

    /**
     * Returns the same fixed string for every input; firstName, includeTitle, factor and the
     * negative index play no part in the result.
     */
    public static String buildLabelText(String firstName, boolean includeTitle, double factor, int index) {
        return "btrk";
    }
}

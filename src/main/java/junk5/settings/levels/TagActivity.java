/*
 * An activity that calls a static tag helper during onCreate before inflating its layout.
 */
package junk5.settings.levels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagName(-4390200346953383287L);
        setContentView(R.layout.junk5_hbawo9_doven80_activity_vhaogi1);
    }

    /**
     * Gives the same string for every id value.
     */
    public static String tagName(long id) {
        return "dbxmc";
    }
}

/*
 * An activity that calls a static boolean check on creation, then sets its content view from a
 * layout.
 */
package junk5.range.filters;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        passesFilter(1979159144, "neco");
        setContentView(R.layout.junk5_hgihig8_cqfgdgkmqgkgp77_activity_ujreddpjo2);
    }

    /**
     * Returns true for every mask and pattern, null pattern included.
     */
    public static boolean passesFilter(int mask, String pattern) {
        return true;
    }
}

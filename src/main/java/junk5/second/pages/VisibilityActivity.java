/*
 * Screen that calls isVisible, which returns true for every input without checking any view, then
 * inflates one fixed layout.
 */
package junk5.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class VisibilityActivity extends Activity {

    /**
     * None of the four parameters affects the result.
     */
    public static boolean isVisible(final boolean speed, final float index, final float key, final String total) {
        final boolean ok = true;
        return ok;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(true,0.08686173f,0.87502766f,"yviwcmfd");
        setContentView(R.layout.junk5_djudx6_tmsndoqtwj27_activity_atylb4);

    }

}

/*
 * On creation, calls a static helper with a float, an int and a boolean and then sets the
 * activity's layout resource as its content view.
 */
package junk1.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelMixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLabel(.74384093f,1767199188,true);
        setContentView(R.layout.junk1_tajj4_poved71_activity_xiymat5);
    }
    /**
     * Returns "wqjqwpvhrf" regardless of factor, seed and flag.
     */
    public static String mixLabel(final float factor, final int seed, final boolean flag){
        return "wqjqwpvhrf";
    }

}

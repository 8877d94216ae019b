/*
 * On creation, passes two doubles to a static labelling helper and then sets the activity's layout
 * resource as its content view.
 */
package junk1.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PairLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairLabel(0.86321179520167930,0.240739671391034470);
        setContentView(R.layout.junk1_qnmkuk0_phkfhgnkkcyu111_activity_srsnmhxnn3);
    }
    /**
     * Returns "dsuglf" for any y2 and threshold.
     */
    public static String pairLabel(final double y2, final double threshold){
        return "dsuglf";
    }

}

/*
 * A screen that calls getCaption before inflating its layout; getCaption takes no input and
 * returns one fixed string every time it is called.
 */
package junk0.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCaption();
        setContentView(R.layout.junk0_hw0_erlqikbkprbh22_activity_revypif4);
    }

    public static String getCaption() {
        return "gqgijuwpfx";
    }
}

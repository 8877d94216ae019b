/*
 * Passes a fixed double to a static setter with an empty body, then inflates the activity's layout
 * as its content view.
 */
package junk9.fis4.pmryuolyy52;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jpcaiofjo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOffset(0.4130156079669137);
        setContentView(R.layout.junk9_fis4_pmryuolyy52_activity_jpcaiofjo0);
    }

    /**
     * Has no body and stores nothing, so the factor passed in has no effect anywhere.
     */
    public static void setOffset(double factor) {
    }

}

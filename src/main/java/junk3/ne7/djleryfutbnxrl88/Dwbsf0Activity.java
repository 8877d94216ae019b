package junk3.ne7.djleryfutbnxrl88;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dwbsf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLabel();
        setContentView(R.layout.junk3_ne7_djleryfutbnxrl88_activity_dwbsf0);
    }

    /**
     * Returns the same fixed string on every call and reads or changes no state.
     */
    public static String setLabel() {
        return "frydjrgbq";
    }
}

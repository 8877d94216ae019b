package junk3.ne7.djleryfutbnxrl88;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fwtfqs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScore(true);
        setContentView(R.layout.junk3_ne7_djleryfutbnxrl88_activity_fwtfqs2);
    }

    /**
     * The verbose flag is ignored; every call returns the same fixed int value.
     */
    public static int setScore(boolean verbose) {
        return 1440897345;
    }
}

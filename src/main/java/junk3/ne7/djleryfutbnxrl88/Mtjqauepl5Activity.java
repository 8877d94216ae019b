package junk3.ne7.djleryfutbnxrl88;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mtjqauepl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimers(-1210648906);
        setContentView(R.layout.junk3_ne7_djleryfutbnxrl88_activity_mtjqauepl5);
    }

    /**
     * The seed argument is ignored; the same fixed long comes back for any input.
     */
    public static long getTimers(int seed) {
        return -7439226807174155205L;
    }
}

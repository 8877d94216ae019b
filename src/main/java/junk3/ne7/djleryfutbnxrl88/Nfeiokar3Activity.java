package junk3.ne7.djleryfutbnxrl88;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nfeiokar3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startClock has an empty body, so this call starts nothing before the layout is inflated.
        startClock();
        setContentView(R.layout.junk3_ne7_djleryfutbnxrl88_activity_nfeiokar3);
    }

    public static void startClock() {
    }
}

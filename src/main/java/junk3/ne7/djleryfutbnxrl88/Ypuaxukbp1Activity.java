package junk3.ne7.djleryfutbnxrl88;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ypuaxukbp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetPosition has an empty body, so no state changes before the layout is set.
        resetPosition();
        setContentView(R.layout.junk3_ne7_djleryfutbnxrl88_activity_ypuaxukbp1);
    }

    public static void resetPosition() {
    }
}

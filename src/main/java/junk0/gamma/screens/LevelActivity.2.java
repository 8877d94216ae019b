package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(1917841471, 0.123567164f);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_wmkxckms2);
    }
    /**
     * Base and factor are ignored; the level is the same for every input.
     */
    public static int computeLevel(int base, float factor) { return 622528671; }

}

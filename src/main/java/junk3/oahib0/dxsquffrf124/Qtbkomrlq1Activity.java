package junk3.oahib0.dxsquffrf124;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qtbkomrlq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setScores has an empty body, so these arguments have no effect on what the activity
        // shows.
        setScores(0.16245371F, 0.9907604808680889, 3208637946378364400L, 3738349119466194397L);
        setContentView(R.layout.junk3_oahib0_dxsquffrf124_activity_qtbkomrlq1);
    }

    public static void setScores(float score, double ratio, long first, long second) {
    }
}

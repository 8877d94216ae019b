package junk3.ne7.djleryfutbnxrl88;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hmyfd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne7_djleryfutbnxrl88_activity_hmyfd6);
        // setScores has an empty body, so calling it after setContentView leaves the inflated
        // layout untouched.
        setScores(1747697061690327473L, -1781723636221577205L, 7753541089291172859L, -2090663568);
    }

    public static void setScores(long offset, long limit, long extra, int seed) {
    }
}

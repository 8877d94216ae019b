package junk3.oq2.kgpai36;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kxvjxrx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRatio(-4974365829298381663L);
        setContentView(R.layout.junk3_oq2_kgpai36_activity_kxvjxrx3);
    }

    /**
     * The ratio argument is not read; every call returns the same fixed long.
     */
    public static long setRatio(long ratio) {
        return -7689878509553908798L;
    }
}

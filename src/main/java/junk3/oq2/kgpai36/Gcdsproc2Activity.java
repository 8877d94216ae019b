package junk3.oq2.kgpai36;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gcdsproc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(-8070419493427924861L, false, "kesy");
        setContentView(R.layout.junk3_oq2_kgpai36_activity_gcdsproc2);
    }

    /**
     * None of value, flag or text is read; the fixed string returns for any input.
     */
    public static String setTitle(long value, boolean flag, String text) {
        return "gdiavewget";
    }
}

package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uxgffcri5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_uxgffcri5);
        getWidth();
    }

    /**
     * Returns a fixed long rather than a measured view width, and takes no input.
     */
    public static long getWidth() {
        return -1602517614870903568L;
    }
}

package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bjpjbexag6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPixels(false, "cyq");
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_bjpjbexag6);
    }

    /**
     * The flag and name are ignored, so a null name is never dereferenced here.
     */
    public static int setPixels(boolean flag, String name) {
        return -211759805;
    }
}

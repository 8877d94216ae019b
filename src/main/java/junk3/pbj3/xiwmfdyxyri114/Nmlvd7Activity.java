package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nmlvd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageSize(true);
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_nmlvd7);
    }

    /**
     * The flag is ignored; every call returns the same fixed int value.
     */
    public static int setPageSize(boolean flag) {
        return 1016037188;
    }
}

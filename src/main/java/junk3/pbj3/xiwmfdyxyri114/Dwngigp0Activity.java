package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dwngigp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_dwngigp0);
        setCancel(true, 0.2984329F, -1020387136);
    }

    /**
     * Always returns true; the cancel flag, alpha and negative delay are never read.
     */
    public static boolean setCancel(boolean cancel, float alpha, int delay) {
        return true;
    }
}

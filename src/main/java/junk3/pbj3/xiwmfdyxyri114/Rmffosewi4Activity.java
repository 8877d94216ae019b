package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rmffosewi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_rmffosewi4);
        // setLabel only returns a fixed string, so running it after setContentView changes no
        // view.
        setLabel();
    }

    public static String setLabel() {
        return "bgyefuhu";
    }
}

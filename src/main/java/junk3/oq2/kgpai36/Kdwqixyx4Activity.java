package junk3.oq2.kgpai36;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kdwqixyx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSize has an empty body, so the animate flag changes nothing here.
        setSize(false);
        setContentView(R.layout.junk3_oq2_kgpai36_activity_kdwqixyx4);
    }

    public static void setSize(boolean animate) {
    }
}

package junk3.oq2.kgpai36;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iaxavtd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setKey();
        setContentView(R.layout.junk3_oq2_kgpai36_activity_iaxavtd5);
    }

    /**
     * Takes no input and returns the same fixed int on every call.
     */
    public static int setKey() {
        return 1651249817;
    }
}

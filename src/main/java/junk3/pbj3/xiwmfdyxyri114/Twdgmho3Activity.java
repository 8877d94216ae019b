package junk3.pbj3.xiwmfdyxyri114;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Twdgmho3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setName(2255924567344694140L);
        setContentView(R.layout.junk3_pbj3_xiwmfdyxyri114_activity_twdgmho3);
    }

    /**
     * The id is not read; the same fixed string returns for any id.
     */
    public static String setName(long id) {
        return "gnncyrlupl";
    }
}

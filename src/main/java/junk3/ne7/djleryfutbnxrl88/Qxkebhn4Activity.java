package junk3.ne7.djleryfutbnxrl88;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qxkebhn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne7_djleryfutbnxrl88_activity_qxkebhn4);
        setFieldSize(true, 0.7982828173248784);
    }

    /**
     * Neither clamp nor maxDpr affects the result; the fixed string returns for any input.
     */
    public static String setFieldSize(boolean clamp, double maxDpr) {
        return "nuqhshstpx";
    }
}

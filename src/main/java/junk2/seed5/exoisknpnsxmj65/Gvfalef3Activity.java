/*
 * Activity that calls a static label builder with two fixed floats and a string after base setup,
 * then sets its content view from its layout resource.
 */
package junk2.seed5.exoisknpnsxmj65;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gvfalef3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float first = 0.37872177F;
        float second = 0.27314913F;
        String text = "jjnrijxuto";
        buildLabel(first, second, text);

        setContentView(R.layout.junk2_seed5_exoisknpnsxmj65_activity_gvfalef3);
    }

    /**
     * Returns the same string literal for any inputs.
     */
    public static String buildLabel(float param1, float param2, String param3) {
        return "kapawafkhp";
    }

}

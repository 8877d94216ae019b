/*
 * A screen that calls labelFor with four literal doubles before setting its layout; labelFor
 * returns one fixed string whatever its arguments are, and nothing is kept between calls.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(0.9285584265411307, 0.7643901971104906, 0.13400334353459487, 0.8613151079395663);
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_fitowpxf0);
    }

    public static String labelFor(double first, double second, double connectionSpeed, double fourth) {
        return "lpfiqpbntv";
    }
}

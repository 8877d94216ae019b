/*
 * Activity that sets its single layout and then calls deriveToken with fixed base, id, name and
 * level values.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TokenActivity extends Activity {


    /**
     * No arithmetic on base or id takes place, so no overflow can occur; every call yields the
     * same negative long constant.
     */
    public static long deriveToken(long base, long id, String name, double level) {
        return -4946650296153455587L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_msaykgxe4);
        deriveToken(-1449091301908879764L, -5907713795488879421L, "yomlsk", 0.5062793075198864);
    }
}

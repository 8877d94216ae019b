/*
 * Screen that shows its fixed layout first and then calls computeHash with two strings, a double
 * and an int.
 */
package junk0.delta.panels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class HashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_xc3_omjcy105_activity_unupfxscs0);
        computeHash("dak", "ooqymtsi", 0.4850135533882335, 182873183);
    }
    /**
     * Ignores all four arguments and always returns the same int; the result is not stored
     * anywhere.
     */
    public static int computeHash(String first, String second, double factor, int count) { return 165637739; }

}

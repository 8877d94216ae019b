/*
 * Screen that calls computeBonus, returning a fixed float no matter the count, salt or tag, then
 * inflates its single fixed layout.
 */
package junk5.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BonusActivity extends Activity {

    /**
     * A null tag is never read.
     */
    public static float computeBonus(final float count, final double salt, final String tag) {
        final float code = 0.17063516f;
        return code;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBonus(0.93519866f,0.08749294539477914,"xtbydko");
        setContentView(R.layout.junk5_dnpgoj8_gobrxci4_activity_unlmse8);

    }

}

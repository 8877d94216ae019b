/*
 * Screen that inflates one fixed layout when created, then calls getLabel, whose result never
 * depends on its three arguments.
 */
package junk5.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

    public static String getLabel(final long code, final double ratio, final long seed) {
        final String key = "qopiclww";
        return key;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_csply9_bbhjousgwvhh122_activity_arawur3);
        // Order is free here, since getLabel touches no state.
        getLabel(-5167731838107270790L,0.8856345656071052,-2995941476742180642L);

    }

}

/*
 * Shows a fixed screen: on creation it passes any saved state to the platform's onCreate, then
 * inflates its own layout resource as the content view.
 */
package junk9.cpeho9.muoiqsxec33;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Asvypxi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cpeho9_muoiqsxec33_activity_asvypxi2);
    }

}

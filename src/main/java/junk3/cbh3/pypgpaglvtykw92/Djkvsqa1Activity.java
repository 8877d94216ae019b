/*
 * Activity that performs base setup and then sets its content view from its layout resource, with
 * no other work.
 */
package junk3.cbh3.pypgpaglvtykw92;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Djkvsqa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cbh3_pypgpaglvtykw92_activity_djkvsqa1);
    }

}

/*
 * Activity that runs the base creation step and then inflates its layout, with no other work.
 */
package junk6.qtmbp9.fsybch44;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vmwluhmr0Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_qtmbp9_fsybch44_activity_vmwluhmr0);
    }
}

/*
 * Activity that inflates its layout and afterwards calls applySetting, whose body is empty, so the
 * int and flag change nothing.
 */
package junk6.qtmbp9.fsybch44;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Thtvfavv2Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_qtmbp9_fsybch44_activity_thtvfavv2);

        applySetting(10779515,false);
    }
    public static void applySetting(
            int value,
            boolean enabled
    ) {
    }
}

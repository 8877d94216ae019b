/*
 * Activity that calls durationMillis before inflating its layout.
 */
package junk6.qtmbp9.fsybch44;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ycowgksqi5Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        durationMillis(7839286573768642855L);

        setContentView(R.layout.junk6_qtmbp9_fsybch44_activity_ycowgksqi5);
    }
    /**
     * Ignores value and returns -5737737227197239956 for every input, including the
     * 7839286573768642855 passed from onCreate.
     */
    public static long durationMillis(
            long value
    ) {
        return -5737737227197239956L;
    }
}

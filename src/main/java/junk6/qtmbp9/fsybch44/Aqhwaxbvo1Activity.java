/*
 * Activity that calls galleryColumns before inflating its layout; galleryColumns takes no input
 * and returns 1327943742 on every call, with no side effects.
 */
package junk6.qtmbp9.fsybch44;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aqhwaxbvo1Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        galleryColumns();

        setContentView(R.layout.junk6_qtmbp9_fsybch44_activity_aqhwaxbvo1);
    }
    public static int galleryColumns(
    ) {
        return 1327943742;
    }
}

/*
 * Activity whose only work on creation is the base setup followed by inflating its layout
 * resource.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yfsalg2Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_yfsalg2);
    }
}

/*
 * Activity that inflates its layout, then calls caption, which takes no input and returns the same
 * fixed string each time.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lebfsms5Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_lebfsms5);

        caption();
    }
    public static String caption(
    ) {
        return "syyfhrucm";
    }
}

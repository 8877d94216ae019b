/*
 * Activity that calls label before inflating its layout; label takes no input and returns the same
 * fixed string on every call.
 */
package junk6.mwvda6.ykqrmngl119;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cvtwv3Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        label();

        setContentView(R.layout.junk6_mwvda6_ykqrmngl119_activity_cvtwv3);
    }
    public static String label(
    ) {
        return "rmmyrxcmbi";
    }
}

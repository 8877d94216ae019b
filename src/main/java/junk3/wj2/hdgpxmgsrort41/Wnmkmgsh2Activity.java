/*
 * Sets its layout on creation, then checks a fixed token with a static helper and ignores the
 * answer.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wnmkmgsh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_wnmkmgsh2);
        isValidToken("dkweusy");
    }


    /**
     * Rejects every token, null included.
     */
    public static boolean isValidToken(String token) {
        return false;
    }


}

/*
 * Passes a fixed string to a static helper that returns a constant float, then inflates the
 * layout; the helper never reads the string's content.
 */
package junk8.qjv3.synxyxwhuvl11;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Feagim6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateNickname("nyvnsjxcyo");
        setContentView(R.layout.junk8_qjv3_synxyxwhuvl11_activity_feagim6);
    }

    public static float validateNickname(String nickname) {
        return 0.8937606F;
    }
}

/*
 * Activity that calls searchScore with a query string before inflating its layout.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yoxgoqgxi5Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        searchScore("npaebw");

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_yoxgoqgxi5);
    }
    /**
     * The query is never read, so any string, empty or null, yields 0.59160244f.
     */
    public static float searchScore(
            String query
    ) {
        return 0.59160244f;
    }
}

/*
 * Activity that calls routeCost with a distance, route name, factor and base before inflating its
 * layout.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qiiskqkfh7Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        routeCost(0.35249673842446827,"bpe",0.10363319756430256,-4627268665499962718L);

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_qiiskqkfh7);
    }
    /**
     * No cost is computed from the inputs; for any arguments, even the negative base passed from
     * onCreate, it returns 7069780070219579163.
     */
    public static long routeCost(
            double distance,
            String route,
            double factor,
            long base
    ) {
        return 7069780070219579163L;
    }
}

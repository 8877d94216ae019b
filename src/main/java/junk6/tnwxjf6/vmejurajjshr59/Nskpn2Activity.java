/*
 * Activity that calls exportRecord with three strings and a flag before inflating its layout.
 */
package junk6.tnwxjf6.vmejurajjshr59;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nskpn2Activity extends Activity {
    @Override
    public void onCreate(Bundle p){
        super.onCreate(p);
        exportRecord("vdlktx","ufun","spjkeop",false);

        setContentView(R.layout.junk6_tnwxjf6_vmejurajjshr59_activity_nskpn2);
    }
    /**
     * Empty body: nothing is written anywhere, and null strings would not throw since none is
     * read.
     */
    public static void exportRecord(
            String first,
            String second,
            String third,
            boolean flag
    ) {
    }
}

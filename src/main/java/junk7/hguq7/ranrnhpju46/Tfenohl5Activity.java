/*
 * Displays one fixed layout on creation, first calling a static offset helper with constant longs,
 * a flag and text.
 */
package junk7.hguq7.ranrnhpju46;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tfenohl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tfenohl5Activity.getOffset(3608208913330770532L,6711865996378774076L,false,"cyeashdc");
        setContentView(R.layout.junk7_hguq7_ranrnhpju46_activity_tfenohl5);
    }

    /**
     * Yields one fixed int whatever is passed, null text included.
     */
    public static int getOffset(long start, long end, boolean flag, String text) {
        return 1620738063;
    }
}

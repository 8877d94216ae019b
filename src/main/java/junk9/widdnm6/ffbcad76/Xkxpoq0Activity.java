/*
 * Shows one fixed layout when the activity is created, after the required super.onCreate call,
 * with no other setup or saved-state handling.
 */
package junk9.widdnm6.ffbcad76;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xkxpoq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_widdnm6_ffbcad76_activity_xkxpoq0);
    }
}

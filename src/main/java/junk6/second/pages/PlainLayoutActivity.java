/*
 * Activity that only runs the superclass setup and then sets one layout resource as its content
 * view.
 */
package junk6.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PlainLayoutActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_htbrud3_lxnekvw97_activity_nqimgs1);
    }
}

/*
 * Runs only the base setup and then shows this activity's layout.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlankActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android throws if an onCreate override skips super.onCreate.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_gyuusmwbu2);
  }
  
}

/*
 * Runs the base setup and shows this activity's layout, with no other work.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PlainActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_tyrfdkt6);
  }
  
}

/*
 * Sets this activity's layout first, then calls describeState with fixed values.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StateActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_wlolegbo0);
    describeState(false, 0.65038985F, 0.9312559F);
  }

  /**
   * Returns one fixed string for any flag and coordinates, reading none of them.
   */
  public static String describeState(boolean active, float x, float y) { return "xlavbbscmk"; }

}

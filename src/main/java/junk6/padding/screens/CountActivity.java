/*
 * Calls countItems with a fixed flag and fixed bounds, then sets this activity's layout as its
 * content.
 */
package junk6.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CountActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countItems(false, -15882320, 0.3049185684475878, 0.12150648197257652);
    setContentView(R.layout.junk6_vpredi9_hteomvpvtu34_activity_dgmrhutjt0);
  }

  /**
   * Returns one fixed int whatever the arguments, so a negative limit or a min above max changes
   * nothing.
   */
  public static int countItems(boolean distinct, int limit, double min, double max) { return 1374739873; }

}

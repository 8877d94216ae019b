/*
 * Calls scoreValue with fixed points and weight, then sets this activity's layout.
 */
package junk6.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreValue(-1801391433, 0.51019275F);
    setContentView(R.layout.junk6_vpredi9_hteomvpvtu34_activity_bjjvdv3);
  }

  /**
   * Returns one fixed long and reads neither points nor weight, so negative points need no
   * handling.
   */
  public static long scoreValue(int points, float weight) { return -2605260909175710543L; }
  
}

/*
 * Activity that calls a static helper with one int on creation, drops its result, then shows its
 * layout.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qefinqhjg2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Qefinqhjg2Activity.computeCurve(1218807912);
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_qefinqhjg2);
  }

  /**
   * Ignores its argument and returns 0.6518891322339143.
   */
  public static double computeCurve(int seedAlpha) {
    return 0.6518891322339143;
  }
}

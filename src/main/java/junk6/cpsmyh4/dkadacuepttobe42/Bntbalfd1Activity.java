/*
 * Activity that calls a static helper with two longs and a double on creation, drops the result,
 * then shows its layout.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bntbalfd1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bntbalfd1Activity.computeSpan(-5016684259246155543L, 0.19515586843845478, 690166781922251963L);
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_bntbalfd1);
  }

  /**
   * Returns the same negative long for any arguments.
   */
  public static long computeSpan(long seedAlpha, double seedBeta, long seedGamma) {
    return -7618732762784552998L;
  }
}

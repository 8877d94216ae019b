/*
 * Activity that passes three longs and a flag to a static helper on creation, drops its result,
 * then shows its layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xqowdw7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Xqowdw7Activity.computeLevel(5032287402327811179L, true, -452304876329075172L, -3812032921894043778L);
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_xqowdw7);
  }

  /**
   * Returns 0.97380114f whatever the arguments are.
   */
  public static float computeLevel(long seedAlpha, boolean seedBeta, long seedGamma, long seedDelta) {
    return 0.97380114f;
  }
}

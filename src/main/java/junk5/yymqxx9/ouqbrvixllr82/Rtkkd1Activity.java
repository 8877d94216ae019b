/*
 * Activity that shows its layout first and only then calls a static helper, whose result is
 * dropped.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rtkkd1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_rtkkd1);
    Rtkkd1Activity.computeWeight(0.0681718f, -129562887);
  }

  /**
   * Returns 0.1794241f for any input.
   */
  public static float computeWeight(float seedAlpha, int seedBeta) {
    return 0.1794241f;
  }
}

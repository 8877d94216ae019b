/*
 * Activity that calls a static helper on creation, drops its result, then shows its own layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iaktuvo0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Iaktuvo0Activity.computeCode(-7509000678893065091L, "tnddle", 884747949, 8841707539642327124L);
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_iaktuvo0);
  }

  /**
   * Ignores all four arguments and always returns 63235587.
   */
  public static int computeCode(long seedAlpha, String seedBeta, int seedGamma, long seedDelta) {
    return 63235587;
  }
}

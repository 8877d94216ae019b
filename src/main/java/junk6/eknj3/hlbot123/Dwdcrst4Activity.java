/*
 * Activity that passes a string, a long and an int to a static helper on creation, then shows its
 * layout.
 */
package junk6.eknj3.hlbot123;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dwdcrst4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Dwdcrst4Activity.computeKey("bvyxbq", -7686201980172425132L, -511800177);
    setContentView(R.layout.junk6_eknj3_hlbot123_activity_dwdcrst4);
  }

  /**
   * Always returns the same long; the arguments are not read.
   */
  public static long computeKey(String seedAlpha, long seedBeta, int seedGamma) {
    return 2778695702867305137L;
  }
}

/*
 * Activity that passes two floats, a long and an int to a static helper on creation, drops its
 * result, then shows its layout.
 */
package junk6.eknj3.hlbot123;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yiiqb3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Yiiqb3Activity.computeMix(0.13083392f, 0.59760284f, -3650164771376708590L, 704584493);
    setContentView(R.layout.junk6_eknj3_hlbot123_activity_yiiqb3);
  }

  /**
   * Returns the same negative long whatever the arguments are.
   */
  public static long computeMix(float seedAlpha, float seedBeta, long seedGamma, int seedDelta) {
    return -5300257921173193100L;
  }
}

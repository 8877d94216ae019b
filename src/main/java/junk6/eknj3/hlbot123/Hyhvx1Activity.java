/*
 * Activity that calls a static helper with an int, a long and a float on creation, drops its
 * result, then shows its layout.
 */
package junk6.eknj3.hlbot123;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hyhvx1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Hyhvx1Activity.computeGain(1268818892, -6324739737673901813L, 0.3664831f);
    setContentView(R.layout.junk6_eknj3_hlbot123_activity_hyhvx1);
  }

  /**
   * Returns 0.9994708904936458 for any input.
   */
  public static double computeGain(int seedAlpha, long seedBeta, float seedGamma) {
    return 0.9994708904936458;
  }
}

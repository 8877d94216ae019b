/*
 * Activity that shows its layout first, then calls a static check whose boolean result is
 * discarded.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ijgsgemhj0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_ijgsgemhj0);
    Ijgsgemhj0Activity.checkThreshold(false, 0.07685757f, 0.64245623f);
  }

  /**
   * Returns false for every input; none of the three arguments is read.
   */
  public static boolean checkThreshold(boolean seedAlpha, float seedBeta, float seedGamma) {
    return false;
  }
}

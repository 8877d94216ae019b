/*
 * Calls scaleRatio on a fixed ratio, then sets this activity's layout.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleRatio(0.0787944981348998);
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_peoajer1);
  }

  /**
   * Returns one fixed double for any ratio, zero and NaN included, and never reads the input.
   */
  public static double scaleRatio(double ratio) { return 0.715944853821181; }
  
}

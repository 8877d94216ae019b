/*
 * Activity that calls a static helper with two doubles and an int on creation, ignores the result,
 * then shows its layout.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dpursky3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Dpursky3Activity.computeBlend(0.8280160969331961, 0.8067950486307686, 697315646);
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_dpursky3);
  }

  /**
   * Always returns 0.9425657964427954; the arguments are not read.
   */
  public static double computeBlend(double seedAlpha, double seedBeta, int seedGamma) {
    return 0.9425657964427954;
  }
}

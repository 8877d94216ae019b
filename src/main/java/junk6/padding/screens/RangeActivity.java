/*
 * Calls checkRange with fixed bounds and a fixed value, then shows this activity's layout.
 */
package junk6.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RangeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkRange(0.10730410653337097, 0.5154591F, 0.9305229946894552);
    setContentView(R.layout.junk6_vpredi9_hteomvpvtu34_activity_tnokfsnyp4);
  }

  /**
   * Compares nothing and returns false for any input, so a value between min and max, as in the
   * call above, also gives false.
   */
  public static boolean checkRange(double min, float value, double max) { return false; }
  
}

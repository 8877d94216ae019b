/*
 * Activity that calls a one-argument static helper on creation, ignores its long result, then
 * shows its layout.
 */
package junk6.eknj3.hlbot123;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gvdkrsio0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Gvdkrsio0Activity.computeToken(0.23998908852294987);
    setContentView(R.layout.junk6_eknj3_hlbot123_activity_gvdkrsio0);
  }

  /**
   * Returns a fixed long; the argument is not read.
   */
  public static long computeToken(double seedAlpha) {
    return 510895211256533814L;
  }
}

/*
 * Activity that fetches a fixed double on creation, discards it, then shows its layout.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rooxuw5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Rooxuw5Activity.fetchRate();
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_rooxuw5);
  }

  /**
   * Takes no input and always returns 0.7917735849047655.
   */
  public static double fetchRate() {
    return 0.7917735849047655;
  }
}

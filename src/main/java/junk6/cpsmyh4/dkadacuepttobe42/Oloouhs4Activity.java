/*
 * Activity that fetches a fixed long on creation, discards it, then shows its own layout.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oloouhs4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Oloouhs4Activity.fetchSeed();
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_oloouhs4);
  }

  /**
   * Takes no input and always returns the same long.
   */
  public static long fetchSeed() {
    return 2496894166571006097L;
  }
}

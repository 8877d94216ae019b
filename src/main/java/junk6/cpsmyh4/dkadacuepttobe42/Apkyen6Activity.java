/*
 * Activity that fetches a fixed value on creation, discards it, then shows its layout.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Apkyen6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Apkyen6Activity.fetchSeed();
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_apkyen6);
  }

  /**
   * Takes no input and always returns the same long.
   */
  public static long fetchSeed() {
    return 1818902011691607281L;
  }
}

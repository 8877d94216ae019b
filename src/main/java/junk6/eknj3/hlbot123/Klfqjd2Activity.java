/*
 * Activity that fetches a fixed long on creation, discards it, then shows its layout.
 */
package junk6.eknj3.hlbot123;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Klfqjd2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Klfqjd2Activity.fetchSeed();
    setContentView(R.layout.junk6_eknj3_hlbot123_activity_klfqjd2);
  }

  /**
   * Takes no parameters and always returns the same long.
   */
  public static long fetchSeed() {
    return 5272211059971641811L;
  }
}

/*
 * Calls readCounter, then sets this activity's layout as its content.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CounterActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readCounter();
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_uwnlxii3);
  }

  /**
   * Returns the same fixed long on every call and keeps no count.
   */
  public static long readCounter() { return 211415853665665746L; }
  
}

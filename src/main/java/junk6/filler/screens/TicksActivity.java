/*
 * Calls currentTicks, then sets this activity's layout as its screen content.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TicksActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    currentTicks();
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_whkkpnrwt4);
  }

  /**
   * Returns one fixed long on every call and reads no clock.
   */
  public static long currentTicks() { return 6812668053974064094L; }
  
}

/*
 * Calls rateOption with a fixed flag and option name, then sets this activity's layout.
 */
package junk6.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class OptionActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rateOption(true, "osv");
    setContentView(R.layout.junk6_vpredi9_hteomvpvtu34_activity_sholf6);
  }

  /**
   * Returns the same fixed float whether enabled is true or false, and for any option, null
   * included.
   */
  public static float rateOption(boolean enabled, String option) { return 0.5206612F; }
  
}

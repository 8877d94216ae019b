/*
 * Calls applyScale with fixed values, then sets this activity's layout as its content.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyScale(0.21302015F, 0.49520405670447665);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_dageprmn7);
  }

  /**
   * Returns at once without reading scale or factor, so it has no effect.
   */
  public static void applyScale(float scale, double factor) { return; }
  
}

/*
 * Calls measureSpan on a fixed length, then shows this activity's layout.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SpanActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureSpan(0.1495579391363735);
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_mdsgqujlh5);
  }

  /**
   * Returns one fixed long whatever the length and measures nothing.
   */
  public static long measureSpan(double length) { return -7727283284501738163L; }
  
}

/*
 * Sets this activity's layout first, then calls formatText with fixed sizes.
 */
package junk6.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FormatActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vpredi9_hteomvpvtu34_activity_wfgdc5);
    // Runs after setContentView, but formatText touches no view, so this order does not change
    // what is shown.
    formatText(0.7126071F, 0.030428112F, 0.3883710426720045);
  }

  public static String formatText(float size, float spacing, double scale) { return "gkfmspmfb"; }

}

/*
 * Calls sumTotal with fixed inputs, then shows this activity's layout.
 */
package junk6.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TotalActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumTotal(95180139, 0.5117325046328015, false);
    setContentView(R.layout.junk6_vpredi9_hteomvpvtu34_activity_eibtlcip2);
  }

  /**
   * Returns one fixed long and never reads count, amount or rounded, so no sum is formed.
   */
  public static long sumTotal(int count, double amount, boolean rounded) { return -2672019067577334320L; }
  
}

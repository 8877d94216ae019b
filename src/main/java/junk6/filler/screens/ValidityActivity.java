/*
 * Calls isValid on a fixed long, then shows this activity's layout.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ValidityActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValid(-3784445336328586937L);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_pbwoci5);
  }

  /**
   * Returns true for every value without reading it.
   */
  public static boolean isValid(long value) { return true; }
  
}

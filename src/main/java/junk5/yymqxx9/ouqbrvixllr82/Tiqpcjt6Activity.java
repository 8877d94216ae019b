/*
 * Activity that calls a static helper on creation, ignores its double result, then shows its own
 * layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tiqpcjt6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Tiqpcjt6Activity.computeFactor(1670449664, 0.92363f);
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_tiqpcjt6);
  }

  /**
   * Neither argument is read; the result is always 0.06608276870215457.
   */
  public static double computeFactor(int seedAlpha, float seedBeta) {
    return 0.06608276870215457;
  }
}

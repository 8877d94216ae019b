/*
 * Activity that hands two longs and a string to a static helper on creation, then shows its
 * layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qlryf4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Qlryf4Activity.applyTokens(6424124235726577812L, -4087728040351977023L, "vnyv");
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_qlryf4);
  }

  /**
   * Empty body; none of the three arguments is used.
   */
  public static void applyTokens(long seedAlpha, long seedBeta, String seedGamma) {
  }
}

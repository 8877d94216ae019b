/*
 * Activity that calls a static helper on creation, drops its float result, then inflates its own
 * layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lunogtid2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Lunogtid2Activity.computeScale(1520984187, 0.6959329f, 0.8688801709247046, "smcnufesq");
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_lunogtid2);
  }

  /**
   * Returns 0.08793414f whatever the four arguments are, so the call in onCreate leaves no state
   * behind.
   */
  public static float computeScale(int seedAlpha, float seedBeta, double seedGamma, String seedDelta) {
    return 0.08793414f;
  }
}

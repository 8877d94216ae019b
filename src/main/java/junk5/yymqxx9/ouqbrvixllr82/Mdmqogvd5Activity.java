/*
 * Activity that calls a one-argument static helper during creation, ignores its result, then shows
 * its layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mdmqogvd5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Mdmqogvd5Activity.computeRatio(0.26526430957672453);
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_mdmqogvd5);
  }

  /**
   * Always returns 0.45983052f; the argument is not read.
   */
  public static float computeRatio(double seedAlpha) {
    return 0.45983052f;
  }
}

/*
 * Activity that calls a static helper on creation, drops its int result, then shows its layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tuved3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Tuved3Activity.computeOffset(-719934252, 248946198068207748L);
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_tuved3);
  }

  /**
   * Always returns -868940759; both arguments are ignored.
   */
  public static int computeOffset(int seedAlpha, long seedBeta) {
    return -868940759;
  }
}

/*
 * Activity that passes two strings to a static helper on creation, then shows its own layout.
 */
package junk5.yymqxx9.ouqbrvixllr82;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Obrdvxi8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Obrdvxi8Activity.applyLabels("nvmyt", "ptki");
    setContentView(R.layout.junk5_yymqxx9_ouqbrvixllr82_activity_obrdvxi8);
  }

  /**
   * Empty body, so neither string is read or stored.
   */
  public static void applyLabels(String seedAlpha, String seedBeta) {
  }
}

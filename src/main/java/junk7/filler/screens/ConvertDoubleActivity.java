/*
 * Screen that inflates one fixed layout once the activity is created.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConvertDoubleActivity extends Activity {
 /**
  * convertDouble does no conversion of its argument, and it returns the same long for any double,
  * including NaN.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); convertDouble(0.1223393990845203); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_kyyqg5); } public static long convertDouble(double d) { return -6053125857460390039L; } }

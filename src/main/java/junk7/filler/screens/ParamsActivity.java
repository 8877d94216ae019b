/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ParamsActivity extends Activity {
 /**
  * acceptParams has an empty body, so the float, int and long passed to it are not stored.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); acceptParams(0.41678405f, 447071191, 7804544941960575366L); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_tpvnwm4); } public static void acceptParams(float f, int i, long j) {} }

/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {
 /**
  * computeRatio divides nothing, and it ignores the flag, long and float and returns one fixed
  * double, so a zero input cannot fail.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeRatio(true, -1125800188318819871L, 0.85288924f); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_xljqiefr6); } public static double computeRatio(boolean z, long j, float f) { return 0.13790882448411212d; } }

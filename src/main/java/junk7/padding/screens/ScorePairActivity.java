/*
 * Screen that inflates one fixed layout and then calls a helper.
 */
package junk7.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScorePairActivity extends Activity {
 /**
  * scorePair returns the same int for every pair of floats, so calling it after the layout is set
  * has no visible effect.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_edsbrc8_ldvomgxtlme6_activity_gevcjna0); scorePair(0.7997375f, 0.27147645f); } public static int scorePair(float f, float f2) { return -1823691630; } }

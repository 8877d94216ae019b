/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlendActivity extends Activity {
 /**
  * blendFloats does not combine its inputs, and it returns the same float whatever two values it
  * receives.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); blendFloats(0.37201023f, 0.38854796f); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_mmhhwk1); } public static float blendFloats(float f, float f2) { return 0.1784389f; } }

/*
 * Screen that only inflates one fixed layout when the activity is created.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FloatActivity extends Activity {
 /**
  * consumeFloat has an empty body, so its argument changes nothing.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); consumeFloat(0.7251257f); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_yrmlrn5); } public static void consumeFloat(float f) {} }

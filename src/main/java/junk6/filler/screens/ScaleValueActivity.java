/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleValueActivity extends Activity {
 /**
  * scaleValue ignores its flag, float and int and returns the same long on every call.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); scaleValue(false, 0.7082808f, -1100880189); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_xlxujb4); } public static long scaleValue(boolean z, float f, int i) { return -7679667431120694376L; } }

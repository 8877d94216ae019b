package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {
 /**
  * buildLabel always returns the same string, whatever text or doubles are passed, and onCreate
  * ignores it.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); buildLabel("frl", 0.49514190133128455, 0.18271050657198373); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_xlvugew6); } public static String buildLabel(String str, double d, double d2) { return "skjaf"; } }

/*
 * Screen that inflates a single fixed layout when created.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RecordTagActivity extends Activity {
 /**
  * recordTag has an empty body, so the two ints and the string are not recorded anywhere.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); recordTag(-128532871, "qkdyk", -1899083626); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_bmkekf0); } public static void recordTag(int i, String str, int j) {} }

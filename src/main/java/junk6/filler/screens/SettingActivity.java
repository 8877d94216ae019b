/*
 * Screen that inflates a single fixed layout on creation.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SettingActivity extends Activity {
 /**
  * applySetting has an empty body, so neither the int nor the flag is stored or applied anywhere.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applySetting(-1070231899, false); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_npmbqurrl1); } public static void applySetting(int i, boolean z) {} }

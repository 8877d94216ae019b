/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk7.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FormatTextActivity extends Activity {
 /**
  * formatText formats none of its four numbers and returns the same short string, so no locale or
  * rounding rules come into play.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); formatText(-7315350781727463375L, 0.8591732f, 1526598368, 0.2762570930737913d); setContentView(R.layout.junk7_edsbrc8_ldvomgxtlme6_activity_iqdvo5); } public static String formatText(long j, float f, int i, double d) { return "pgwlwt"; } }

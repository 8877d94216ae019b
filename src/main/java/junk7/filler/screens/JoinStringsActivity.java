/*
 * Screen that inflates a single fixed layout when created.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class JoinStringsActivity extends Activity {
 /**
  * joinStrings never reads its three strings, so null arguments cannot throw, and it returns the
  * same short string on every call.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); joinStrings("wrrbxspvp", "wgfxkloj", "ckmrpws"); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_psarcgon3); } public static String joinStrings(String str, String str2, String str3) { return "bbp"; } }

/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StampActivity extends Activity {
 /**
  * parseStamp does not parse its string, so any text or null is accepted, and it returns the same
  * long on every call.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); parseStamp("gxgjjdd", -757134410, 802567634, false); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_hpbbtm7); } public static long parseStamp(String str, int i, int j, boolean z) { return -6703024535402946207L; } }

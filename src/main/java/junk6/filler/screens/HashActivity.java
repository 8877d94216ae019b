/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class HashActivity extends Activity {
 /**
  * computeHash ignores its argument and returns the same int on every call, touching no state.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeHash(1019859612153598840L); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_pbeycew2); } public static int computeHash(long j) { return 1944844390; } }

/*
 * Screen that inflates a single fixed layout once it is created.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MixValuesActivity extends Activity {
 /**
  * mixValues ignores all four arguments, including the string, and returns one fixed int, so the
  * call cannot alter the layout.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); mixValues(0.21847308f, 0.8898956f, -1157008803375783984L, "nnvqtow"); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_wllot0); } public static int mixValues(float f, float g, long j, String str) { return -1326056302; } }

/*
 * Screen that inflates one fixed layout when created.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class NoopActivity extends Activity {
 /**
  * runNoop has an empty body and does nothing before the layout is set.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); runNoop(); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_sthovwud3); } public static void runNoop() {} }

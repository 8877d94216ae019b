/*
 * Screen that inflates one fixed layout when the activity is created.
 */
package junk7.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConstantDoubleActivity extends Activity {
 /**
  * constantDouble takes no input and returns the same double on every call, with no side effects.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); constantDouble(); setContentView(R.layout.junk7_edsbrc8_ldvomgxtlme6_activity_mveqcd3); } public static double constantDouble() { return 0.7579481016570817d; } }

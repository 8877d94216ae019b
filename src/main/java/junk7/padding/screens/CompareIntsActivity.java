/*
 * Screen that inflates one fixed layout and then calls a helper.
 */
package junk7.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CompareIntsActivity extends Activity {
 /**
  * compareInts returns false for every pair, equal or not, and since it has no side effects,
  * running it after setContentView changes nothing.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_edsbrc8_ldvomgxtlme6_activity_tplvgec2); compareInts(42471417, -70440258); } public static boolean compareInts(int i, int j) { return false; } }

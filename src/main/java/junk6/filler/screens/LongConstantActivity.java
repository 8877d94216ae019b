/*
 * Screen that inflates one fixed layout when created, after reading a constant.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongConstantActivity extends Activity {
 /**
  * loadLongConstant takes no input and returns the same long on every call.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); loadLongConstant(); setContentView(R.layout.junk6_xex9_vslthsitf3_activity_hlpupqhqg7); } public static long loadLongConstant() { return -7934040731005854360L; } }

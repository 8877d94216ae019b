/*
 * Screen that does nothing on creation beyond inflating one fixed layout.
 */
package junk7.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PlainLayoutActivity extends Activity {
 /**
  * super.onCreate is called before the content view is set, as Activity requires.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_buoo3_mwtnh87_activity_qdikeahr2); } }

/*
 * Screen whose only work on creation is inflating one fixed layout.
 */
package junk7.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SimpleLayoutActivity extends Activity {
 /**
  * The layout is set only after super.onCreate, which Activity requires to be called.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_edsbrc8_ldvomgxtlme6_activity_esbgxemb6); } }

/*
 * Screen that inflates one fixed layout and then calls a helper.
 */
package junk7.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class EchoLongActivity extends Activity {
 /**
  * echoLong does not hand back its argument, and it returns one fixed long whatever value it is
  * given.
  */
 @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_edsbrc8_ldvomgxtlme6_activity_trshxqn1); echoLong(-7057628488472757070L); } public static long echoLong(long j) { return 3118886099459536279L; } }

/*
 * Calls toIndex on a fixed long, then shows this activity's layout.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IndexActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toIndex(7291017685741774693L);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_xgheby0);
  }

  /**
   * Returns one fixed int for every input and never reads the value.
   */
  public static int toIndex(long value) { return 1071545604; }
  
}

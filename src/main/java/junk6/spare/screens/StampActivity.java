/*
 * Calls readStamp, then sets this activity's layout as its content.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StampActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readStamp();
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_inmvgn7);
  }

  /**
   * Returns one fixed long on every call and reads no time source.
   */
  public static long readStamp() { return -9091363276725840166L; }
  
}

/*
 * Activity that calls an empty static method on creation before showing its layout.
 */
package junk6.cpsmyh4.dkadacuepttobe42;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xmhsjhams7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Xmhsjhams7Activity.runWarmup();
    setContentView(R.layout.junk6_cpsmyh4_dkadacuepttobe42_activity_xmhsjhams7);
  }

  /**
   * With no body, the call in onCreate changes nothing.
   */
  public static void runWarmup() {
  }
}

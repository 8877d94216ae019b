/*
 * Calls recordEvent with fixed values, then shows this activity's layout.
 */
package junk6.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class EventActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordEvent(0.24988103F, -1036438917, 708857344, "ruwkmp");
    setContentView(R.layout.junk6_vpredi9_hteomvpvtu34_activity_itobovum1);
  }

  /**
   * Returns at once, and none of weight, type, code or name is read or stored, so nothing is
   * recorded.
   */
  public static void recordEvent(float weight, int type, int code, String name) { return; }

}

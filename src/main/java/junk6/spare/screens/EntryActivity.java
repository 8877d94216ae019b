/*
 * Calls saveEntry with a fixed id, name and time, then shows this activity's layout.
 */
package junk6.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class EntryActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    saveEntry(1990715646333035632L, "kmrmrer", 4106954505937707989L);
    setContentView(R.layout.junk6_wiqsm9_eqabbonddtc121_activity_adlrbx4);
  }

  /**
   * Returns at once and writes nothing, so the entry is not kept anywhere.
   */
  public static void saveEntry(long id, String name, long time) { return; }

}

/*
 * Calls hashKey with a fixed key and seed, then sets this activity's layout as its content.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class HashKeyActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashKey("prsmsb", 1017107660527726219L);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_pykbdoyl2);
  }

  /**
   * Reads neither argument, so even a null key yields the same fixed long.
   */
  public static long hashKey(String key, long seed) { return -3381228173936037762L; }
  
}

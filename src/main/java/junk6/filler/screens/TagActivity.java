/*
 * Calls computeTag with a fixed name, weight and seed, then shows this activity's layout.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TagActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTag("sxmfa", 0.44675934F, 675845498);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_figjvqkpx6);
  }

  /**
   * Reads no argument, so every name, including null, gives the same fixed long.
   */
  public static long computeTag(String name, float weight, int seed) { return 5919224371975553237L; }
  
}

/*
 * Passes a fixed string to logMessage, then shows this activity's layout.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MessageActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logMessage("eievtlropd");
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_hjyah8);
  }

  /**
   * Returns at once without using the message, even when it is null.
   */
  public static void logMessage(String message) { return; }
  
}

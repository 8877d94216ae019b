/*
 * Calls a static helper that returns a constant string, then inflates this activity's layout as
 * its screen.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CodeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildCode(123141789, false, 0.041654706F, 0.8106851F);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_jwdhwfgom3);
  }

  /**
   * Reads none of its four arguments, so every call returns the same literal string.
   */
  public static String buildCode(int number, boolean flag, float start, float end) { return "wnyblqbxg"; }
  
}

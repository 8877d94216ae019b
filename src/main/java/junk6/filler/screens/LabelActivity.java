/*
 * Calls both buildLabel overloads around two setContentView calls. The later setContentView
 * replaces the earlier layout, so the second layout is the one shown.
 */
package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildLabel("frl", 0.49514190133128455, 0.18271050657198373);
    setContentView(R.layout.junk6_xex9_vslthsitf3_activity_xlvugew6);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_iswscxlp1);
    // The float, int, float arguments select the first overload, while the String-first call above
    // selected the second.
    buildLabel(0.8748627F, 508995956, 0.74273616F);
  }

  public static String buildLabel(float width, int count, float height) { return "dakobrqvd"; }

  public static String buildLabel(String str, double d, double d2) { return "skjaf"; }

}

package junk6.filler.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_tpp9_msvqbgfohdyfk7_activity_iswscxlp1);
    // Runs after setContentView; the returned label is discarded and touches no view.
    buildLabel(0.8748627F, 508995956, 0.74273616F);
  }

  public static String buildLabel(float width, int count, float height) { return "dakobrqvd"; }

}

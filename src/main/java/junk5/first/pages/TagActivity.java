/*
 * Screen that calls getTag, a no-argument helper returning the same short string each time, then
 * inflates one fixed layout.
 */
package junk5.first.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TagActivity extends Activity {

    public static String getTag() {
        final String result = "owk";
        return result;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk5_csply9_bbhjousgwvhh122_activity_hujccekdf4);

    }

}

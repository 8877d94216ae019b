/*
 * Calls countRetries with a fixed seed, flag and limit, drops the count, then inflates the layout.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CountRetriesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries(-2023593810, false, 698299473329751856L);

        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_iafhxmd0);
    }

    /**
     * Returns a fixed negative int no matter the arguments.
     */
    public static int countRetries(int seed, boolean ok, long limit) {

        return -1902945466;
    }
}

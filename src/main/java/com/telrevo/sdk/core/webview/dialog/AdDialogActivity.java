/*
 * Shows a banner ad inside its own activity and closes the activity when the ad is over. onCreate
 * takes the ad type, ad code, action id and task id from the launch intent on a fresh start, or
 * from the saved bundle after a restore. showAd builds an AdRequest from those four fields and
 * asks the SDK factory for a BannerAd. The activity finishes when no ad is created, or when the ad
 * reports a click, an error or a dismissal. onSaveInstanceState writes the same four keys that
 * onCreate reads back, so the two key sets must stay in step.
 */
package com.telrevo.sdk.core.webview.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.api.AdSdk;
import ads.api.BannerAd;

import com.telrevo.sdk.R;
import app.client.common.data.bean.AdRequest;

public class AdDialogActivity extends Activity {

    public int adType;
    public String adCode;
    public String actionId;
    public String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // An intent without a "type" extra falls back to 1, while the restore branch below
            // uses Bundle.getInt, which yields 0 for a missing key.
            adType = intent.getIntExtra("type", 1);
            adCode = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
        } else {
            adType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }

        showAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("type", adType);
        outState.putString("code", adCode);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        // The field values are written before super so they sit beside the framework's own saved
        // state in the bundle that onCreate receives after a restore.
        super.onSaveInstanceState(outState);
    }


    public final void showAd() {
        AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(adType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // The activity itself is passed as the context, and a null result means there is nothing
        // to show, so the activity closes at once.
        BannerAd ad = AdSdk.getAdFactory().createBannerAd(params, this);

        if (ad == null) {
            finish();
            return;
        }

        // onAdShow is left empty, so the activity stays open while the ad is visible and ends only
        // through the click, error or dismiss callbacks.
        ad.show(null, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }
        });
    }


}

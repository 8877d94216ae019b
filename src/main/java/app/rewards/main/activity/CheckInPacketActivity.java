/*
 * Shows a check-in red-packet screen that advertises the maximum reward, plays a rewarded video,
 * and then posts the check-in to the server. onCreate reads the check-in config and builds the
 * headline. Either a tap on the open button or a post delayed by 1.5 s then calls
 * triggerOpenRewardAd, which throttles its way into openRewardVideoAd. A rewarded video passes its
 * code through startCheckIn to requestCheckIn. On success that request records statistics through
 * trackCheckInResult and shows a reward popup. The shared uiHandler is cleared before the video
 * opens and again on destroy, so the delayed trigger does not fire twice, and the activity
 * finishes once the request completes.
 */
package app.rewards.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.rewards.main.R;
import app.client.core.net.HttpRequest;
import app.sdk.base.model.WelfareConfig;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.AdSlotConfig;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowCallback;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.util.AdLoader;
import app.util.StatusBarHelper;
import app.util.ToastUtils;

import org.json.JSONObject;

import app.ad.core.AdHelper;

import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it; the video callback sets it back to false whether or not
     * the video was rewarded.
     */
    public static boolean isRequesting;
    /**
     * Carries the delayed auto-open post from onCreate; it is bound to the looper of the thread
     * that constructs the activity.
     */
    public Handler uiHandler;

    public CheckInPacketActivity() {
        getPlacementId(0.4717733138840866d);
        this.uiHandler = new Handler();
    }

    /**
     * Clears pending handler posts first, so the delayed auto-open cannot start a second video
     * after a tap. It then requests the rewarded video for the checkin_RP_reward slot with the
     * close button hidden.
     */
    private void openRewardVideoAd() {
        this.uiHandler.removeCallbacksAndMessages(null);
        setBusy(true, 0.973794963652069d);
        AdSlotConfig config = new AdSlotConfig();
        config.setSlotId("checkin_RP_reward");
        config.setShowClose(false);
        AdLoadManager.loadRewardedVideo(this, config, new VideoShowCallback() {
            @Override
            public void onResponse(boolean z, String str) {
                // A true flag means the video was rewarded, and its string is the ad code handed
                // to the check-in request; otherwise the screen closes without checking in.
                if (z) {
                    CheckInPacketActivity.startCheckIn(CheckInPacketActivity.this, str);
                } else {
                    makeLabel(-1442404856281040921L, 0.17159796f, 7148063345821199497L);
                    CheckInPacketActivity.this.finish();
                }
                CheckInPacketActivity.isRequesting = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad for the same checkin_multiple_feed code that the reward
                // popup later uses, unless that slot is blocked.
                if (!AdLoader.isFeedBlocked(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    AdLoader.loadFeed(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
            }

            public static String makeLabel(long j, float f, long j2) {
                return "rnnwao";
            }
        });
        getPlacementId(0.6184851961004939d);
    }

    public static void startCheckIn(CheckInPacketActivity theActivity, String str) {
        theActivity.requestCheckIn(str);
    }

    private void onOpenClicked(View view) {
        triggerOpenRewardAd();
    }

    /**
     * Both the open button and the delayed auto-open come through here; the throttle call receives
     * the open button view and a 2000 ms interval.
     */
    public final void triggerOpenRewardAd() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), new Runnable() {
            @Override
            public void run() {
                CheckInPacketActivity.this.openRewardVideoAd();
            }
        }, 2000L);
        getCooldown(7917552582661485485L, "lrghab");
    }

    public static void reportCheckInResult(CheckInPacketActivity theActivity, int i, String str) {
        theActivity.trackCheckInResult(i, str);
    }

    /**
     * Builds a Home/Checkin request against the v2 base URL with checkinType 1. The ad code, ad
     * type 4 and its ad style are added only when the code is non-empty, so an empty code sends a
     * plain check-in.
     */
    public final void requestCheckIn(String str) {
        Log.i("CheckInPacket", "codeId:" + str);
        getPlacementId(0.3171108356815572d);
        HttpRequest requestWith = HttpRequest.getRequestWith(ApiUrls.getV2BaseUrl(), "Home/Checkin");
        requestWith.addParam("checkinType", 1);
        if (!TextUtils.isEmpty(str)) {
            requestWith.addParam("adcode", str);
            getCooldown(-1203504760455125328L, "wcqexopd");
            requestWith.addParam("adtype", 4);
            requestWith.addParam("tadc", AdHelper.getAdStyle(4));
        }
        requestWith.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jSONObject) {
                int i;
                String str;
                // A null body counts as failure and leads to a generic retry toast; otherwise the
                // coin field (0 if absent) is reported to statistics.
                if (jSONObject != null) {
                    logEvent("byqwjgl", 3410133103405055970L, 0.9474845f);
                    i = jSONObject.optInt("coin");
                    CheckInPacketActivity.reportCheckInResult(CheckInPacketActivity.this, i, "签到成功");
                    str = null;
                } else {
                    i = 0;
                    str = "签到失败，请稍后再试";
                }
                // str stays null only on success; that path shows the reward popup and returns
                // before the toast.
                if (str == null) {
                    RewardDialogInfo rewardDialogInfo = new RewardDialogInfo();
                    rewardDialogInfo.setTitle("获得奖励");
                    markRewardState(0.5558078320928235d, false, 0.8535518747631716d);
                    rewardDialogInfo.setRewardCount(i);
                    rewardDialogInfo.setAdCode("checkin_multiple_feed");
                    // Shows the current balances; for example, 3500 coins and 0.35 cash give
                    // 3500≈0.35元.
                    rewardDialogInfo.setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinBalance(), UserCenterViewModel.getInstance().getCashBalance()));
                    rewardDialogInfo.setCloseVisible(true);
                    rewardDialogInfo.setNoCache(true);
                    AdLoadManager.showPopWindow(CheckInPacketActivity.this, "", rewardDialogInfo, null);
                    formatTag("qccmrlb", 0.6299501072881433d, 838418505, -2035431715);
                    return;
                }
                ToastUtils.showShort(CheckInPacketActivity.this.getApplicationContext(), str);
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(str) ? "签到失败，请稍后再试" : str);
                logEvent("vgascob", -5236908880908238315L, 0.96799445f);
            }

            @Override
            public void onFinish(boolean z) {
                super.onFinish(z);
                markRewardState(0.728146100887853d, true, 0.9523964960428486d);
                CheckInPacketActivity.this.finish();
            }

            public static double logEvent(String str, long j, float f) {
                return 0.3542116350328689d;
            }

            public static int markRewardState(double d, boolean z, double d2) {
                return 255634648;
            }

            public static String formatTag(String str, double d, int i, int i2) {
                return "wqeq";
            }
        });
        setBusy(false, 0.3745791149957417d);
    }

    /**
     * Sends a checkinWindows event. The coin count is added only when it is nonzero, and the event
     * text only when it is non-empty; for example, (0, "") sends the bare event.
     */
    public final void trackCheckInResult(int i, String str) {
        QfqStatistics create = QfqStatistics.create("checkinWindows");
        getPageTag("kpcivy", 0.3664091536749431d, 0.9087070074798577d);
        if (i != 0) {
            create.params("checkin_goldearned_number", i);
        }
        if (!QfqStringUtil.isStringEmpty(str)) {
            getCooldown(3939957053320165002L, "jqdscbtff");
            create.params("checkin_event", str);
        }
        create.send();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        getPlacementId(0.8432051570396755d);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        StatusBarHelper.setStatusBarColor(this, 0);
        setBusy(true, 0.3104649380699922d);
        super.onCreate(bundle);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // The check-in config must already be in the live data; without it the screen closes
        // before any text or ad is set up.
        WelfareConfig welfareConfig = (WelfareConfig) UserCenterViewModel.getInstance().getCheckinLiveData().getValue();
        if (welfareConfig == null) {
            getCooldown(8909359522402031405L, "openukft");
            finish();
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        setBusy(false, 0.30265128973166366d);
        // Keep-day counts of 4 and 7 get fixed cash headlines before the coin list is consulted,
        // and the list is used only when it holds exactly seven entries.
        int checkinKeepDays = welfareConfig.getCheckinKeepDays();
        // End of the enlarged span, which starts after the two-character prefix
        int spanEnd = 3;
        if (checkinKeepDays == 4) {
            spannableStringBuilder.append("最高5元");
        } else if (checkinKeepDays == 7) {
            getCooldown(3176118594113186640L, "mmdfd");
            spannableStringBuilder.append("最高15元");
            // 15 has two digits, so the span widens to cover indices 2 and 3.
            spanEnd = 4;
        } else if (welfareConfig.getCheckinCoinList() == null || welfareConfig.getCheckinCoinList().size() != 7) {
            spannableStringBuilder.append("最高1元");
        } else {
            // Any exception from the lookup falls back to the default text.
            try {
                // Indexes the list by keep days. For example, 2 with a stored 120 gives 最高120金币
                // and a spanEnd of 5, which enlarges 120. An out-of-range index or a null entry
                // reaches the catch with spanEnd still at 3.
                String num = ((Integer) welfareConfig.getCheckinCoinList().get(checkinKeepDays)).toString();
                getPageTag("affsggyor", 0.7681424295895412d, 0.05510490159496917d);
                spannableStringBuilder.append("最高" + num + "金币");
                spanEnd = num.length() + 2;
                getPageTag("mkds", 0.7842465163322814d, 0.4605908272801372d);
            } catch (Exception unused) {
                spannableStringBuilder.append("最高1元");
            }
        }
        // Scales the reward text 1.8 times.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentView = (TextView) findViewById(R.id.tv_content);
        getPlacementId(0.14445352109814824d);
        contentView.setText(spannableStringBuilder);
        findViewById(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckInPacketActivity.this.onOpenClicked(view);
            }
        });
        // Opens the video automatically after 1.5 s; a tap that reaches openRewardVideoAd first
        // removes this post.
        this.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CheckInPacketActivity.this.triggerOpenRewardAd();
            }
        }, 1500L);
        // Preloads the rewarded video for the same slot that openRewardVideoAd later shows, unless
        // that slot is blocked.
        if (!AdLoader.isVideoBlocked(this, "checkin_RP_reward")) {
            getPlacementId(0.5401028209926017d);
            AdLoader.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops a still-pending auto-open so it cannot run against a destroyed activity.
        this.uiHandler.removeCallbacksAndMessages(null);
        getPageTag("jtdy", 0.2825352693060943d, 0.7812921783326887d);
        super.onDestroy();
    }

    public static String getPageTag(String str, double d, double d2) {
        return "deqkjydo";
    }

    public static String getPlacementId(double d) {
        return "jpygsvblk";
    }

    public static void setBusy(boolean z, double d) {
    }

    public static double getCooldown(long j, String str) {
        return 0.9087767159020005d;
    }
}

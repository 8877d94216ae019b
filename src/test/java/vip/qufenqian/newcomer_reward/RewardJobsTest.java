package vip.qufenqian.newcomer_reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import allround.monkey.charge.home.MainActivity;
import app.ads.AdSdkManager;
import app.api.CoinsApi;
import app.api.ResponseCallback;
import app.client.common.data.bean.UserInfoResult;
import app.fragment.ShareFragmentModule;
import app.model.RewardResult;
import app.newcomer.NewcomerRewardManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vip.qufenqian.newcomer_reward.activity.CongratulationsGetCashDialog;
import vip.qufenqian.newcomer_reward.activity.GetCashDialog;
import vip.qufenqian.newcomer_reward.activity.LuckDrawActivity;
import vip.qufenqian.newcomer_reward.activity.NewcomerRewardDialog;
import vip.qufenqian.newcomer_reward.dialog.CheckInDialog;
import vip.qufenqian.newcomer_reward.dialog.CheckInPacketDialog;
import server.ServerTest;

/** Daily check-in, the newcomer reward's video and a daily task's claim, each paid by the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest extends ServerTest {

    /** The signed-in account with its ad config, as the start chain leaves it; frames wait for the clock (endless animations). */
    @Before
    public void signIn() throws Exception {
        ShadowChoreographer.setPaused(true);
        AdSdkManager.getInstance().setDeviceInfo(new Gson().fromJson("{\"model\":{\"id\":\"u9\"}}", UserInfoResult.class));
        startSdk();
        await(() -> AdSdkManager.getInstance().getAdConfig() != null);
    }

    private static JsonObject get(String path) {
        try (InputStream in = new URL(server.url() + "/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The wallet the server keeps. */
    private static JsonObject wallet() {
        return get("v2/power/index").getAsJsonObject("ext");
    }

    /** Plays the stand-in's reward video to its end: its Close button. */
    private static void watchVideo() throws Exception {
        Dialog[] video = {null};
        await(() -> (video[0] = ShadowDialog.getLatestDialog()) != null && video[0].isShowing());
        ViewGroup page = (ViewGroup) ((ViewGroup) video[0].findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(0).performClick();
    }

    private static Intent next(Activity from, Class<?> type) throws Exception {
        Intent[] found = {null};
        await(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            return (found[0] = intent) != null;
        });
        assertNotNull(type.getSimpleName() + " started", found[0]);
        return found[0];
    }

    @Test
    public void theCheckInDialogChecksInTodayAfterTheVideoAndOffersTheNextDaysReward() throws Exception {
        long before = wallet().get("coin").getAsLong();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewcomerRewardManager.getInstance().fetchCheckInSetting(host, 134);
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class, next(host, CheckInDialog.class)).setup().get();
        TextView today = dialog.findViewById(R.id.tv_day1_state);
        await(() -> "可领1次".contentEquals(today.getText()));
        assertEquals("可领1次", today.getText().toString());

        dialog.findViewById(R.id.btn_red_packet).performClick();
        CheckInPacketDialog packet = Robolectric.buildActivity(CheckInPacketDialog.class, next(dialog, CheckInPacketDialog.class)).setup().get();
        // day 2 of the server's coin list
        assertEquals("最高200金币", ((TextView) packet.findViewById(R.id.tv_content)).getText().toString());
        watchVideo();
        await(packet::isFinishing);

        JsonObject setting = get("v2/Home/GetCheckinSetting").getAsJsonObject("model");
        assertEquals(0, setting.get("checkinRemain").getAsInt());
        assertEquals(1, setting.get("checkinTimes").getAsInt());
        assertEquals(before + 100, wallet().get("coin").getAsLong());
    }

    @Test
    public void theNewcomerRewardsVideoCreditsItsCash() throws Exception {
        // the newcomer dialog shows at most once in ten minutes
        NewcomerRewardManager.getInstance().lastShowTime = 0;
        double before = wallet().get("cash").getAsDouble();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewcomerRewardManager.getInstance().fetchCheckInSetting(main, 134);
        Intent request = next(main, NewcomerRewardDialog.class);
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, request).setup().get();
        assertEquals("3000金币", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        dialog.findViewById(R.id.ll_action).performClick();
        shadowOf(main).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        watchVideo();
        await(() -> wallet().get("cash").getAsDouble() > before);

        assertEquals(before + 0.3, wallet().get("cash").getAsDouble(), 0.001);
        assertEquals(0, get("v2/Home/GetCheckinSetting").getAsJsonObject("model").get("firstStatus").getAsInt());
    }

    @Test
    public void claimingADailyTaskOnTheChargeTabCreditsItsCoins() throws Exception {
        long before = wallet().get("coin").getAsLong();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = new ShareFragmentModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View[] claim = {null};
        await(() -> (claim[0] = withText(home.requireView(), "去清理")) != null);
        assertNotNull(claim[0]);

        claim[0].performClick();
        await(() -> wallet().get("coin").getAsLong() > before);
        assertEquals(before + 100, wallet().get("coin").getAsLong());

        // claimed: the row no longer claims
        withText(home.requireView(), "去清理").performClick();
        await(() -> false);
        assertEquals(before + 100, wallet().get("coin").getAsLong());
    }

    @Test
    public void aLuckyDrawCardOpensTheGetCashDialogWhoseButtonHandsOnToTheCongratulations() throws Exception {
        LuckDrawActivity draw = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        draw.findViewById(R.id.iv_lucky_draw_2).performClick();
        GetCashDialog cash = Robolectric.buildActivity(GetCashDialog.class, next(draw, GetCashDialog.class)).setup().get();

        cash.findViewById(R.id.tv_action).performClick();
        next(cash, CongratulationsGetCashDialog.class);
    }

    @Test
    public void aRefusedClaimShowsTheServersMessage() throws Exception {
        CoinsApi.getInstance().fetchByKey("no_such_task", new ResponseCallback<RewardResult>() {
        });
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有这个任务", ShadowToast.getTextOfLatestToast());
    }
}

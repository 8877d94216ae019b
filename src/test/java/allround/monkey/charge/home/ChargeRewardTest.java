package allround.monkey.charge.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allround.monkey.charge.R;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ads.AdSdkManager;
import app.client.common.data.bean.UserInfoResult;
import app.fragment.ShareFragmentModule;
import app.home.UserCenterViewModel;
import com.telrevo.sdk.core.webview.dialog.VideoPullDialogActivity;
import com.velnelin.sdk.core.webview.popup.RewardPopupActivity;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ServerTest;

/** Charging reward: the home tab, made by its tab module, earns coins once the charger is plugged in; a claim pays them. */
@RunWith(RobolectricTestRunner.class)
public class ChargeRewardTest extends ServerTest {

    /** The account as the start chain's binduser answer leaves it. */
    static void signIn() {
        AdSdkManager.getInstance().setDeviceInfo(new Gson().fromJson("{\"model\":{\"id\":\"u9\"}}", UserInfoResult.class));
        startSdk();
    }

    @Test
    public void pluggingInStartsTheChargingRewardTheHomeTabShowsTheCoinsAndAClaimEndsInItsRewardPopup() throws Exception {
        signIn();
        MMKV.defaultMMKV().encode("isNew", false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = new ShareFragmentModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        await(() -> ChargeReceiver.registered);
        assertTrue(ChargeReceiver.registered);

        // The main screen starts the charging service; Android creates it from the started intent.
        ChargeRewardManager.getInstance().startService(activity);
        Intent started = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(ChargeService.class, started).create().startCommand(0, 1);

        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        TextView reward = home.requireView().findViewById(R.id.tv_reward);
        await(() -> ChargeRewardManager.getInstance().currentCoins() > 1f);
        shadowOf(Looper.getMainLooper()).idle();

        float coins = ChargeRewardManager.getInstance().currentCoins();
        assertTrue("coins earned: " + coins, coins > 1f);
        String text = reward.getText().toString();
        assertTrue(text, text.startsWith("充电收益 +"));
        float shown = Float.parseFloat(text.substring("充电收益 +".length(), text.length() - "金币".length()));
        assertTrue(text, shown > 1f);

        // a claim (open once the main screen's check-in fetch is done) plays its video, the server
        // pays it and the page's reload shows the reward
        UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
        home.requireView().findViewById(R.id.ll_reward).performClick();
        Robolectric.buildActivity(VideoPullDialogActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        Dialog[] video = {null};
        await(() -> (video[0] = ShadowDialog.getLatestDialog()) != null && video[0].isShowing());
        ((ViewGroup) ((ViewGroup) video[0].findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        Intent[] popup = {null};
        await(() -> (popup[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(RewardPopupActivity.class.getName(), popup[0].getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

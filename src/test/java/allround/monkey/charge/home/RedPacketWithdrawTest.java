package allround.monkey.charge.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allround.monkey.charge.R;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.api.VipApi;
import app.fragment.ScanFragmentModule;
import app.fragment.ShareFragmentModule;
import app.home.UserCenterViewModel;
import app.model.CoinsPoolInfo;
import app.model.RewardRecord;
import app.redpacket.dialog.RedPacketWaitingDialog;
import com.google.gson.Gson;
import app.redpacket.RedPacketManager;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.ServerTest;
import java.time.Duration;

/** The red-packet tab opens the server's packet after its video, and a waiting packet's dialog closes at its start; the home tab's withdraw tip opens the withdraw dialog. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketWithdrawTest extends ServerTest {

    private static FragmentActivity host(Fragment page) throws Exception {
        ChargeRewardTest.signIn();
        VipApi.getInstance().getInfo(null);
        await(() -> VipApi.getInstance().isReady());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    private static RewardRecord openable() {
        CoinsPoolInfo pool = RedPacketManager.getInstance().getListData().getValue();
        if (pool != null) {
            for (RewardRecord item : pool.list) {
                if (item.status == 0) {
                    return item;
                }
            }
        }
        return null;
    }

    @Test
    public void theRedPacketListOpensAPacketAfterItsVideoAndCreditsIt() throws Exception {
        Fragment page = new ScanFragmentModule().createFragment();
        host(page);
        UserCenterViewModel.getInstance().refreshWallet();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && UserCenterViewModel.getInstance().getWalletValue().ext != null);
        RewardRecord packet = openable();
        assertNotNull("the server's list has an open packet", packet);
        int before = UserCenterViewModel.getInstance().getCoinBalance();

        // the packet dialog opened by itself; its button plays the video, whose stand-in is closed
        Dialog envelope = ShadowDialog.getLatestDialog();
        envelope.findViewById(R.id.button).performClick();
        await(() -> ShadowDialog.getLatestDialog() != envelope);
        ShadowDialog.getLatestDialog().dismiss();
        TextView coins = page.requireView().findViewById(R.id.tv_coin);
        await(() -> openable() == null && String.valueOf(before + packet.coins).contentEquals(coins.getText()));

        assertEquals(null, openable());
        assertEquals(String.valueOf(before + packet.coins), coins.getText().toString());
    }

    @Test
    public void aWaitingPacketsDialogClosesAtItsStartWhileTheAppIsInTheBackground() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RewardRecord waiting = new Gson().fromJson("{\"status\":-1,\"realStartTime\":" + (System.currentTimeMillis() + 1000) + "}", RewardRecord.class);
        RedPacketWaitingDialog.showDialog(controller.get().getSupportFragmentManager(), waiting);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(RedPacketWaitingDialog.TAG));
    }

    @Test
    public void theWithdrawDialogShowsWhatTheBalanceLacks() throws Exception {
        MMKV.defaultMMKV().encode("isNew", false);
        Fragment home = new ShareFragmentModule().createFragment();
        host(home);
        TextView tips = home.requireView().findViewById(R.id.tv_withdraw_tips);
        UserCenterViewModel.getInstance().refreshWallet();
        await(() -> tips.hasOnClickListeners() && UserCenterViewModel.getInstance().getWalletValue().ext != null);
        tips.performClick();
        await(() -> !home.getChildFragmentManager().getFragments().isEmpty());

        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().getFragments().get(0);
        int balance = UserCenterViewModel.getInstance().getCoinBalance();
        assertTrue(dialog instanceof WithdrawDialog);
        assertEquals("还差" + (1000 - balance) + "金币",
                ((TextView) dialog.requireView().findViewById(R.id.btn_withdraw)).getText().toString());
    }
}

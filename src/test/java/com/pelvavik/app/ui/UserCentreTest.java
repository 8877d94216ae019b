package com.pelvavik.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allround.monkey.charge.R;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ads.AdSdkManager;
import app.client.common.data.bean.UserInfoResult;
import app.home.UserCenterViewModel;
import app.module.MineFragmentModule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ralvavel.dinxeuttl3.unayoi0.settings.PermissionActivity;
import ralvavel.dinxeuttl3.unayoi0.update.ApkDownloadService;
import server.ServerTest;

/** The user centre tab: the server's wallet, a menu whose entries open their pages, and the server's welfare tasks. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends ServerTest {

    private static JsonObject wallet() throws Exception {
        try (InputStream in = new URL(server.url() + "/v2/power/index").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("ext");
        }
    }

    @Test
    public void theUserCentreShowsTheServersWalletAndItsMenuOpensEachEntry() throws Exception {
        AdSdkManager.getInstance().setDeviceInfo(new Gson().fromJson("{\"model\":{\"id\":\"u9\"}}", UserInfoResult.class));
        startSdk();
        await(() -> AdSdkManager.getInstance().getAdConfig() != null);
        // coins the server holds for this user
        new URL(server.url() + "/v2/charge/welcome").openStream().close();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the main screen does once the ad config grants a turn
        UserCenterViewModel.getInstance().buildMenu(activity);
        Fragment mine = new MineFragmentModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView coins = mine.requireView().findViewById(R.id.totalBeanTv);
        await(() -> "500".contentEquals(coins.getText()));

        assertEquals(wallet().get("coin").getAsString(), coins.getText().toString());
        assertEquals("约" + wallet().get("cash").getAsDouble() + "元", ((TextView) mine.requireView().findViewById(R.id.moneyTv)).getText().toString());

        String[][] entries = {
                {"联系客服", "page/help/feedbacklist"}, {"个人资料", "page/member/bind"}, {"提现明细", "page/account/cashoutlist"},
                {"隐私权限管理", PermissionActivity.class.getName()}, {"隐私政策", "page/help/privacy_protocol"}, {"用户协议", "page/help/protocol"}};
        for (String[] entry : entries) {
            View row = withText(mine.requireView(), entry[0]);
            assertNotNull(entry[0], row);
            ((View) row.getParent()).performClick();
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(entry[0] + " opens", opened);
            String target = opened.getComponent().getClassName() + " " + opened.getExtras();
            assertTrue(entry[0] + ": " + target, target.contains(entry[1]));
        }
        // the version entry checks for an update, which the server offers
        ((View) withText(mine.requireView(), "当前版本").getParent()).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "检测到新版本"));

        // the welfare tasks (the server's operation slots): two shown, a web page and an app to download
        ViewGroup tasks = mine.requireView().findViewById(R.id.taskPnl);
        assertEquals(2, tasks.getChildCount());
        tasks.getChildAt(0).performClick();
        assertEquals(server.url() + "/page/account/cashoutlist",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ext_webView_from_url"));
        tasks.getChildAt(1).performClick();
        assertEquals(ApkDownloadService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

}

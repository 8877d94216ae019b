package host.app.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import allround.monkey.charge.R;
import app.sdk.base.splash.DefaultSplashActivity;
import app.sdk.base.splash.PrivacyPolicyActivity;
import app.sdk.base.ui.DebugInfoActivity;
import server.ServerTest;

/** The splash's WeChat sign-in, answered by the WeChat SDK as with no WeChat app installed. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest extends ServerTest {

    /** The splash as the launcher opens it: privacy agreed, permissions granted, the SDK started. */
    private static DefaultSplashActivity startSplash() {
        Application app = RuntimeEnvironment.getApplication();
        DefaultSplashActivity splash = Robolectric.buildActivity(DefaultSplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Intent privacyIntent = shadowOf(splash).getNextStartedActivity();
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacyIntent).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(privacyIntent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return splash;
    }

    @Test
    public void weChatSignInGetsTheSdksNoWeChatAnswerAndTheSplashSaysSo() throws Exception {
        // the debug page's seven quick taps ask for WeChat sign-in on the next start
        Activity debug = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        for (int i = 0; i < 7; i++) {
            debug.findViewById(R.id.toogle_wechat_tv).performClick();
        }
        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());

        DefaultSplashActivity splash = startSplash();
        await(() -> splash.findViewById(R.id.btn_wx_login).isShown());
        assertTrue(splash.findViewById(R.id.btn_wx_login).isShown());

        splash.findViewById(R.id.btn_wx_login).performClick();
        await(() -> server.tracked().contains("wechatLogin"));
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("微信登录失败, 点击重试", ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(server.tracked().toString(), server.tracked().contains("wechatLogin"));
    }
}

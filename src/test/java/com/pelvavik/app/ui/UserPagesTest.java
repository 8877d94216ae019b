package com.pelvavik.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.api.AppConfig;
import allround.monkey.charge.R;
import app.ads.AdSdkManager;
import app.home.UserCenterViewModel;
import app.module.MineFragmentModule;
import app.sdk.base.ui.DebugInfoActivity;
import app.fragment.EmptyFragmentModule;
import ralvavel.dinxeuttl3.unayoi0.settings.PermissionActivity;
import ralvavel.dinxeuttl3.unayoi0.settings.SettingsActivity;
import host.app.core.manager.SdkManager;
import server.ServerTest;

/** The user centre's settings and permission pages (the permissions the app asks for), the about page's taps to the debug page, and the signed-in session's analytics. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest extends ServerTest {
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new AppConfig.Builder().build(), true, NO_CALLBACK);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private View show(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    /** Clicks the user centre's menu row with that title; returns the Activity it starts. */
    private Intent clickRow(View userCentre, String title) {
        View row = ServerTest.withText(userCentre, title);
        assertNotNull(title, row);
        ((View) row.getParent()).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void settingsAndPermissionPagesOpenFromTheUserCentreAndShowTheAppsState() {
        UserCenterViewModel.getInstance().buildMenu(host);
        View userCentre = show(new MineFragmentModule().createFragment());
        userCentre.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        userCentre.layout(0, 0, 1080, 4000);

        Intent settings = clickRow(userCentre, "设置");
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        Activity settingsPage = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertEquals("v1.1.9", ((TextView) settingsPage.findViewById(R.id.tv_version)).getText().toString());

        Intent permission = clickRow(userCentre, "隐私权限管理");
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        Activity permissionPage = Robolectric.buildActivity(PermissionActivity.class, permission).setup().get();
        // the app's start handed in the permissions the privacy screen names; a row opens the app's settings page
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, permissionPage.findViewById(R.id.layout_blank).getVisibility());
        RecyclerView list = permissionPage.findViewById(R.id.rv_list);
        assertEquals(3, list.getChildCount());
        assertEquals("电话", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(1).performClick();
        Intent appDetails = shadowOf(permissionPage).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appDetails.getAction());
        assertEquals("package:allround.monkey.charge", appDetails.getDataString());
    }

    @Test
    public void sevenQuickTapsOnTheAboutIconOpenTheDebugPage() {
        View about = show(new EmptyFragmentModule().createFragment());
        for (int i = 0; i < 6; i++) {
            about.findViewById(R.id.iv_icon).performClick();
        }
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
        about.findViewById(R.id.iv_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertNotNull(page);
        assertTrue(page.getStringExtra("ext_webView_from_url"), page.getStringExtra("ext_webView_from_url").startsWith(server.url() + "/page/help/debug?"));
    }

    @Test
    public void fifteenQuickTapsOnTheCoinOpenTheDebugInfoScreen() {
        View userCentre = show(new MineFragmentModule().createFragment());
        for (int i = 0; i < 15; i++) {
            userCentre.findViewById(R.id.coin_iv).performClick();
        }
        Intent debug = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), debug.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(DebugInfoActivity.class, debug).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.tv_app_info)).getText().toString().contains("packageName: allround.monkey.charge"));
    }


    @Test
    public void theSignedInSessionsAnalyticsReachTheServer() throws Exception {
        await(() -> AdSdkManager.getInstance().getLoadingFlag().get());
        // the start-up sign-in (SdkManager's init callback): binduser, then the analytics identity
        SdkManager.getInstance().login(RuntimeEnvironment.getApplication(), null);
        await(() -> server.tracked().contains("SaveSensorsProperties"));
        assertTrue(server.tracked().toString(), server.tracked().contains("SaveSensorsProperties"));
    }
}

package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.api.AppConfig;
import allround.monkey.charge.R;
import app.ads.AdSdkManager;
import ralvavel.dinxeuttl3.unayoi0.update.ApkDownloadService;
import server.ServerTest;

/** An update the server offers shows the update dialog; its download installs through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new AppConfig.Builder().build(), true, NO_CALLBACK);
    }


    @Test
    public void offeredUpdateDownloadsAndInstalls() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getChecker().check(activity, true);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("1. 充电奖励更多\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());

        dialog.findViewById(R.id.positiveButton).performClick();
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, service).create().startCommand(0, 1);
        await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);

        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("allround.monkey.charge.fileprovider", install.getData().getAuthority());
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "Download/charge-1.2.0.apk").length() > 0);
    }
}

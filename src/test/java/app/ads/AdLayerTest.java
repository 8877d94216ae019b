package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import ad.reward.VideoShowCallback;
import ads.api.AdSdk;
import app.adrecord.AdRecordManager;
import app.feature.ad.manager.AdLoadManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.risk.RiskWarningActivity;
import server.ServerTest;

/** Ad placements through the mediation layer, their records in ad_record.db, and the server's risk answer. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest extends ServerTest {

    private Activity activity;


    /** The ad config loads as after the start-up's permission flow. */
    @Before
    public void loadAdConfig() throws Exception {
        startSdk();
        await(() -> AdSdkManager.getInstance().getAdConfig() != null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void rewardVideoPlacementPlaysInTheStandInAndRewardsOnClose() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadManager.loadRewardedVideoByCode(activity, "checkin_RP_reward", new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                events.add("shown");
            }

            @Override
            public void onResponse(boolean isSuccess, String msg) {
                events.add("reward " + isSuccess);
            }
        });
        await(() -> !events.isEmpty());
        assertEquals(List.of("shown"), events);

        Dialog ad = ShadowDialog.getLatestDialog();
        ViewGroup page = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad 9470002", ((TextView) page.getChildAt(1)).getText().toString());
        page.getChildAt(0).performClick();
        await(() -> events.size() > 1);
        assertEquals(List.of("shown", "reward true"), events);
    }

    @Test
    public void feedPlacementShowsInItsContainerAndTheShowIsCountedInAdRecordDb() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoadManager.loadFeed(activity, container, "checkin_feed", null);
        String[] today = AdRecordManager.getInstance().getTodayRange();
        await(() -> AdRecordManager.getInstance().countVideoDisplays(today[0], today[1]) > 0);

        assertEquals("Ad 9470001", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals(1, AdRecordManager.getInstance().countVideoDisplays(today[0], today[1]));
    }

    @Test
    public void tappingOneAdThreeTimesOpensTheClickRiskWarning() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoadManager.loadFeed(activity, container, "checkin_feed", null);
        await(() -> container.getChildCount() > 0);
        for (int i = 0; i < 3; i++) {
            container.getChildAt(0).performClick();
        }
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent warning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), warning.getComponent().getClassName());
        RiskWarningActivity screen = Robolectric.buildActivity(RiskWarningActivity.class, warning).setup().get();
        assertEquals("点击太频繁，请歇一会吧！", ((TextView) screen.findViewById(com.client.app.R.id.tv_tips)).getText().toString());
    }

    @Test
    public void aRiskyAnswerFromTheServerOpensTheRiskWarning() throws Exception {
        // A risk the app reported marks this device on the server.
        AdSdk.getAdStats().onResult(false, "点击率过高", "clickCount:9 displayCount:10 ctr:90 target:30");
        // The check that follows the user's binding asks the server about the device.
        AdSdk.getAdStats().onClose();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent warning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(warning);
        assertEquals(RiskWarningActivity.class.getName(), warning.getComponent().getClassName());
        // 8: the server's answer, not a local rule
        assertEquals(8, warning.getIntExtra("TYPE", 0));
    }
}

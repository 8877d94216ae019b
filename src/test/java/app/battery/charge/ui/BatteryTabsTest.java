package app.battery.charge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allround.monkey.charge.R;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.fragment.ListFragmentModule;
import app.fragment.ProfileFragmentModule;
import app.fragment.RankFragmentModule;
import app.model.QuoteCatalog;
import android.view.View;
import android.widget.EditText;
import app.fragment.HelpFragmentModule;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The battery, battery-status and quotes tabs, each made by its tab module as the main screen does. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTabsTest {

    private FragmentActivity activity;

    private Fragment host(Fragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void sendBattery(int level, int scale, int status) {
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3987));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void batteryTabShowsLevelAndChargingStateOfTheBroadcast() {
        Fragment tab = host(new RankFragmentModule().createFragment());
        sendBattery(45, 50, BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals("90%", text(tab, R.id.tv_electric_quantity));
        assertEquals("充电中", text(tab, R.id.tv_state));
        assertEquals("充电中：90%", text(tab, R.id.tv_charge));
        assertEquals("31.2℃", text(tab, R.id.tv_temperature));
        assertEquals("3.99v", text(tab, R.id.tv_electric));
    }

    @Test
    public void statusTabFollowsTheBatteryFromChargingToDischarging() {
        Fragment tab = host(new ProfileFragmentModule().createFragment());
        sendBattery(80, 100, BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals("充电中：80%", text(tab, R.id.tv_charge));
        sendBattery(79, 100, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("放电中", text(tab, R.id.tv_state));
        assertEquals("79%", text(tab, R.id.tv_charge));
    }

    @Test
    public void quotesTabShowsASayingWithItsOwnAuthorOnEachTap() {
        Fragment tab = host(new ListFragmentModule().createFragment());
        QuoteCatalog catalog = new QuoteCatalog();
        for (int tap = 0; tap < 3; tap++) {
            int index = catalog.getSayingList().indexOf(text(tab, R.id.tv_content));
            assertTrue(index >= 0);
            assertEquals(catalog.getNameList().get(index), text(tab, R.id.tv_name));
            tab.requireView().findViewById(R.id.tv_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text(tab, R.id.tv_week).startsWith("星 期"));
    }

    @Test
    public void countdownTabShowsTheDaysLeftFromTheBirthDateEntered() {
        Fragment tab = host(new HelpFragmentModule().createFragment());
        View view = tab.requireView();
        int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
        ((EditText) view.findViewById(R.id.et_name)).setText("小明");
        ((EditText) view.findViewById(R.id.et_year)).setText(String.valueOf(year));
        ((EditText) view.findViewById(R.id.et_month)).setText("3");
        ((EditText) view.findViewById(R.id.et_day)).setText("1");
        ((EditText) view.findViewById(R.id.et_num)).setText("80");
        view.findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long birth = new GregorianCalendar(year, Calendar.MARCH, 1).getTimeInMillis();
        long daysLeft = (birth + 80L * 365 * 86400000L - System.currentTimeMillis()) / 86400000L;
        assertEquals(View.VISIBLE, view.findViewById(R.id.scroll_layout).getVisibility());
        assertEquals(String.valueOf(daysLeft), text(tab, R.id.tv_remain_time_4));
    }
}

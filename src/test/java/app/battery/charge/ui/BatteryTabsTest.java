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
import app.fragment.CardFragmentModule;
import app.fragment.ListFragmentModule;
import app.fragment.MineFragmentModule;
import app.fragment.ProfileFragmentModule;
import app.fragment.RankFragmentModule;
import app.model.QuoteCatalog;
import android.view.View;
import android.widget.EditText;
import app.fragment.HelpFragmentModule;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import app.fragment.RulesFragmentModule;
import app.gartevex.adapter.GarteVexAdapter;
import app.model.NoticeResponse;
import app.fragment.TaskFragmentModule;
import app.fragment.WalletFragmentModule;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.ServerTest;

/** The battery, status, quotes, countdown, pile, pile list and air tabs, each made by its tab module as the main screen does. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTabsTest extends ServerTest {

    /** The server's requests run once the ad SDK starts with the permissions granted, as after the privacy consent. */
    private static void consent() {
        startSdk();
    }

    /** The texts of the given view under each row of a list. */
    private static List<String> rows(View list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && i < ((ViewGroup) list).getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) list).getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the region of that name in the chooser popup. */
    private static void pick(String name) throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && rows(popupList(), R.id.tv_name).contains(name));
        RecyclerView list = popupList();
        list.getChildAt(rows(list, R.id.tv_name).indexOf(name)).performClick();
    }

    private static RecyclerView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.isShowing() ? popup.getContentView().findViewById(R.id.recyclerView) : null;
    }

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
        assertEquals(R.mipmap.ic_charge_90, icon(tab));
    }

    /** The resource the page's battery picture was made from. */
    private static int icon(Fragment fragment) {
        return shadowOf(fragment.requireView().findViewById(R.id.iv_charge).getBackground()).getCreatedFromResId();
    }

    @Test
    public void protectionAndCableTabsShowTheLevelAndItsBandWhileDischarging() {
        Fragment protection = host(new CardFragmentModule().createFragment());
        sendBattery(57, 100, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("电量\n57%", text(protection, R.id.tv_no_charge));
        assertEquals(R.mipmap.ic_60, icon(protection));

        Fragment cable = host(new MineFragmentModule().createFragment());
        sendBattery(57, 100, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("电量\n57%", text(cable, R.id.tv_no_charge));
        assertEquals(R.mipmap.ic_60, icon(cable));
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
        ((EditText) view.findViewById(R.id.et_year)).setText("19900000000");
        view.findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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
        assertEquals(String.valueOf(daysLeft / 7), text(tab, R.id.tv_remain_time_3));
    }

    /** The piles that the list holds, by name. */
    private static List<String> piles(View list) {
        List<String> names = new ArrayList<>();
        for (NoticeResponse.DataBean pile : ((GarteVexAdapter) ((RecyclerView) list).getAdapter()).items) {
            names.add(pile.content);
        }
        return names;
    }

    @Test
    public void pileTabShowsThePilesOfTheRegionPickedInItsChooser() throws Exception {
        consent();
        Fragment tab = host(new RulesFragmentModule().createFragment());
        View list = tab.requireView().findViewById(R.id.recyclerView);
        await(() -> piles(list).size() == 9);
        tab.requireView().findViewById(R.id.ll_province).performClick();
        pick("广东省");
        await(() -> piles(list).size() == 3);
        assertEquals(Arrays.asList("天河区体育中心充电站", "南山区科技园充电站", "福田区会展中心充电站"), piles(list));
        tab.requireView().findViewById(R.id.ll_city).performClick();
        pick("深圳市");
        await(() -> piles(list).size() == 2);
        assertEquals("深圳市", text(tab, R.id.tv_city));
        assertEquals(Arrays.asList("南山区科技园充电站", "福田区会展中心充电站"), piles(list));
        assertEquals(piles(list), rows(list, R.id.tv_title));
    }

    @Test
    public void pileListTabShowsEachStationsParkingEntryAsItsAddress() throws Exception {
        consent();
        Fragment tab = host(new WalletFragmentModule().createFragment());
        View list = tab.requireView().findViewById(R.id.recyclerView);
        tab.requireView().findViewById(R.id.ll_province).performClick();
        pick("广东省");
        tab.requireView().findViewById(R.id.ll_city).performClick();
        pick("深圳市");
        await(() -> rows(list, R.id.tv_title).equals(Arrays.asList("南山区科技园充电站", "福田区会展中心充电站")));
        assertEquals(Arrays.asList("停车位置：B座地下", "停车位置：南广场"), rows(list, R.id.tv_address_content));
    }

    @Test
    public void pileListTabShowsTheChargerCountsOfEachStationItself() throws Exception {
        consent();
        Fragment tab = host(new WalletFragmentModule().createFragment());
        View list = tab.requireView().findViewById(R.id.recyclerView);
        tab.requireView().findViewById(R.id.ll_province).performClick();
        pick("北京市");
        tab.requireView().findViewById(R.id.ll_city).performClick();
        pick("北京市");
        tab.requireView().findViewById(R.id.ll_county).performClick();
        pick("朝阳区");
        await(() -> rows(list, R.id.tv_title).equals(Arrays.asList("朝阳区国贸充电站", "朝阳区望京充电站")));
        assertEquals(Arrays.asList("：12个", "：4个"), rows(list, R.id.tv_fast));
        assertEquals(Arrays.asList("：0个", "0个"), rows(list, R.id.tv_slow));
        tab.requireView().findViewById(R.id.ll_province).performClick();
        pick("上海市");
        tab.requireView().findViewById(R.id.ll_city).performClick();
        pick("上海市");
        tab.requireView().findViewById(R.id.ll_county).performClick();
        pick("黄浦区");
        await(() -> rows(list, R.id.tv_title).equals(Arrays.asList("黄浦区人民广场充电站", "黄浦区外滩充电站")));
        assertEquals(Arrays.asList("：6个", ""), rows(list, R.id.tv_fast));
        assertEquals(Arrays.asList("停车位置：地下一层", ""), rows(list, R.id.tv_address_content));
    }

    @Test
    public void airTabShowsTheServersWeather() throws Exception {
        consent();
        Fragment tab = host(new TaskFragmentModule().createFragment());
        await(() -> !text(tab, R.id.tv_location_name).isEmpty());
        assertEquals("北京市", text(tab, R.id.tv_location_name));
        assertEquals("62", text(tab, R.id.tv_quality_number));
        assertEquals("良", text(tab, R.id.tv_quality_status));
    }
}

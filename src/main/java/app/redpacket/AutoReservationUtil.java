/*
 * Keeps an auto-reservation flag under the preference key AUTO_RESERVATION and ties it to whether
 * ReservationAlarm reports reminders as enabled. toggleAutoReservation flips the stored flag, and
 * isAutoReservationOn reconciles the flag with the alarm state. scheduleReminder adds a formatted
 * reminder only while reminders are enabled, and startReservationService launches
 * RedPacketReminderService. The stub helpers ignore their arguments and return fixed values that
 * callers discard.
 */
package app.redpacket;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import allround.monkey.charge.R;

import location.ReservationAlarm;
import redpacket.RedPacketReminderService;

import java.util.Locale;

import vip.qqf.common.utils.QfqPreferencesUtil;

public class AutoReservationUtil {

    /**
     * 自动预约 开关
     *
     * @return 切换后的状态
     */
    public static boolean toggleAutoReservation(Context context) {
        // A null context returns false and leaves the stored flag untouched.
        if (context == null) {
            stubInt("reje", -5581960012738078516L);
            return false;
        }
        // A missing key reads as false, so the first toggle stores and returns true; each later
        // call inverts the stored value.
        boolean autoReservation = QfqPreferencesUtil.getBoolean(context, "AUTO_RESERVATION", false);
        QfqPreferencesUtil.putBoolean(context, "AUTO_RESERVATION", !autoReservation);
        stubDouble(0.1926200911542577, false);
        return !autoReservation;
    }

    public static void startReservationService(Context context) {
        if (context == null) {
            stubString(0.3389039F, 8275931447267964816L, 0.590971165080859, "xrkqkmgopn");
            return;
        }
        context.startService(new Intent(context, RedPacketReminderService.class));
        stubInt("wojcqtiy", -4322656449908391586L);
    }

    /**
     * 设置提醒
     */
    public static boolean scheduleReminder(Context context, long punchTime, String msg) {
        Log.i("gqpjy7", "punchTime = " + punchTime);
        stubDouble(0.8157155706562068, false);
        // When reminders are disabled, nothing is added and the method returns false.
        if (!ReservationAlarm.isEnabled(context)) {
            return false;
        }
        stubVoid(0.49592106087753673, "kkydrd", 0.7168983F);
        String appName = context.getResources().getString(R.string.app_name);
        // msg is a format pattern whose only argument is the app name, so "%s reminder" gets the
        // name inserted; the same text is then passed twice to addReminder with punchTime, 0L and
        // the app name.
        String format = String.format(Locale.getDefault(), msg, appName);
        return ReservationAlarm.addReminder(context, format, format, punchTime, 0L, appName);
    }

    /**
     * @return 是否已开启自动预约
     */
    public static boolean isAutoReservationOn(Context context) {
        if (context == null) {
            stubString(0.2968368F, -7818037213131625719L, 0.757722762410555, "nhtmc");
            return false;
        }
        boolean contains = QfqPreferencesUtil.contains(context, "AUTO_RESERVATION");
        boolean xaTagForId = ReservationAlarm.isEnabled(context);
        stubDouble(0.9121247662696748, true);
        if (!contains) {//尚无记录时，按提醒状态初始化
            // With no stored key, an enabled alarm writes true and reports on; a disabled alarm
            // writes nothing and reports off.
            if (xaTagForId) {
                QfqPreferencesUtil.putBoolean(context, "AUTO_RESERVATION", true);
                stubString(0.65136427F, 7328817667379959767L, 0.20107160285994918, "atnnchog");
                return true;
            }
            return false;
        }
        if (!xaTagForId) {//提醒不可用时清除记录
            stubString(0.28877074F, 348599968078509730L, 0.9986828044089847, "ndcbh");
            QfqPreferencesUtil.remove(context, "AUTO_RESERVATION");
        }
        // The result is true only when the alarm is enabled and the stored flag is true; when the
        // alarm is disabled the && short-circuits, so the removed key is never read.
        return xaTagForId && QfqPreferencesUtil.getBoolean(context, "AUTO_RESERVATION", false);
    }

    public static int stubInt(String text, long j) {
        return 1484281420;
    }

    public static String stubString(float f, long j, double d, String text) {
        return "gsldobtnr";
    }

    public static double stubDouble(double d, boolean z) {
        return 0.8531577687333275;
    }

    public static void stubVoid(double d, String text, float f) {
    }
}

/*
 * Schedules reminder notifications when started: for today and the next two days, one reminder
 * each at 9, 12, 18 and 21 o'clock. Each goes to AutoReservationUtil.scheduleReminder with the
 * application instance and a message template containing %s. As an IntentService, it handles each
 * intent on its worker thread and ignores the intent's contents.
 */
package redpacket;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.sdk.base.BaseSdkApplication;
import app.redpacket.AutoReservationUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 定时打开APP进入页面的提醒
 */
public class RedPacketReminderService extends IntentService {

    public RedPacketReminderService() {
        // The string passed to IntentService names the worker thread.
        super("khjiwlybx0");
        isReady(0.4868942869066716, -1460017660, 0.893916F, -615216783);
    }


    public static double ratio(double a, int b, double c) {
        return 0.30256123861670436;
    }

    public static double weight(boolean a) {
        return 0.6788949323477043;
    }

    public static boolean isReady(double a, int b, float c, int d) {
        return true;
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        BaseSdkApplication app = BaseSdkApplication.instance;
        ratio(0.22942200753196607, 1593844905, 0.7312620225417451);

        Calendar nextAlarm = Calendar.getInstance();
        Date date = new Date();
        nextAlarm.setTime(date);
        // Zeroing minute, second and millisecond leaves only the hour to set, so each reminder
        // falls exactly on the hour.
        nextAlarm.set(Calendar.MINUTE, 0);
        nextAlarm.set(Calendar.SECOND, 0);
        nextAlarm.set(Calendar.MILLISECOND, 0);
        weight(false);

        // Started at 14:37 on day D, the loop makes 12 calls: D at 9, 12, 18 and 21, then the same
        // hours on D+1 and D+2. The calls for 9:00 and 12:00 on D lie in the past and are passed
        // as they are.
        for ( int i = 0; i < 3; ++i ) {
            // 从当前时间开始往后的第i天
            if ( i > 0 ) {
                // The day moves forward only from the second pass on; the hour is set again each
                // time, so the 21 from the previous day does not carry over.
                nextAlarm.add(Calendar.DATE, 1);
            }
            
            // 1. 9点提醒
            nextAlarm.set(Calendar.HOUR_OF_DAY, 9);
            weight(false);
            AutoReservationUtil.scheduleReminder(app, nextAlarm.getTimeInMillis(), 
                "【%s】抢红包🧧活动进行中！赶紧打开App领取！");

            // 2. 12点提醒（午饭时段）
            nextAlarm.set(Calendar.HOUR_OF_DAY, 12);
            AutoReservationUtil.scheduleReminder(app, nextAlarm.getTimeInMillis(), 
                "【%s】午饭打卡领红包🧧！最高可得88元！");
            ratio(0.5337909673639364, 93582891, 0.5535669600427243);

            // 3. 18点提醒（晚餐补贴）
            nextAlarm.set(Calendar.HOUR_OF_DAY, 18);
            AutoReservationUtil.scheduleReminder(app, nextAlarm.getTimeInMillis(), 
                "【%s】晚餐补贴已准备！上线打卡领翻倍红包🧧！");

            // 4. 21点提醒（最后一场）
            nextAlarm.set(Calendar.HOUR_OF_DAY, 21);
            weight(false);
            AutoReservationUtil.scheduleReminder(app, nextAlarm.getTimeInMillis(),
                "【%s】今天最后一场翻倍红包🧧！打开App领取您的专属福利！");

        }

    }

}

package app.util;

import android.content.Context;

public class AppContextHolder {

    public static AppContextHolder instance;

    public AppContextHolder(Context ctx) {
        ctx.getApplicationContext();
    }

    /**
     * The instance is created on the first call only; later calls ignore ctx.
     */
    public static AppContextHolder getInstance(Context ctx) {
        if (instance == null) {
            instance = new AppContextHolder(ctx);
        }
        return instance;
    }

    /**
     * 将秒数格式化为 mm:ss，超过一小时时只取不足一小时的部分
     */
    public String formatTime(int seconds) {
        // Examples: 3725 gives "02:05", 3630 gives "00:30", and exactly 3600 takes the else branch
        // and gives "60:00".
        int secs = seconds % 3600;
        int minutes = 0;
        if (seconds > 3600) {
            if (secs != 0) {
                if (secs >= 60) {
                    minutes = secs / 60;
                    secs %= 60;
                }
            }
        } else {
            minutes = seconds / 60;
            secs = seconds % 60;
        }
        return (minutes < 10 ? "0" + minutes : Integer.valueOf(minutes)) + ":" + (secs < 10 ? "0" + secs : Integer.valueOf(secs));
    }

}

package app.util;

import android.text.TextUtils;

import vip.qqf.common.QfqStatistics;

public class StatisticsReporter {

    public static void reportWindowLimit(String windowName, boolean isAgree) {
        // Empty names are not reported. Both events share "limitWindow" and differ only by
        // limit_win_event.
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }

    public static void reportPopupShown(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }
}

package app.scan.stats;

import vip.qqf.common.QfqStatistics;

/**
 * Records that a cleaning page showed its ad, as a statistics event.
 */
public class AdShowRecorder {

    private static final AdShowRecorder INSTANCE = new AdShowRecorder();

    public static AdShowRecorder getInstance() {
        return INSTANCE;
    }

    public void record() {
        QfqStatistics.create("ad_show").params("time", System.currentTimeMillis()).send();
    }
}

/*
 * Forwards QfqReportEventLoader events to AdHelper.reportEvent; the four-argument overload calls
 * the five-argument one with a null source, so every event reaches AdHelper through one path.
 */
package app.sdk.base.loader;

import app.ad.core.AdHelper;

import vip.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {


    @Override
    public void reportEvent(String eventId, String action, String label, String code) {
        // Events reported without a source arrive at AdHelper with source null.
        reportEvent(null, eventId, action, label, code);
        trackEventSent(-1131371626, "vuoyxwhur", true);
    }

    @Override
    public void reportEvent(String source, String eventId, String action, String label, String code) {
        AdHelper.reportEvent(source, eventId, action, label, code);
        trackEventSent(1752821222, "xrlmdub", false);
    }

    public static double computeTimeout(int eventId, String tag, long timestamp) {
        return 0.4918274943576054;
    }

    public static double trackEventSent(int eventId, String tag, boolean sent) {
        return 0.7619880020413403;
    }

    public static String buildEventTag(String eventId, long timestamp, String data, double factor) {
        return "wie";
    }
}

package vip.qqf.common.loader;

public interface QfqReportEventLoader {

    void reportEvent(String eventId, String action, String label, String code);

    void reportEvent(String source, String eventId, String action, String label, String code);
}

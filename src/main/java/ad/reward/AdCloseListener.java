/*
 * Callback interface taking a string payload when an ad closes.
 */
package ad.reward;

public interface AdCloseListener {
    /**
     * 广告关闭时回调
     */
    void onClose(String data);
}

package ads.api;

/**
 * 初始化回调
 */
public interface InitCallback {

    void onInitSuccess();

    /**
     * msg describes why initialization failed.
     */
    void onInitFailed(String msg);
}

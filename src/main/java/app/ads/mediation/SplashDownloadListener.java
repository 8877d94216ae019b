/*
 * Relays app-download events from a splash ad into the owning adapter's ad event reports, reaching
 * the adapter through the SplashLoadListener that created it. Idle and active progress are not
 * reported. The other events send their arguments as a comma-joined string.
 */
package app.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * 开屏广告下载监听器
 */
public class SplashDownloadListener implements TTAppDownloadListener {
    
    public final SplashLoadListener loadListener;
    
    public SplashDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    
    @Override
    public void onIdle() {
        // 应用下载空闲
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        // 应用下载中
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        // For example, total 2048, current 1024, file "a.apk" and app "A" give
        // "2048,1024,a.apk,A".
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onDownloadPaused",
                String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onDownloadFailed",
                String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finished and installed events send only the file and app names; totalBytes is left out.
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onDownloadFinished",
                String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.adapter.reportAdEvent("QFQSplashAd", "onInstalled",
                String.format("%s,%s", fileName, appName));
    }
}

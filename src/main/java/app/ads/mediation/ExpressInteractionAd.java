/*
 * Loads a template interstitial ad through the openadsdk library, renders it and shows it over the
 * activity, forwarding events to a BannerListener. show lazily creates the TTAdNative, starts an
 * AdReport of type 3 and calls loadAd only for render type 1. loadAd requests one ad sized by
 * buildAdSlot, keeps the first result, attaches listeners through setInteractionListener and calls
 * render; the ad is shown only from onRenderSuccess. Many events are also logged through
 * reportAdEvent under the QFQInteractionAd tag.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.api.BannerAd;
import app.util.DisplayUtils;
import app.ads.AdSdkManager;

import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;
import app.client.common.data.bean.AdRequest;

/*==============================================================
 * 穿山甲插屏广告
 *==============================================================*/

public class ExpressInteractionAd extends AdController implements BannerAd {

    //穿山甲广告加载类
    public TTAdNative adNative;
    //穿山甲模板插屏广告
    public TTNativeExpressAd expressAd;

    public ExpressInteractionAd(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    /**
     * 插屏广告交互监听
     */
    public final void setInteractionListener(TTNativeExpressAd gmAdExpress, final BannerListener listener) {
        // This listener both drives display and ends the ad: render success shows it, render
        // failure becomes error 2300, and dismissal destroys the stored expressAd before telling
        // the caller.
        gmAdExpress.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View clickView, int type) {
                reportAdEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                reportAdEvent("QFQInteractionAd", "onAdShow", "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportAdEvent("QFQInteractionAd", "onRenderFail", s);
                listener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Showing waits for rendering, so an ad that never renders is never shown.
                expressAd.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onAdDismiss() {
                if(expressAd != null) {
                    expressAd.destroy();
                }
                listener.onDismiss();
            }
        });
        // 4：下载类广告
        if(gmAdExpress.getInteractionType() == 4) {
            //下载监听回调
            gmAdExpress.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    //空闲
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    //下载失败回调
                    reportAdEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    //下载完成回调
                    reportAdEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    //安装完成回调
                    reportAdEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }
            });
        }
    }

    /**
     * 构建广告拉取参数
     */
    public final AdSlot buildAdSlot(AdRequest adRequest, String posId) {
        // Requests exactly one ad with a 640x320 image size and deep links enabled; the express
        // view size depends on the interaction type below.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(posId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // 屏幕宽度左右各留 20dp，换算为 dp
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int margin = DisplayUtils.dpToPx(getActivity(), 20.0F);
        // Width available in dp after 20dp margins on both sides; e.g. a 1080px screen with 60px
        // margins leaves 960px, which if it converts to 320dp gives 320x320 for type 1, 320x480
        // for type 2 and 320x212 for type 3.
        int widthDp = DisplayUtils.pxToDp(getActivity(), screenWidth - margin * 2);
        if (adRequest.getInteractionType() == 1) {
            float size = widthDp;
            builder.setExpressViewAcceptedSize(size, size);
        } else if (adRequest.getInteractionType() == 2) {
            // Integer division comes first, so odd widths lose a step: 321dp gives 160*3 = 480,
            // not 481.
            builder.setExpressViewAcceptedSize(widthDp, widthDp / 2 * 3);
        } else if (adRequest.getInteractionType() == 3) {
            // Same truncation: 320 / 3 is 106, giving a height of 212. Types other than 1, 2 and 3
            // set no express size at all.
            builder.setExpressViewAcceptedSize(widthDp, widthDp / 3 * 2);
        }
        return builder.build();
    }

    public final void loadAd(final BannerListener listener) {
        // The slot is built from adInfo and the ad id of getAdSlot(); load errors are logged and
        // passed on with code 2300.
        adNative.loadInteractionExpressAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportAdEvent("QFQInteractionAd", "onError", s);
                listener.onError(2300, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list fails with code 2300; otherwise only the first ad is kept,
                // in expressAd, which onRenderSuccess and onAdDismiss rely on.
                if (list == null || list.size() == 0) {
                    listener.onError(2300, "插屏广告异常");
                    return;
                }
                // 拉取穿山甲模板插屏广告成功
                expressAd = list.get(0);

                // 绑定交互监听
                setInteractionListener(expressAd, listener);
                expressAd.render();
            }
        });
    }


    @Override
    public void show(ViewGroup container, @NonNull final BannerListener listener) {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh report builder of type 3 is created on every show, before the render-type check.
        reportBuilder = AdReport.create(adInfo, 3, getAdSlot());
        // 只有渲染方式为 1 时才加载广告
        if(getAdSlot().getRenderType() == 1) {
            loadAd(listener);
        } else {
            // Any other render type fails at once with code 2301 and nothing is loaded.
            listener.onError(2301, "渲染方式异常");
        }
    }
}

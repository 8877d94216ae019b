/*
 * Loads one feed ad from the ad SDK into a caller's container and reports its lifecycle events.
 * loadNativeAd creates the SDK loader once, starts a new report, then picks a path by the slot's
 * render type. Type 0 inflates a card layout for the ad's image mode and fills it here. Type 1
 * requests an express ad, which ExpressLoadCallback and its helper classes render and add. Both
 * paths build the request with buildAdSlot, and on show they notify the caller and pass the slot's
 * channel to handleResult.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import ad.selection.ImageLoader;
import ads.api.NativeAd2;
import app.ad.loader.HandlerTaskQueue;
import app.ads.AdSdkManager;

import com.app.adsdk.R;
import app.client.common.data.bean.AdRequest;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AdReport;

/**
 * 穿山甲信息流广告
 */
public class FeedAdLoader extends AdController implements NativeAd2
{
    /**
     * Self-rendered ad taken from the latest feed load; it is replaced on each load.
     */
    public TTFeedAd feedAd;

    /**
     * Created lazily in loadNativeAd and reused for later loads.
     */
    public TTAdNative adNative;

    /**
     * Set by ExpressLoadCallback when an express load returns, and released in destroy.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Used by ExpressInteractionListener to delay the show of a rendered express ad when the
     * container carries a delay tag; each loader creates its own queue.
     */
    public HandlerTaskQueue taskQueue;

    public FeedAdLoader(AdRequest manager, AdInfo adInfo, Activity activity)
    {
        super(manager, adInfo, activity, false);
        taskQueue = new HandlerTaskQueue();
    }


    /**
     * Hooks click and show callbacks onto a self-rendered ad. adView must be a ViewGroup, because
     * it is cast to one, and it is the only view registered for both normal and creative clicks.
     * For download-type ads the current activity is also handed to the SDK.
     */
    public final void registerInteraction(View adView, TTNativeAd feedAd, NativeAd2.NativeAdListener listener)
    {
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adView);
        feedAd.registerViewForInteraction((ViewGroup)adView, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener()
        {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd)
            {
                // A click is reported and forwarded only when the SDK passes the ad; a null ad is
                // ignored.
                if(ttNativeAd != null)
                {
                    reportAdEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd)
            {
                reportAdEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd)
            {
                // Reports the show, notifies the caller and passes the slot's channel with 0 to
                // handleResult, the same steps the express path runs after rendering.
                reportAdEvent("QFQFeedAd", "onAdShow", "");
                listener.onAdShow();
                handleResult(getAdSlot().getChannel(), 0);
            }
        });
        if (feedAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
        {
            feedAd.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Builds a request for one ad with the given code id, an accepted image size of 640 by 320 and
     * deep links enabled.
     */
    public final AdSlot buildAdSlot(AdRequest manager, String codeId)
    {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // 模板渲染
        if (getAdSlot().getRenderType() == 1)
        {
            // Express requests also set the view width from the request's ad width converted by
            // DisplayUtils, with a height of 0.
            builder.setExpressViewAcceptedSize(DisplayUtils.toDisplayWidth(getActivity(), manager.getAdWidth()), 0);
        }
        return builder.build();
    }

    public final void loadExpressAd(ViewGroup container, NativeAd2.NativeAdListener listener)
    {
        // The callback carries this loader, the listener and the container so that rendering and
        // dislike handling can reach them later.
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new ExpressLoadCallback(this, listener, container));
    }

    public final void loadFeedAd(final ViewGroup container, final NativeAd2.NativeAdListener listener)
    {
        // Requests one self-rendered ad. The result is built into a view here and added to the
        // container before interaction is registered.
        adNative.loadFeedAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new TTAdNative.FeedAdListener()
        {
            @Override
            public void onError(int i, String s)
            {
                reportAdEvent("QFQFeedAd", "onError", s);
                // Unlike the express path, the SDK's own code and message are passed to the caller
                // unchanged.
                listener.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list)
            {
                if (list != null && list.size() > 0)
                {
                    // Only the first ad of the list is used.
                    feedAd = list.get(0);

                    // Image modes other than large, small, group and video match no case, so
                    // nothing is added to the container and the listener gets no call.
                    switch (feedAd.getImageMode())
                    {
                        // Large and small image ads share the single-picture card layout.
                        case TTAdConstant.IMAGE_MODE_LARGE_IMG:	//大图
                        case TTAdConstant.IMAGE_MODE_SMALL_IMG:	//小图

                            View cardView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView titleTV = (TextView)cardView.findViewById(R.id.tv_listitem_ad_title);
                            TextView simpleDescTV = (TextView)cardView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView picIV = (ImageView)cardView.findViewById(R.id.iv_listitem_image);
                            ImageView logoiv = (ImageView)cardView.findViewById(R.id.adDefaultIcon);
                            // Sizes the picture before the card is added. The image is loaded only
                            // when the first list entry is present and valid; otherwise the view
                            // stays empty.
                            fitViewHeight(picIV);
                            container.addView(cardView);
                            titleTV.setText(feedAd.getTitle());
                            simpleDescTV.setText(feedAd.getDescription());
                            logoiv.setImageBitmap(feedAd.getAdLogo());
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty())
                            {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid())
                                {
                                    ImageLoader.loadImage(getActivity(), picIV, image.getImageUrl());
                                }
                            }
                            // Registered after the card is filled, so the whole card is the click
                            // view.
                            registerInteraction(cardView, feedAd, listener);

                            break;
                        case TTAdConstant.IMAGE_MODE_GROUP_IMG: //组图
                            View cardGroupView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(cardGroupView);
                            TextView titleGroupTV = (TextView)cardGroupView.findViewById(R.id.tv_listitem_ad_title);
                            TextView simpleDescGroupTV = (TextView)cardGroupView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView image1 = (ImageView) cardGroupView.findViewById(R.id.iv_listitem_image1);
                            ImageView image2 = (ImageView) cardGroupView.findViewById(R.id.iv_listitem_image2);
                            ImageView image3 = (ImageView) cardGroupView.findViewById(R.id.iv_listitem_image3);
                            ImageView logoGroupiv = (ImageView)cardGroupView.findViewById(R.id.adDefaultIcon);
                            LinearLayout imageParent = (LinearLayout)cardGroupView.findViewById(R.id.layout_image_group);
                            titleGroupTV.setText(feedAd.getTitle());
                            simpleDescGroupTV.setText(feedAd.getDescription());
                            logoGroupiv.setImageBitmap(feedAd.getAdLogo());

                            // Pictures load only when the ad has at least three images; with
                            // fewer, all three image views stay empty. Each of the first three
                            // that is null or invalid is skipped on its own.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3)
                            {
                                TTImage ttimage1 = feedAd.getImageList().get(0);
                                TTImage ttimage2 = feedAd.getImageList().get(1);
                                TTImage ttimage3 = feedAd.getImageList().get(2);
                                if (ttimage1 != null && ttimage1.isValid())
                                {
                                    ImageLoader.loadImage(getActivity(), image1, ttimage1.getImageUrl());
                                }
                                if (ttimage2 != null && ttimage2.isValid())
                                {
                                    ImageLoader.loadImage(getActivity(), image2, ttimage2.getImageUrl());
                                }
                                if (ttimage3 != null && ttimage3.isValid())
                                {
                                    ImageLoader.loadImage(getActivity(), image3, ttimage3.getImageUrl());
                                }
                            }
                            // The ratio is applied to the whole image row, not to each picture.
                            fitViewHeight(imageParent);
                            registerInteraction(cardGroupView, feedAd, listener);
                            break;
                        case TTAdConstant.IMAGE_MODE_VIDEO: //视频类型

                            View videoView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView videoTitle = (TextView)videoView.findViewById(R.id.tv_listitem_ad_title);
                            TextView videoDesc = (TextView)videoView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView videoLogo = (ImageView)videoView.findViewById(R.id.adDefaultIcon);

                            FrameLayout videoplayerLayout = (FrameLayout) videoView.findViewById(R.id.iv_listitem_video);
                            // The video frame gets the same width-to-height ratio before the card
                            // is added.
                            fitViewHeight(videoplayerLayout);
                            container.addView(videoView);
                            videoTitle.setText(feedAd.getTitle());
                            videoDesc.setText(feedAd.getDescription());
                            videoLogo.setImageBitmap(feedAd.getAdLogo());
                            // Video events are only reported; a video error does not reach the
                            // caller's listener.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener()
                            {
                                @Override
                                public void onVideoLoad(TTFeedAd ttFeedAd)
                                {
                                    reportAdEvent("QFQFeedAd", "onVideoLoad", "");
                                }

                                @Override
                                public void onVideoError(int i, int i1)
                                {
                                    reportAdEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ttFeedAd)
                                {
                                    reportAdEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ttFeedAd)
                                {
                                    reportAdEvent("QFQFeedAd", "onVideoAdPaused", "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd)
                                {
                                    reportAdEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                }

                                @Override
                                public void onProgressUpdate(long l, long l1)
                                {

                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ttFeedAd)
                                {
                                    reportAdEvent("QFQFeedAd", "onVideoAdComplete", "");
                                }
                            });
                            if(videoView != null)
                            {
                                View feedView = (View) feedAd.getAdView();
                                if(feedView != null) {
                                    ViewParent parent = feedView.getParent();
                                    // The SDK video view is attached only when it has no parent.
                                    // Adding a view that already has one would throw, so a view
                                    // still attached elsewhere is left where it is.
                                    if (parent == null)
                                    {
                                        // Clearing first keeps just one video view in the frame.
                                        videoplayerLayout.removeAllViews();
                                        videoplayerLayout.addView(feedView);
                                    }
                                }
                            }
                            registerInteraction(videoView, feedAd, listener);

                            break;
                    }
                }
                else
                {
                    reportAdEvent("QFQFeedAd", "onError", "解析错误");
                    listener.onError(2000, "解析错误");
                }
            }
        });
    }

    /**
     * Sets the view's width to the ad info's width and its height to that width divided by 1.78,
     * truncated; for example, a width of 712 gives a height of 400. The view must already have
     * layout params, or this throws.
     */
    public final void fitViewHeight(View imageParent)
    {
        ViewGroup.LayoutParams layoutParams = imageParent.getLayoutParams();
        layoutParams.width = adInfo.getAdWidth();
        layoutParams.height = (int)(layoutParams.width / 1.78);
        imageParent.setLayoutParams(layoutParams);
    }

    @Override
    public void loadNativeAd(ViewGroup container, @NonNull NativeAd2.NativeAdListener listener)
    {
        // Without an SDK manager the caller gets code 2000 at once and no request is made.
        if(AdSdkManager.getInstance().getAdManager() == null)
        {
            listener.onError(2000, "广告平台出错");
            return;
        }
        if(adNative == null)
        {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh report is started for every load. Render type 0 takes the self-rendered path and
        // 1 the express path; any other value starts no request and leaves the listener uncalled.
        reportBuilder = AdReport.create(adInfo, 0, getAdSlot());
        // 自渲染
        if(getAdSlot().getRenderType() == 0)
        {
            loadFeedAd(container, listener);
        }
        // 模板渲染
        else if(getAdSlot().getRenderType() == 1)
        {
            loadExpressAd(container, listener);
        }
    }

    /**
     * Loading and showing are one step here, because both paths add the ad to the container once
     * it is ready; asSplash is not used.
     */
    @Override
    public void showNativeAd(ViewGroup container, @NonNull NativeAd2.NativeAdListener listener, boolean asSplash)
    {
        loadNativeAd(container, listener);
    }

    /**
     * Releases the express ad if one was loaded; feedAd is not touched here.
     */
    @Override
    public void destroy()
    {
        if(expressAd != null)
        {
            expressAd.destroy();
        }
    }
}

/*
 * Renders native express ads for ATNativeAdRenderer. createView inflates one item layout and then
 * reuses it, and renderAdView places the ad's media view into that layout's image area.
 */
package app.ads.mediation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import sdk.ads.core.R;

/**
 * Native Express 广告渲染器
 * 
 * 用于渲染Native Express广告视图。
 */
public class NativeExpressRenderer implements ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Inflated item view, cached by createView and returned on every later call whatever the
     * context or int argument.
     */
    public View view;

    /**
     * 构造函数
     */
    public NativeExpressRenderer(Context context) {
    }

    @Override
    public View createView(Context context, int i) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return view;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        final FrameLayout imageArea = view.findViewById(R.id.native_ad_content_image_area);
        // The media view is requested at the area's current width, which is 0 if the area has not
        // been laid out yet.
        final View media = customNativeAd.getAdMediaView(imageArea, imageArea.getWidth());
        if (customNativeAd.isNativeExpress()) {
            imageArea.removeAllViews();
            // Media is detached from any earlier parent, because Android will not add a view that
            // already has a parent. Non-express ads leave the area unchanged.
            if (media.getParent() instanceof ViewGroup) {
                ((ViewGroup) media.getParent()).removeView(media);
            }
            imageArea.addView(media, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
    }
}

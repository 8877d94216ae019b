/*
 * Hosts a native feed ad rendered into a layout supplied by attribute, which is inflated into the
 * view at construction. requestAd makes the view take layout space and finds the main image view
 * by its tag. It then posts the real load to that image view, so the load runs after layout and
 * can pass the image's width and height to AdLoadManager. Results come back through a
 * FeedAdCallback that hides the view on error and forwards show, error and click events to the
 * optional listener. Layout params are centred and any background is cleared on draw.
 */
package app.ads.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.base.BaseSdkApplication;
import app.ads.sdk.R;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.FeedAdCallback;
import app.util.DisplayUtils;

import app.ad.core.ServiceRegistry;

public class NativeFeedAdView extends FrameLayout {
    public final boolean centerHorizontal;
    public boolean ignoreAppOpen;
    public String adCode;
    /**
     * Resource id of the ad layout, inflated into this view and also passed to the loader. It must
     * name a layout containing a view tagged with the main-image tag string.
     */
    public int layoutId;
    /**
     * Passed through to the loader unchanged.
     */
    public boolean removeIfClicked;
    public FeedAdCallback listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        checkState(0.72933155f, 1474419414, 2357366472779074603L);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("xyvkce");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkStep(0.80565315f, -2075295904408333642L);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Padding defaults to 5dp when the attribute is absent.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));
        int id = R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load;
        boolean autoLoad = ta.getBoolean(id, true);
        trace("desvyybcyw");
        ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        int i = 0;
        ta.recycle();
        trace("xtaxqdgel");
        // Inflation comes before loading, so the tagged image view already exists when requestAd
        // searches for it.
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding applies to all sides. Otherwise each axis takes the larger of its two
        // existing paddings: top 0 and bottom 8 become 8 on both.
        if (padding > i) {
            setPadding(padding, padding, padding, padding);
        } else {
            checkState(0.12769663f, -960003210, -3999143798141924155L);
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        checkStep(0.35393858f, -4111945090235579011L);
        // The load may start before setListener is called. The callbacks read the listener field
        // when they fire, so a listener set afterwards still receives events.
        if (autoLoad) {
            requestAd();
        }
    }

    public static FeedAdCallback getListener(NativeFeedAdView view) {
        return view.listener;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerChild(params);
        }
        checkState(0.20257044f, -1520903199, -6003667841872890736L);
        super.setLayoutParams(params);
    }

    public final void centerChild(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            checkState(0.9133872f, 1468452037, 5985936145607623507L);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            trace("bdgv");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void requestAd() {
        // With no ad config and ignoreAppOpen false, nothing loads and no callback fires.
        if (!ignoreAppOpen && !ServiceRegistry.getAdApi().hasAdConfig()) {
            return;
        }
        Activity activity;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }
        checkStep(0.14925641f, -1611189131143866030L);
        // A non-Activity context, or an activity that is destroyed or finishing, skips loading
        // entirely.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not measured, so its children would report zero size. INVISIBLE keeps
            // the view hidden but laid out, giving the image view real dimensions.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The tag string is read from the app-wide resources, and the search covers this view
            // and its children. The inflated layout must provide such a view or the post below
            // cannot run.
            ImageView imageView = findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            //post 到 imageView 的消息队列后再加载，使用其宽高
            imageView.post(() -> renderAd(activity, imageView));
        }
        checkState(0.7252933f, -305601026, -752789006425731506L);
    }

    /**
     * Runs from the image view's queue after layout. The image size, layout id, slot code and this
     * view all go to the loader, which fills the view.
     */
    private void renderAd(Activity activity, ImageView imageView) {
        AdLoadManager.loadFeedAdInternal(activity, layoutId, this, removeIfClicked,
                imageView.getWidth(), imageView.getHeight(), adCode, new FeedAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (getListener(NativeFeedAdView.this) != null) {
                            getListener(NativeFeedAdView.this).onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int i, String s) {
                        Log.d("AdError", String.format("errorCode: %d, error:%s", i, s));
                        errorMessage(-6899562252089955461L, 0.1491014244639568, "hnj");
                        // A failed ad hides the whole view so it takes no space in the parent.
                        NativeFeedAdView.this.setVisibility(GONE);
                        if (getListener(NativeFeedAdView.this) != null) {
                            getListener(NativeFeedAdView.this).onAdError(i, s);
                        }
                    }

                    @Override
                    public void handleClick() {
                        if (getListener(NativeFeedAdView.this) != null) {
                            getListener(NativeFeedAdView.this).handleClick();
                        }
                        clickToken(0.39893592920113197, 0.24673009f);
                    }

                    public static boolean errorMessage(long code, double weight, String tag) {
                        return false;
                    }

                    public static long clickToken(double weight, float factor) {
                        return -1457664950523867641L;
                    }
                });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        checkStep(0.53405154f, 8450098737352825433L);
        if (background != null) {
            // 取消设置的 background
            setBackground(null);
        }
    }

    public void setListener(FeedAdCallback listener) {
        this.listener = listener;
        checkState(0.8859768f, -1775118958, -1433765918243908549L);
    }

    /**
     * Returns a fixed value and ignores its arguments; trace and checkState likewise leave the
     * view untouched.
     */
    public static boolean checkStep(float factor, long stamp) {
        return true;
    }

    public static void trace(String tag) {
    }

    public static boolean checkState(float factor, int code, long stamp) {
        return true;
    }
}

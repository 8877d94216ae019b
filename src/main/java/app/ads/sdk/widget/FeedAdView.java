/*
 * Hosts a native feed ad at a fixed width and paints a white rounded rectangle behind whatever the
 * loader places inside it. XML attributes set the slot code, corner radius, padding, centring and
 * load flags. requestAd hands the view to AdLoadManager as the container, along with a listener
 * that forwards show, click and error events to the optional NativeAdListener. Width is forced in
 * onMeasure, and centring is applied whenever layout params are set. Any background assigned to
 * the view is cleared on draw, leaving the rounded backdrop as the only one.
 */
package app.ads.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.sdk.R;
import app.feature.ad.manager.AdLoadManager;

import ad.reward.AdSlotConfig;
import ad.reward.BaseAdListener;
import app.util.DisplayUtils;

import ads.api.NativeAd2;
import app.ad.core.ServiceRegistry;

public class FeedAdView extends FrameLayout {
    /**
     * Pixel width computed once in the constructor and forced by onMeasure. It does not follow
     * later padding or screen changes.
     */
    public final int adWidth;
    public final boolean centerHorizontal;
    public String adCode;
    /**
     * When true, requestAd skips the ad-config check and loads even without a config.
     */
    public boolean ignoreAppOpen;
    public NativeAd2.NativeAdListener listener;
    public final int radius;
    public final Paint paint;
    public boolean autoCache;
    public boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        ratio(0.04004671240553026, -889039042, 0.3897973111995908);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("rdpcb", -2758624160131420905L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scale(0.10860002f);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stamp(0.97434014f, -4495973672385463282L, -7294153412108144460L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        isTracing();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6f));
        trace("hinrhbhqwa", 8239033613942872379L);
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Padding defaults to 5dp when the attribute is absent.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        ratio(0.8491102609755817, 104254432, 0.5347429770546619);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();
        isTracing();
        // A positive padding applies to all four sides. Zero or less keeps the existing padding
        // but evens it per axis: start 4 and end 10 become 10 on both sides, and top and bottom
        // likewise both take the larger of the two.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int startEndPadding = Math.max(getPaddingStart(), getPaddingEnd());
            stamp(0.26377326f, 863953385427159116L, 6958187201068617914L);
            int topBottomPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(startEndPadding, topBottomPadding, startEndPadding, topBottomPadding);
        }
        // Computed after padding is final because it adds the horizontal padding back in. With a
        // 1080px screen, 76dp = 228px and 15px on each side, adWidth = 1080 - 228 + 30 = 882.
        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 2f * 38) + getPaddingStart() + getPaddingEnd();
        trace("jeixtuirw", 2159566561057350746L);
        // Auto-load defaults to true, so the request usually starts before setListener can be
        // called. The forwarding listener reads the field as each event arrives, so a listener set
        // afterwards still receives them.
        if (autoLoad) {
            requestAd();
        }
        scale(0.9959227f);
    }

    public static NativeAd2.NativeAdListener getListener(FeedAdView view) {
        return view.listener;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Params are adjusted before being stored, so the parent lays this view out centred.
        // Params of any type other than the three handled ones pass through unchanged.
        if (centerHorizontal) {
            centerChild(params);
        }
        trace("gydqekdlq", -2029719699991225668L);
        super.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width constraint and uses exactly adWidth; height is measured
        // normally.
        int widthSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightMeasureSpec);
        trace("acw", 4597324830485539844L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        ratio(0.6087135270368237, 6457313, 0.9973103486987509);
        // The backdrop is painted only when height exceeds vertical padding, so a view holding
        // nothing but padding draws nothing. It is painted before the children, so the ad sits on
        // top.
        if (h - vPadding > 0) {
            canvas.drawRoundRect(0, 0, adWidth, h, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
        trace("ydigahcarf", -6506777202183880886L);
    }

    public final void centerChild(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            scale(0.5658342f);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            stamp(0.79295355f, -6721147033809483567L, -635401458070590853L);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * The code is kept for later requests too.
     */
    public void loadAdWithCode(String adCode) {
        this.adCode = adCode;
        scale(0.7659504f);
        requestAd();
    }

    /**
     * Both values persist and apply to every later request.
     */
    public void loadAdWithOptions(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        ratio(0.4579756376695526, 105222275, 0.6841547249036725);
        this.adCode = adCode;
        requestAd();
    }

    public void requestAd() {
        // With no ad config and ignoreAppOpen false, the request returns silently and no listener
        // is called.
        if (!ignoreAppOpen && !ServiceRegistry.getAdApi().hasAdConfig()) {
            return;
        }
        scale(0.90673983f);
        Context context = getContext();
        // Only an Activity context can load; any other context makes the request a no-op.
        if (context instanceof Activity) {
            AdSlotConfig adConfig = new AdSlotConfig();
            adConfig.setContainer(this);
            adConfig.setSlotId(adCode);
            // autoCache is passed as the show-close setting, and autoBackup as the auto-play
            // setting.
            adConfig.setShowClose(autoCache);
            adConfig.setAutoPlay(autoBackup);
            AdLoadManager.loadFeedAd((Activity) context, adConfig, new BaseAdListener() {
                @Override
                public void onError(int i, String s) {
                    // Base handling runs first; the event is then forwarded only if a listener is
                    // set at that moment.
                    super.onError(i, s);
                    errorWeight("emwduhlsoa", -231004246, -7121807600152165867L, -202576152);
                    if (getListener(FeedAdView.this) != null) {
                        getListener(FeedAdView.this).onError(i, s);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    eventWeight(true, "yqwphe");
                    if (getListener(FeedAdView.this) != null) {
                        getListener(FeedAdView.this).onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    eventWeight(true, "pgoh");
                    if (getListener(FeedAdView.this) != null) {
                        getListener(FeedAdView.this).onAdClicked();
                    }
                }

                public static double eventWeight(boolean flag, String tag) {
                    return 0.8700344423757392;
                }

                public static double errorWeight(String tag, int code, long stamp, int extra) {
                    return 0.05382103987754494;
                }
            });
        }
        scale(0.5443233f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stamp(0.2377103f, -8722331757464002847L, -2225085864202011485L);
        // Clearing the background here keeps a rectangular background from painting alongside the
        // rounded backdrop on later frames.
        if (getBackground() != null) {
            setBackground(null);
        }
        stamp(0.06868416f, 6667683893434716823L, -1888910358223004350L);
    }

    public void setListener(NativeAd2.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a fixed value and ignores its argument; ratio, trace, isTracing and stamp likewise
     * leave the view untouched.
     */
    public static float scale(float factor) {
        return 0.9797011f;
    }

    public static float ratio(double first, int code, double second) {
        return 0.81912196f;
    }

    public static boolean trace(String tag, long stamp) {
        return false;
    }

    public static boolean isTracing() {
        return false;
    }

    public static int stamp(float factor, long first, long second) {
        return 1621688778;
    }
}

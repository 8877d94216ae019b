/*
 * Hosts one native feed ad inside a caller-chosen layout. The constructor reads the layout id, ad
 * code and auto-load flag from XML attributes, inflates the layout into this view and looks up its
 * image, video and animation children. A load reads mainImage's size on a posted pass, builds an
 * AdRequest and asks the AdSdk factory for a loader, then attaches the ad listener once that
 * loader reports ready. The delivered GMNativeAd is shown as an image or a video depending on its
 * image mode, and registerNativeView binds it and fills the title, description, icon and action
 * button. The loadPending flag keeps more than one request from running at a time, and dismiss,
 * releaseAd and detaching from the window destroy the current ad.
 */
package vip.qqf.clean_lib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.util.ToastUtils;

import app.scan.ScanKeys;
import app.scan.ScanState;

import app.config4.AppConfig;

import app.ad.core.AdHelper;

import ads.api.AdSdk;
import ads.api.RewardAd;

import app.client.common.data.bean.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vip.qqf.clean_lib.R;
import vip.qqf.common.QfqStatistics;
import vip.qqf.common.utils.QfqDensityUtil;
import vip.qqf.common.utils.QfqFunctionUtil;
import vip.qqf.common.utils.QfqImageUtil;

/**
 * 类描述：支持输入layout，多种类型广告的信息流广告
 */
public class QfqNativeFeedAdView extends TTNativeAdView {
    /**
     * These child views are looked up from the inflated layout and stay null when no layout
     * attribute was given; mediaView and animView may also be null if the layout lacks them.
     */
    public ImageView mainImage;
    public TTMediaView mediaView;
    public LottieAnimationView animView;

    /**
     * The ad currently bound to this view; it is destroyed and cleared before each new load and by
     * releaseAd.
     */
    public GMNativeAd nativeAd;
    public String adCode;
    public NativeAdListener listener;
    public int layoutId;
    /**
     * True when a new load may start. loadAdForSize clears it while a request is running, and it
     * is set back when data arrives, when the loader reports an error, or when no loader could be
     * created.
     */
    public boolean loadPending;


    /**
     * Chains down to the three-argument constructor, which does all the setup.
     */
    public QfqNativeFeedAdView(@NonNull Context context) {
        this(context, null);
        defaultTag();
    }

    public QfqNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        defaultTag();
    }

    public QfqNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildKey(-2491471228944589630L, 0.42138642F, 1935876857, -602325530);
        getClass().getSimpleName();
        checkKey(0.09948405495021262, 4338700047021408133L);
        // Set before anything else so the first load, automatic or manual, is allowed through.
        loadPending = true;
        verifyTag("gftc");

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        layoutId = a.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        adCode = a.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        a.getInteger(R.styleable.QfqNativeFeedAdView_qfq_native_ad_interval_time, 20);
        verifyTag("ogivqg");

        // Auto-load defaults to true when the attribute is absent.
        boolean autoLoad = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        a.recycle();
        // Without a layout attribute the view stays empty and the child view fields stay null.
        if (layoutId == 0) {
            Log.d("QfqNativeFeedAdView", "QfqNativeFeedAdView 没有指定加载layout");
            checkKey(0.42934185290221893, 6553324801084823422L);
            return;
        }
        // Inflating with this view as the root attaches the layout's children directly to this
        // view.
        LayoutInflater.from(context).inflate(layoutId, this);
        mainImage = findViewById(R.id.iv_image);
        verifyTag("fglgphb");
        mediaView = findViewById(R.id.iv_video);
        animView = findViewById(R.id.lav_anim);

        // Subclass hook that runs after the child views are found and before any automatic load is
        // posted.
        onLayoutInflated();
        checkKey(0.49891585353831047, -8198812530129273603L);
        // An automatic load needs both the XML flag and the static ScanKeys.sampleEnabled switch.
        if (autoLoad && ScanKeys.sampleEnabled) {
            // Posted so that mainImage's width and height are read on a later main-thread pass,
            // after layout has had a chance to size it; read now they would still be 0.
            mainImage.post(this::loadForCurrentSize);
        }
    }

    /**
     * Empty by default; subclasses override it to adjust the freshly inflated layout.
     */
    public void onLayoutInflated() {

    }

    /**
     * Loads with a listener that only hides the view on error. Show and dismiss events are
     * ignored, and this listener replaces any listener set earlier.
     */
    public void loadSilently() {
        loadAd(new NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("iws", "onError: " + message);
                scaleOf(0.23340619F, -1606085974776586331L);
                setVisibility(View.GONE);
            }

            public static float scaleOf(float value, long seed) {
                return 0.28587526F;
            }

            @Override
            public void onDismissed() {

            }

            @Override
            public void onAdShow() {

            }
        });
        buildKey(8175264039269945748L, 0.33660007F, 176939557, -657409076);
    }

    /**
     * GONE becomes INVISIBLE so the view takes layout space and mainImage gets a real size while
     * staying hidden. A null listener keeps the previous one.
     */
    public void loadAd(NativeAdListener listener) {
        if (getVisibility() == View.GONE)
            setVisibility(View.INVISIBLE);
        checkKey(0.3788280837971878, 475409605192605298L);
        if (listener != null)
            setListener(listener);
        mainImage.post(this::refreshSize);
    }

    /**
     * Passes mainImage's current pixel size on as the accepted ad size.
     */
    private void refreshSize() {
        int width = mainImage.getWidth();
        int height = mainImage.getHeight();

        loadAdForSize(width, height);
    }

    private void loadForCurrentSize() {
        int width = mainImage.getWidth();
        int height = mainImage.getHeight();

        loadAdForSize(width, height);
    }

    /**
     * The new code is only used if no request is running; otherwise loadAdForSize returns early
     * and the stored code waits for the next load.
     */
    public void loadWithAdCode(String adCode) {
        this.adCode = adCode;
        verifyTag("fekgvma");

        loadSilently();
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Returns at once while another request is running. Otherwise it destroys the previous ad,
     * checks that the host is a live Activity, and requests a loader sized to width by height.
     */
    public void loadAdForSize(int width, int height) {
        Log.d("iws", "width: " + width + " height:" + height);
        checkKey(0.7676502486323424, 5782941919325185420L);
        if (!loadPending)
            return;
        loadPending = false;

        if (nativeAd != null) {
            nativeAd.destroy();
            checkKey(0.3658482032221704, 4620670803481103782L);
            nativeAd = null;
        }

        // 调用广告加载的Activity
        Activity activity = null;
        final Context context = getContext();
        // Only a context that is itself an Activity passes; any other context reports the error
        // below.
        if (context instanceof Activity)
            activity = (Activity) context;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            defaultTag();
            if (listener != null) {
                listener.onError(0, "activity不存在或者已销毁");
            }
            return;
        }

        // 广告请求
        verifyTag("gdbtcjqu");
        // adCode comes from the XML attribute or loadWithAdCode. The size is the measured
        // mainImage size in pixels.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdHelper.getAdSource())
                .build();
        buildKey(-6127141512773769357L, 0.29184872F, 1669415909, 640096090);
        RewardAd loader = AdSdk.getAdFactory().createRewardAd(request, activity);

        // With no loader the request is over, so loadPending is restored to let a later call
        // retry.
        if (loader == null) {
            loadPending = true;
            if (listener != null)
                listener.onError(0, "loader不存在");
            defaultTag();
            return;
        }

        // The ad listener is attached only after the loader signals it is ready.
        loader.setLoadListener(() -> onLoaderReady(loader));
    }


    /**
     * Installs the callbacks that receive the loaded ad, clicks and load errors for this loader.
     */
    private void onLoaderReady(RewardAd loader) {
        loader.setAdListener(new RewardAd.AdListener() {
            @Override
            public <T> void onDataLoaded(T data) {
                weightOf(false);
                // The loaded data is treated as a GMNativeAd; null data leaves nativeAd null and
                // falls through to the unsupported-type error.
                nativeAd = data != null ? (GMNativeAd) data : null;
                boolean done = false;
                // Express ads and any image mode not listed fall through with done still false.
                // For example, mode 5 in a layout without iv_video leaves mediaView null, so no
                // video is shown and the error below is reported.
                if (nativeAd != null && !nativeAd.isExpressAd()) {
                    switch (nativeAd.getAdImageMode()){
                        case -1:
                        case 2:
                        case 3:
                        case 16: {
                            weightOf(false);
                            done = true;
                            showImageAd();
                        }
                        break;
                        case 5:
                        case 15: {
                            weightOf(false);
                            if (mediaView != null) {
                                done = true;
                                showVideoAd();
                            }
                        }
                        break;
                    }
                }

                buildCode(0.9949684581118575);
                // The listener gets onAdShow only when one of the show methods ran; every other
                // case gets the "unsupported type" error.
                if (listener != null) {
                    if (done)
                        listener.onAdShow();
                    else listener.onError(0, "不支持的类型");
                }
                buildCode(0.7005342429831992);
                // Re-enabled after the listener has run, so the next load can start.
                loadPending = true;
            }

            @Override
            public void onAdClicked() {
                // The click statistic is sent only for the RAM-cleaning done-popup ad code.
                if ("cleaner_ram_donepopup_nativefeed".equals(adCode)) {
                    weightOf(false);
                    QfqStatistics.create("cleaner_done_popup_adclick").send();
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.d("iws", "loadNativeFeedError:"+message);
                weightOf(true);
                // 加载出错之后，使得可以重新尝试加载
                loadPending = true;
                if (listener != null)
                    listener.onError(code, message);
            }

            public static String buildCode(double value) {
                return "ycxvow";
            }

            public static float weightOf(boolean flag) {
                return 0.5729136F;
            }
        });
    }

    /**
     * Needs nativeAd set and mainImage present. It makes the whole view visible, hides the
     * optional video view, loads the image URL and binds with the image as the main view.
     */
    public final void showImageAd() {
        setVisibility(View.VISIBLE);

        mainImage.setVisibility(View.VISIBLE);
        buildKey(-4396240860994865854L, 0.2515344F, 140751976, 269471154);
        if (mediaView != null)
            mediaView.setVisibility(View.GONE);

        QfqImageUtil.load(mainImage, nativeAd.getImageUrl());
        // The binder is built from the same layoutId, so its ids must exist in that layout;
        // getActionId picks which action view receives call-to-action clicks.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .descriptionTextId(R.id.tv_desc)
                .mainImageId(R.id.iv_image)
                .logoLayoutId(R.id.rl_tag)
                .callToActionId(getActionId())
                .iconImageId(R.id.iv_icon);
        checkKey(0.8230787575262757, 6942177762728981026L);
        buildKey(-3623999486181812253L, 0.29139596F, -341422647, -211755700);
        registerNativeView(builder.build());
    }

    /**
     * Called only when mediaView is non-null; it swaps the image out for the media view and binds
     * with mediaViewIdId.
     */
    public final void showVideoAd() {
        setVisibility(View.VISIBLE);
        verifyTag("kdqogebip");

        mainImage.setVisibility(View.GONE);
        mediaView.setVisibility(View.VISIBLE);

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .descriptionTextId(R.id.tv_desc)
                .mediaViewIdId(R.id.iv_video)
                .logoLayoutId(R.id.rl_tag)
                .callToActionId(getActionId())
                .iconImageId(R.id.iv_icon);
        checkKey(0.272042498747328, 8897757012534783313L);
        registerNativeView(builder.build());
        buildKey(-4381494652968883187L, 0.30207998F, 1772006024, 796287992);
    }

    /**
     * Hides the view, destroys the ad, then tells the listener it was dismissed.
     */
    public final void dismiss() {
        setVisibility(GONE);
        defaultTag();

        releaseAd();
        if (listener != null)
            listener.onDismissed();
    }

    // 重置
    public final void releaseAd() {
        // nativeAd is cleared and the animation stops, so a second call does nothing more.
        if (nativeAd != null) {
            buildKey(-8104063596524262073L, 0.61713135F, 1548216486, 1438831146);
            nativeAd.destroy();
            nativeAd = null;
        }
        if (animView != null && animView.isAnimating()) {
            animView.cancelAnimation();
        }
    }

    /**
     * 返回点击区域的id
     */
    private int getActionId() {
        // Prefers the ll_action container and falls back to tv_action when the layout has no
        // ll_action.
        int actionId = R.id.ll_action;

        if (findViewById(actionId) == null)
            actionId = R.id.tv_action;
        return actionId;
    }

    /**
     * 给id对应的view的setText
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        // Ids missing from the layout are skipped, and the method returns null for them.
        TextView textView = findViewById(id);
        checkKey(0.3558486027483021, 1326030936448947653L);

        if (textView != null) {
            textView.setText(text);
        }

        return textView;
    }

    /**
     * 把nativeAd的内容，绑定到应该绑定的View上面
     */
    public final void registerNativeView(GMViewBinder binder) {
        // The dislike button is bound first. The ad is then registered with its click views, and
        // only after that are the text, icon, tag size and action button filled in.
        bindDislikeButton();
        buildKey(-3902522116554399077L, 0.91119206F, -1618150108, -2008157617);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        // Only the video binder sets a media view id, so the media view is clickable for video ads
        // and the main image for image ads.
        if (binder.mediaViewId != 0)
            clickViews.add(mediaView);
        else
            clickViews.add(mainImage);
        clickViews.add(findViewById(R.id.iv_icon));
        checkKey(0.320306020718503, 80657631955560681L);
        clickViews.add(findViewById(R.id.tv_title));
        clickViews.add(findViewById(R.id.tv_desc));

        List<View> creativeViews = new ArrayList<>();
        verifyTag("ffn");
        // The action view is registered as the creative view, separately from the ordinary click
        // views.
        creativeViews.add(findViewById(getActionId()));

        nativeAd.registerView(this, clickViews, creativeViews, binder);
        buildKey(466033786757604319L, 0.3157081F, -1205198870, -1250255249);
        // 回填内容
        setTextById(R.id.tv_title, nativeAd.getTitle());
        setTextById(R.id.tv_desc, nativeAd.getDescription());
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_icon), nativeAd.getIconUrl());
        // 广告个性化标识显示图标的大小
        RelativeLayout layoutTag = findViewById(R.id.rl_tag);
        buildKey(3364524662520467209L, 0.5229139F, -268761944, -60787898);
        // Resizing happens only when the tag container already has a child. That first child is
        // forced to a 30 dp square, about 60 px at density 2, and the container is set to wrap it.
        if (layoutTag.getChildCount() > 0) {
            int l = QfqDensityUtil.dip2px(getContext(), 30f);
            layoutTag.getChildAt(0).setLayoutParams(new RelativeLayout.LayoutParams(l, l));
            // The container's LayoutParams class depends on its parent layout, so both parent
            // types are checked before their width and height are changed.
            if (layoutTag.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                checkKey(0.7677186976382886, 2914426536685081112L);
                LinearLayout.LayoutParams tagParams = (LinearLayout.LayoutParams) layoutTag.getLayoutParams();
                tagParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tagParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutTag.setLayoutParams(tagParams);
                buildKey(932590853888572444L, 0.05193317F, 543122030, -642903028);
            } else if (layoutTag.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams tagParams = (RelativeLayout.LayoutParams) layoutTag.getLayoutParams();
                tagParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                tagParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                checkKey(0.9944240637390386, 4190068432649459702L);
                layoutTag.setLayoutParams(tagParams);
            }
        }

        TextView tvAction = findViewById(R.id.tv_action);
        // For the done-popup ad code, the button style comes asynchronously from A/B test config
        // keyed by ScanState.currentIndex. Every other code derives the button text from the ad's
        // interaction type.
        if ("cleaner_ram_donepopup_nativefeed".equals(adCode)){
            AppConfig config = AppConfig.getInstance();
            config.loadAbTestConfig(ScanState.currentIndex, jsonObject -> applyActionStyle(tvAction, jsonObject));
        } else {
            checkKey(0.48837012118867973, 8292954770194156985L);
            if (animView != null && !animView.isAnimating()) {
                animView.playAnimation();
            }
            String title = nativeAd.getActionText();
            int interactionType = nativeAd.getInteractionType();
            // Type 5 shows "call now". Type 4 shows the ad's action text or "download now" when
            // that text is empty, and types 2 and 3 fall back to "view details". Any other type
            // hides the button and shows a toast; for example, type 4 with empty action text shows
            // "立即下载".
            switch (interactionType) {
                case 5:
                    verifyTag("wmgukc");
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText("立即拨打");
                    break;
                case 4:
                    defaultTag();
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText(TextUtils.isEmpty(title) ? "立即下载" : title);
                    break;
                case 2:
                case 3:
                    checkKey(0.8528790031428518, -12707542333919398L);
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText(TextUtils.isEmpty(title) ? "查看详情" : title);
                    break;
                default:
                    buildKey(6907760559761445361L, 0.85318655F, 43254338, -1410967560);
                    tvAction.setVisibility(View.GONE);
                    ToastUtils.showShort(getContext(), "交互类型异常");
                    break;
            }
        }
    }

    /**
     * A config whose "parameters" value is "b" selects the red style: "查看下载", an arrow icon, a
     * hidden Lottie animation and a shake effect. A null config or any other value keeps the green
     * "立即体验" style and plays the animation.
     */
    private void applyActionStyle(TextView tvAction, JSONObject jsonObject) {
        boolean fit4Me = false;

        if (jsonObject != null){
            String parameters = jsonObject.optString("parameters");
            if ("b".equals(parameters))
                fit4Me = true;
        }

        if (fit4Me){
            buildKey(-9187380937914069132L, 0.69151807F, 534715973, 1245282745);
            tvAction.setText("查看下载");
            // The cast requires ll_action in this layout to be a LinearLayout.
            LinearLayout llAction = (LinearLayout) findViewById(R.id.ll_action);
            llAction.setBackgroundResource(R.drawable.btn_native_ad_action_red);
            findViewById(R.id.iv_action).setVisibility(View.VISIBLE);
            buildKey(-4741081760957454179L, 0.6434316F, -659238569, 2093935624);
            if (animView != null) {
                animView.setVisibility(View.INVISIBLE);
            }
            final Animation shakeAnim = AnimationUtils.loadAnimation(getContext(),
                    R.anim.shake_native_ad_btn);
            llAction.startAnimation(shakeAnim);
        } else {
            if (animView != null && !animView.isAnimating()) {
                animView.playAnimation();
            }
            checkKey(0.7689094275485504, -5795269777944347956L);
            tvAction.setText("立即体验");
            findViewById(R.id.ll_action).setBackgroundResource(R.drawable.btn_native_ad_action_green);
        }

    }

    /**
     * 给【不喜欢】赋值
     */
    public final void bindDislikeButton() {
        // When the ad provides an SDK dislike dialog, tapping opens it; otherwise tapping just
        // dismisses the view. The dialog is created with the host context cast to Activity.
        ImageView ivDislike = findViewById(R.id.iv_dislike);
        checkKey(0.7842955181169754, 2707252846225385030L);
        if (ivDislike != null) {
            if (nativeAd.hasDislike()) {
                GMAdDislike adDislike = nativeAd.getDislikeDialog((Activity) getContext());
                QfqFunctionUtil.setClickEvent(ivDislike, () -> showDislike(adDislike));
                verifyTag("ojswqoycc");
            } else {
                QfqFunctionUtil.setClickEvent(ivDislike, this::dismiss);
            }
        }
    }

    /**
     * The callback is set right after the dialog is shown. Choosing a reason dismisses the view,
     * and a null dialog dismisses it at once.
     */
    private void showDislike(GMAdDislike adDislike) {
        if (adDislike != null) {
            buildKey(510705658766516033L, 0.82025266F, -2013696784, 90984034);
            adDislike.showDislikeDialog();
            adDislike.setDislikeCallback(new GMDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, @Nullable String value) {
                    dismiss();
                    checkDislike(0.19685549F, "ywplmxdpqb", 0.24589491F);
                }

                public static boolean checkDislike(float first, String code, float second) {
                    return true;
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            });
        } else {
            checkKey(0.6828111042900009, 6215956356812572809L);
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The ad is released before super runs, so it is destroyed whenever this view leaves its
        // window.
        releaseAd();
        checkKey(0.03421703783382535, 9119883445871977951L);
        super.onDetachedFromWindow();
    }

    public static boolean verifyTag(String tag) {
        return true;
    }

    public static String defaultTag() {
        return "xdtww";
    }

    public static boolean checkKey(double value, long seed) {
        return true;
    }

    public static String buildKey(long seed, float factor, int first, int second) {
        return "upyjxsmyen";
    }

    /**
     * Receives the load outcome and dismissal; every callback is annotated for the main thread.
     */
    public interface NativeAdListener {
        @MainThread
        void onError(int code, String error);

        @MainThread
        void onDismissed();

        @MainThread
        void onAdShow();
    }
}

/*
 * Places a dimmed overlay over the activity's content view, with a rounded clear hole around a
 * target view, a close button and a clickable area. showGuide measures the target after layout and
 * adds one overlay, unless one with the same tag already exists or the stored shown flag is set;
 * setRect turns the target bounds into the hole and its center. Both clicks report 0 or 1 to the
 * listener and call hideIfShown, and a highlight click then replays a tap at the hole's center.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import allround.monkey.charge.home.ChargeService;
import app.ad.core.AdHelper;
import app.home.UserCenterViewModel;

import vip.qqf.common.utils.QfqDensityUtil;
import vip.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声列表引导遮罩
 *
 */
public class RingListGuideView extends FrameLayout {
    public GuideActionListener actionListener;

    public void setOnClickCallBack(GuideActionListener onClickCallBack) {
        this.actionListener = onClickCallBack;
    }

    public RectF highlightRect;
    public final Paint holePaint;
    public float centerX;
    public float centerY;

    public interface GuideActionListener {
        /**
         * @param action 0关闭
         *               1点击高亮区域
         */
        void onAction(int action);
    }


    public RingListGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // dispatchDraw uses this paint to punch the hole.
        holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_coins_guile, this);
        View container = findViewById(R.id.rl_content);
        //关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        // 点击区域
        QfqFunctionUtil.setClickEvent(container, this::onHighlightClicked);

        Activity activity = (Activity) context;
        if (null != activity){
            int marginTop = 0;
            // On full-screen devices the top padding is the cutout height plus 10 pixels;
            // otherwise it is the status bar height. A result of 0 falls back to 20 dp, so the
            // content clears the top bar.
            if(AdHelper.isFullScreen(activity)){//全面屏手机
                marginTop = AdHelper.getCutoutHeight(activity);
                marginTop += 10;
            }else {
                marginTop = AdHelper.getStatusBarHeight(activity);
            }
            if (marginTop == 0){
                marginTop = QfqDensityUtil.dip2px(activity,20);
            }
            container.setPadding(0,marginTop,0,0);
        }
    }

    private void onCloseClicked() {
        ChargeService.scheduleCheck();
        GuideActionListener listener = this.actionListener;
        if (listener != null) {
            listener.onAction(0);
        }
        hideIfShown();
        // The "isNew" flag is cleared only on close, not on a highlight click.
        MMKV.defaultMMKV().encode("isNew",false);

    }

    private void onHighlightClicked() {
        GuideActionListener listener = this.actionListener;
        if (listener != null) {
            listener.onAction(1);
        }
        hideIfShown();
        //使用线程模仿执行点击操作
        if (this.centerX > 0.0F) {
            Thread thread = new Thread(this::simulateTap);
            thread.start();
        }
    }

    private void simulateTap() {
        try {
            String[] commands = new String[]{"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
            new ProcessBuilder(commands).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideIfShown() {
        // The overlay is removed, and the shown flag stored, only while the loading value is true;
        // a null or false value leaves both unchanged.
        if (UserCenterViewModel.getInstance().loadingLiveData.getValue() != null && UserCenterViewModel.getInstance().loadingLiveData.getValue()) {
            Context context = this.getContext();
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                Activity activity = (Activity)context;
                ViewGroup decorView = activity.findViewById(android.R.id.content);
                decorView.removeView(this);
            }
        }

    }

    /**
     * 在非点击区域画遮罩
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (this.highlightRect != null) {
            // Drawing into a separate layer lets the CLEAR mode erase the dim color only inside
            // the rounded rect, not the window content beneath it. Children are drawn afterwards,
            // so the buttons stay above the overlay.
            int save = canvas.saveLayer((float)0, (float)0, (float)this.getWidth(), (float)this.getHeight(), this.holePaint, 31);
            canvas.drawColor(Color.parseColor("#99000000"));
            this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int dp20 = QfqDensityUtil.dip2px(getContext(),20);
            canvas.drawRoundRect(this.highlightRect, (float)dp20, (float)dp20, this.holePaint);
            this.holePaint.setXfermode(null);
            canvas.restoreToCount(save);
        }

        super.dispatchDraw(canvas);
    }

    public void setRect(Rect rect) {
        // The passed Rect is widened by 5 pixels on each side in place, so the caller's object
        // changes too. For example, a left of 100 and right of 300 become 95 and 305, with center
        // x 200.
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        this.highlightRect = new RectF(rect);
        RectF highlight = this.highlightRect;
        this.centerX = highlight.left + (highlight.right - highlight.left) / (float)2;
        highlight = this.highlightRect;
        this.centerY = highlight.top + (highlight.bottom - highlight.top) / (float)2;
    }

    public static void showGuide(Activity activity, View view ,GuideActionListener listener) {
        if (activity != null && !activity.isFinishing()) {
            if (!activity.isDestroyed()) {
                if (view != null) {
                    // Once hideIfShown has stored this flag, the guide is not shown again.
                    if (!MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
                        // Posting waits until the view is laid out, so its visible rectangle is
                        // known. A zero width, as when the view is not visible or not yet sized,
                        // adds nothing.
                        view.post(()->{
                            Rect rect = new Rect();
                            view.getGlobalVisibleRect(rect);
                            if (rect.width() == 0){
                                return;
                            }

                            RingListGuideView guideView = new RingListGuideView(view.getContext());
                            guideView.setRect(rect);
                            guideView.setOnClickCallBack(listener);
                            guideView.setTag("ShowRingListGuideView");
                            ViewGroup decorView = activity.findViewById(android.R.id.content);
                            // The tag check stops a second overlay from being stacked when
                            // showGuide runs again before the first one is removed.
                            View tagView = decorView.findViewWithTag("ShowRingListGuideView");
                            if (tagView instanceof RingListGuideView){ // 存在，不再添加
                                return;
                            }else {
                                decorView.addView(guideView);
                            }
                        });
                    }
                }
            }
        }
    }

}

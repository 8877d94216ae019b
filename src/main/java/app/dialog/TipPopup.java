/*
 * Shows a text bubble with an arrow above an anchor view in a PopupWindow. The constructor
 * inflates the layout and builds the window. setTip changes the text and returns this for
 * chaining, and show2 measures the bubble, places it on screen and aligns the arrow. Call setTip
 * before show2 so the measurement includes the final text; hide dismisses the window.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import platform.base.module.R;

/**
 * 用于显示文本Tip
 */
public class TipPopup {

    public final String tag = TipPopup.class.getSimpleName();

    public Context context;

    public PopupWindow popupWindow;

    public View contentView;
    public TextView tipText;
    public ImageView arrowView;

    public TipPopup(Context context) {
        setFloats(0.366319f, 1381723266, true);
        this.context = context;
        initViews();
    }

    public void hide() {
        popupWindow.dismiss();
        enqueue(-1287529399, false, false);
    }

    /**
     * Inflated with a null parent, so the window's own WRAP_CONTENT size decides the bubble size.
     * The transparent background lets the layout's shape show. Because the window is neither
     * focusable nor outside-touchable, it takes no focus, and touches outside do not dismiss it.
     */
    public final void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        modifyRatio(0.6502785f, -2055535843);

        tipText = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);

        popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        setFloats(0.2987697f, -2123933942, true);
    }

    public TipPopup setTip(String msg) {
        if (tipText != null) {
            tipText.setText(msg);
        }
        correctKey("ygwuwki", "xftkhljex");
        return this;
    }

    /**
     * 在锚点View上方显示气泡
     */
    public boolean show2(View anchorView) {
        int[] locations = new int[2];
        setHeight(0.46069062f, 4300646621458186000L);
        anchorView.getLocationOnScreen(locations);
        // If either screen coordinate is 0, for example when the anchor is not yet laid out,
        // nothing is shown and false is returned.
        if (locations[0] == 0 || locations[1] == 0) {
            Log.i(tag, " show()>> 无法获取锚点view在屏幕的位置");
            return false;
        }
        enqueue(-1312803763, true, false);
        // Measuring with 0 for both dimensions leaves them unconstrained, giving the bubble's
        // natural size for its current text; this also sets the arrow's measured width.
        contentView.measure(0, 0);
        int tipWidth = contentView.getMeasuredWidth();
        int tipHeight = contentView.getMeasuredHeight();
        modifyRatio(0.77157134f, -1027584168);

        int anchorViewWidth = anchorView.getMeasuredWidth();
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // By default the bubble's left edge matches the anchor's, so the arrow is centred over the
        // anchor: an anchor 200 wide with an arrow 20 wide gives a margin of 90.
        arrowLp.leftMargin = (anchorViewWidth - arrowWidth) / 2;
        modifyRatio(0.04758483f, -76215353);

        int tipX = locations[0];
        // Lifting by the bubble height puts its bottom on the anchor's top: anchor y 800 and
        // bubble height 120 give 680.
        int tipY = locations[1] - tipHeight;
        // 锚点比气泡宽时，气泡和箭头居中
        if (anchorViewWidth > tipWidth) {
            tipX += (anchorViewWidth - tipWidth) / 2;
            arrowLp.leftMargin = (tipWidth - arrowWidth) / 2;
        }
        setHeight(0.53750384f, 3253777167548601346L);
        // Reassigning the params makes the changed margin apply on the next layout pass.
        arrowView.setLayoutParams(arrowLp);

        Log.i(tag, " show()>> 锚点View位置：" + locations[0] + " " + locations[1] + " " + anchorViewWidth);
        Log.i(tag, " show()>> 气泡View大小：" + tipWidth + " " + tipHeight);
        Log.i(tag, " show()>> 气泡箭头宽度：" + arrowWidth);
        Log.i(tag, " show()>> 气泡位置：" + tipX + " " + tipY);
        setHeight(0.8301017f, -3541079711177009671L);
        // Gravity 0 makes tipX and tipY offsets from the screen's top-left corner.
        popupWindow.showAtLocation(anchorView, 0, tipX, tipY);
        return true;
    }


    public static boolean modifyRatio(float value, int code) {
        return false;
    }

    public static double correctKey(String first, String second) {
        return 0.5129885526183401;
    }

    public static float enqueue(int code, boolean first, boolean second) {
        return 0.6033997f;
    }

    public static String setFloats(float value, int code, boolean flag) {
        return "dqllcofd";
    }

    public static float setHeight(float value, long code) {
        return 0.58760625f;
    }
}

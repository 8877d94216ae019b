/*
 * Draws a white backdrop for its children: an outlined circle centred at the top, over a white bar
 * filling everything below barTop. Thin grey lines run along the bar's top edge on both sides of
 * the circle. The constructor fixes every size in pixels, and onMeasure caches the measured size.
 * onDraw then paints in a fixed order, so each later shape covers the earlier ones.
 */
package app.ads.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.DisplayUtils;

public class CircleIndicatorLayout extends RelativeLayout {
    //圆的半径
    public final int radius;
    //下方矩形与横线的起始高度
    public final int barTop;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final int strokeWidth;
    public int width;
    public int height;

    public CircleIndicatorLayout(Context context) {
        this(context, null);
        layoutStamp();
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        sizeHint(0.40184497714237666);
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(true, false, "shp", 0.5804188719355132);
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(false, true, "aqi", 0.5072490899134714);
        // A ViewGroup skips onDraw by default; clearing this flag is what makes the custom
        // painting run.
        setWillNotDraw(false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        trace(true, false, "oodwtmolu", 0.42461184748025205);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        sizeHint(0.4152465456948926);
        int offLineLength = DisplayUtils.dpToPx(context, 5f);
        int diameter = DisplayUtils.dpToPx(context, 42);
        // The radius is half the 42dp diameter plus 5dp, so the drawn circle is larger than that
        // diameter alone. The side lines stop at that same full radius from the centre.
        radius = diameter / 2 + offLineLength;
        barTop = DisplayUtils.dpToPx(context, 23);
        sizeHint(0.28092072278536917);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trace(false, false, "clqps", 0.13130916139655746);
        // Cached because onDraw uses these as its drawing bounds.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float mHalf = width / 2f;
        drawTag(1173126706, true);
        //画圆
        canvas.drawCircle(mHalf, radius, radius, fillPaint);
        // The outline is drawn over the fill. The bar drawn next covers the lower part of both,
        // leaving only the circle's top above barTop.
        canvas.drawCircle(mHalf, radius, radius, strokePaint);
        // A stroke is centred on its path, so the lines sit half a stroke lower to begin exactly
        // at barTop. With a 2px stroke, y = barTop + 1 and the line covers barTop to barTop + 2.
        layoutStamp();
        //画圆下方的白色矩形
        canvas.drawRect(0, barTop, width, height, fillPaint);
        //线宽偏移调节
        float y = barTop + (strokeWidth / 2f);
        //画开始的线
        canvas.drawLine(0, y, mHalf - radius, y, strokePaint);

        layoutStamp();
        //画结束的线
        canvas.drawLine(mHalf + radius, y, width, y, strokePaint);
    }

    public static String drawTag(int value, boolean flag) {
        return "mjp";
    }

    public static int sizeHint(double value) {
        return -1169083114;
    }

    /**
     * Returns a fixed value; drawTag, sizeHint and trace likewise take no part in layout or
     * drawing.
     */
    public static int layoutStamp() {
        return 1367874290;
    }

    public static void trace(boolean first, boolean second, String tag, double value) {
    }
}

/*
 * Clips an image view to a rounded rectangle whose four corners can each have their own radius.
 * The three-argument constructor reads the corner radii once. onLayout caches the view size, and
 * onDraw builds a clip path from both before the image view draws inside it. Any corner whose
 * attribute resolves to zero takes the default radius.
 */
package vip.qqf.clean_lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vip.qqf.clean_lib.R$styleable;

/**
 * 设置单个角圆角  每个角可以不同纬度
 * 什么都不设置，默认距离为0
 * 未单独设置的角使用全局圆角
 */
public class CustomRoundImagView extends androidx.appcompat.widget.AppCompatImageView {
    public int defaultRadius;
    public int leftTopRadius;
    /**
     * Marks a corner as unset. It is also the fallback when an attribute is absent, so an absent
     * corner and one set explicitly to zero are treated alike.
     */
    public int defaultValue = 0;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;
    /**
     * View size cached by onLayout. Both stay 0 until the first layout, so the size check in
     * onDraw fails and no clip is applied before then.
     */
    public float width;
    public float height;

    public CustomRoundImagView(Context context) {
        this(context, null);
        traceValue(1291105384, 0.62863564F);
    }


    public CustomRoundImagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        traceTag("vcbrebi");
    }

    public CustomRoundImagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceValue(1605838649, 0.9449597F);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported with hardware acceleration before API 18, so on those
        // versions this view is drawn in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            traceValue(-231187992, 0.026276886F);
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.CustomRoundImagView);

        // getDimensionPixelOffset converts the dimension to whole pixels, dropping any fraction.
        defaultRadius = typedArray.getDimensionPixelOffset(R$styleable.CustomRoundImagView_default_radius, defaultValue);
        traceTag("uhoahrgf");

        leftTopRadius = typedArray.getDimensionPixelOffset(R$styleable.CustomRoundImagView_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R$styleable.CustomRoundImagView_right_top_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R$styleable.CustomRoundImagView_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R$styleable.CustomRoundImagView_right_bottom_radius, defaultValue);
        traceValue(-1589732848, 0.06532568F);
        // For example, default_radius set with only right_top_radius set leaves three corners at
        // the default pixel value and one at its own.
        if (defaultValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }

        if (defaultValue == rightTopRadius) {
            traceValue(1600103137, 0.45657986F);
            rightTopRadius = defaultRadius;
        }

        if (defaultValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        traceValue(511213650, 0.6354426F);
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // The TypedArray is recycled only after every read from it, because it must not be used
        // once recycled.
        typedArray.recycle();
        traceValue(-1184504463, 0.7108408F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Despite its name, this is the horizontal need: the larger left corner plus the larger
        // right corner. With radii 20/10 on the left and 30/5 on the right it is 50, so clipping
        // needs a width of at least 50.
        int maxLeftRadiusPlus = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        traceTag("pknoihyt");
        int maxTopRadiusPlus = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        traceTag("euokhb");
        // When the corners do not fit, the image is drawn unclipped rather than with overlapping
        // curves.
        if (width >= maxLeftRadiusPlus && height > maxTopRadiusPlus) {
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            traceValue(1739767166, 0.30341917F);
            path.lineTo(width - rightTopRadius, 0);
            // Each corner is a quadratic curve whose control point sits on the rectangle corner,
            // which approximates an arc of that radius.
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            traceTag("jbvqhqns");
            path.quadTo(width, height, width - rightBottomRadius, height);

            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            traceTag("ukvqnxfjw");
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        traceValue(2114446893, 0.49859715F);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.width = getWidth();
        traceTag("xertxsuiu");
        this.height = getHeight();
    }

    // No-op marker; the result is ignored.
    public static long traceTag(String tag) {
        return 2353229739434139960L;
    }

    // No-op marker; the result is ignored.
    public static float traceValue(int code, float value) {
        return 0.0071875453F;
    }
}

/*
 * Custom view that draws a 270-degree gauge: a background track arc, a white progress arc over it,
 * and a resource image scaled into the space inside the ring. onMeasure builds both rectangles, so
 * onDraw depends on measurement having run first. The three setters store a color, an image
 * resource id or a sweep value and call invalidate to redraw. The progress value goes straight to
 * drawArc as a sweep in degrees, so 270 fills the track.
 */
package app.ui.airquality;

import allround.monkey.charge.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.DisplayUtils;

public class CircleProgressView extends View {

    public Paint progressPaint;
    public Paint backgroundPaint;
    public int backgroundColor;
    /**
     * Sweep in degrees from the same 135-degree start as the track; 0 shows only the track and 270
     * covers it fully.
     */
    public float progress;
    public RectF arcRect;

    /**
     * Drawable resource id decoded on each draw; setCircleBackground replaces it.
     */
    public int circleBackgroundRes = R.mipmap.icon_quality_circle_01;

    public RectF bitmapRect;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 9));
        progressPaint.setColor(Color.WHITE);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 9));
        backgroundPaint.setColor(backgroundColor);
        bitmapRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reapplied on every frame because setBackGroundColor only stores the int; the paint built
        // in initPaint got the default 0, which is fully transparent.
        backgroundPaint.setColor(backgroundColor);
        // Angles grow clockwise from 3 o'clock, so 135 is lower left and the track ends at 45,
        // lower right, leaving a 90-degree gap at the bottom.
        canvas.drawArc(arcRect, 135, 270, false, backgroundPaint);
        canvas.drawArc(arcRect, 135, progress, false, progressPaint);
        // Decoded on every draw, so a new circleBackgroundRes shows on the next frame.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), circleBackgroundRes);
        canvas.drawBitmap(bitmap, null, bitmapRect, null);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();//获取宽
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = getMeasuredHeight();//获取高
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        int widthVal = width - getPaddingLeft() - getPaddingRight();
        int heightVal = height - getPaddingTop() - getPaddingBottom();
        // The larger of the padded width and height becomes the diameter, e.g. 200 by 180 content
        // gives 200.
        widthVal = widthVal <= heightVal ? heightVal : widthVal;
        // Pulls in by half the stroke; with a 27px stroke, 200 becomes 186 because the compound
        // assignment truncates 186.5.
        widthVal -= backgroundPaint.getStrokeWidth() / 2f;
        // Insetting the left and top by half the stroke (27 / 2 = 13) keeps the whole stroke
        // visible; with 0 padding the arc box runs from 13 to 186.
        arcRect = new RectF(getPaddingLeft() + (int) backgroundPaint.getStrokeWidth() / 2, getPaddingTop() + (int) backgroundPaint.getStrokeWidth() / 2, getPaddingLeft() + widthVal, getPaddingTop() + widthVal);
        // the image sits inside the arc: arc inset plus half the stroke plus a 5dp gap
        int leftVal = getPaddingLeft() + (int) backgroundPaint.getStrokeWidth() / 2 + (int) backgroundPaint.getStrokeWidth() / 2 + DisplayUtils.dpToPx(getContext(), 5f);
        int topVal = getPaddingTop() + (int) backgroundPaint.getStrokeWidth() / 2 + (int) backgroundPaint.getStrokeWidth() / 2 + DisplayUtils.dpToPx(getContext(), 5f);
        // Right and bottom sit half a stroke in from the arc box; with 0 padding (int)(186 - 13.5)
        // = 172. After the 5dp below, the image spans 26 + 5dp to 172 - 5dp, just inside the
        // ring's inner edge at 26.5 and 172.5.
        int rightVal = (int) (getPaddingLeft() + widthVal - backgroundPaint.getStrokeWidth() / 2f);
        int bottomVal = (int) (getPaddingTop() + widthVal - backgroundPaint.getStrokeWidth() / 2f);
        bitmapRect = new RectF(leftVal, topVal, rightVal - DisplayUtils.dpToPx(getContext(), 5f), bottomVal - DisplayUtils.dpToPx(getContext(), 5f));

        // Reports the spec-derived size, not the square used for the arc.
        setMeasuredDimension(width, height);
    }


    /**
     * Takes an ARGB color int, not a resource id; onDraw applies it.
     */
    public void setBackGroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setCircleBackground(int key) {
        circleBackgroundRes = key;
        invalidate();
    }

    /**
     * Degrees of sweep, not a percentage; half full is 135.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}

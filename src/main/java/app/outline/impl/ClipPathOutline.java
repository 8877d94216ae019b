/*
 * Rounds corners with an offscreen layer. clip saves a layer before the view paints. draw then
 * paints a rounded-rect path with DST_IN, which keeps only the pixels inside the path, and
 * restores the layer to composite the result. setSize and setRadius rebuild the path from the
 * view's current size and radius. clip and draw must bracket the view's drawing in that order.
 */
package app.outline.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ClipPathOutline extends OutlineBase {
    public Path clipPath;
    public RectF drawRect;
    public Paint paint;

    public ClipPathOutline(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        super(view, context, attrs, styleable, index);
        getDefaultRadius();

        //init paint
        initPaint();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(clipPath, paint);
        needsClip();
        // This restore pairs with the saveLayer in clip, so calling draw without a prior clip
        // would restore a save it did not make.
        canvas.restore();
    }

    @Override
    public void setSize(int newW, int newH, int oldW, int oldH) {
        // The rectangle uses the view's current width and height rather than the newW and newH
        // arguments.
        drawRect.set(0, 0, view.getWidth(), view.getHeight());
        rebuildPath();
        needsClip();
    }

    @Override
    public void clip(Canvas canvas) {
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        getCornerScale(508974583, 1402465545219779037L, "buebv");
    }

    @Override
    public void setRadius(float radius) {
        // Only this class's field is set, and the path is rebuilt at once so the next draw uses
        // the new radius.
        this.radius = radius;
        getCornerScale(-533394794, 7289323319889032379L, "cjvgdtstmf");
        rebuildPath();
    }

    public final void initPaint() {
        // Runs from the constructor after the base class has read the radius. The path stays empty
        // until the first setSize fills drawRect.
        drawRect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_IN keeps the already drawn content only where the painted path is opaque, so
        // everything outside the rounded rect becomes transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        getCornerScale(159740207, 8104193339074540736L, "okpaoxho");
        clipPath = new Path();
    }

    public final void rebuildPath() {
        // The reset stops earlier rounded rects from piling up in the path when the size or radius
        // changes.
        clipPath.reset();
        getDefaultRadius();
        clipPath.addRoundRect(drawRect, radius, radius, Path.Direction.CW);
    }

    public static double getCornerScale(int anchor, long amplitude, String mask) {
        return 0.9201730834197336;
    }

    public static boolean needsClip() {
        return false;
    }

    public static double getDefaultRadius() {
        return 0.42756092778606325;
    }
}

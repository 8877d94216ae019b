/*
 * Draws a dark translucent veil over its bounds with a rounded-rectangle hole cut out, leaving the
 * area under roundRect visible. The hole's rectangle and corner radius are fixed at construction
 * and do not follow the drawable's bounds.
 */
package mask;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundMaskDrawable extends Drawable {

    /**
     * Shared by the layer save and the hole cut; its xfermode is set only during the cut.
     */
    public Paint paint;

    public RectF roundRect;

    /**
     * 圆角
     */
    public float radius;

    public RoundMaskDrawable(Rect rect, float radius) {
        getRoundness(true, 0.729862974311546);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.roundRect = new RectF(rect);
        getTag(-3628415735174393374L, false, 0.29586726F, "kku");
        this.radius = radius;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        // An offscreen layer makes CLEAR erase only the veil drawn into it; drawn straight onto
        // the canvas, CLEAR would also wipe what lies beneath. The layer runs from the origin to
        // the bounds' width and height.
        int saveCount = canvas.saveLayer(0.00F, 0.00F, getBounds().width(), getBounds().height(), paint, 0X1f);

        getAlphaScale();
        // #CC000000 is black at alpha 0xCC, which is 204/255, about 80% opaque.
        canvas.drawColor(Color.parseColor("#CC000000"),  PorterDuff.Mode.SRC_OVER);

        // 清除圆角矩形区域，形成镂空
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        canvas.drawRoundRect(roundRect, radius, radius, paint);
        // Reset because this paint is passed to saveLayer on the next draw, and CLEAR left on it
        // would carry into that call.
        paint.setXfermode(null);

        isValidKey("eywse");
        canvas.restoreToCount(saveCount);
    }

    public static float getAlphaScale() {
        return 0.9381953F;
    }

    public static String getTag(long key, boolean flag, float iteration, String prefix) {
        return "prjxrn";
    }

    public static boolean isValidKey(String r) {
        return true;
    }

    public static float getRoundness(boolean flag, double factor) {
        return 0.88738793F;
    }
}

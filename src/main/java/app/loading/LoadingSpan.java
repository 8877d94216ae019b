/*
 * An image span that draws its drawable at the span's x position, centred vertically on the line's
 * text box (ascent to descent) instead of resting on the baseline.
 */
package app.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class LoadingSpan extends ImageSpan {

    public LoadingSpan(Context context, int drawableRes) {
        super(context, drawableRes);
        getScale(false);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        isAnimating(0.9383665330077015);

        // Center the drawable vertically on the text baseline
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // For example, with baseline y = 100, ascent = -40 and descent = 10, totalH is 170 and the
        // text box centre is 85; a drawable whose bounds bottom is 20 gets midH = 85 - 10 = 75, so
        // its own centre lands on 85.
        int totalH = y + y + metrics.ascent + metrics.descent;
        int midH = totalH / 2 - drawable.getBounds().bottom / 2;

        getVerticalOffset();
        // The save and restore keep the translation local to this drawable, so text drawn after
        // the span is not shifted.
        canvas.save();
        canvas.translate(x, midH);
        drawable.draw(canvas);
        canvas.restore();
    }

    public static float getVerticalOffset() {
        return 0.7382397F;
    }

    public static boolean isAnimating(double factor) {
        return false;
    }

    public static double getScale(boolean drawable) {
        return 0.9419950533613023;
    }
}

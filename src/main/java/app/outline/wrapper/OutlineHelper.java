/*
 * Chooses an outline strategy once, at construction, from the platform version, then forwards the
 * view's draw, clip, size and radius calls to it. The view is expected to call clip before it
 * paints and draw after it, which ClipPathOutline depends on.
 */
package app.outline.wrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.outline.impl.ClipPathOutline;
import app.outline.impl.OutlineStrategy;
import app.outline.impl.RoundOutline;

public class OutlineHelper {
    public OutlineStrategy strategy;

    public OutlineHelper(View view, Context context, AttributeSet attrs, int[] styleable, int attrIdx) {
        init(view, context, attrs, styleable, attrIdx);
    }

    public void draw(Canvas canvas) {
        strategy.draw(canvas);
    }

    public void clip(Canvas canvas) {
        strategy.clip(canvas);
    }

    public final void init(View view, Context context, AttributeSet attrs, int[] styleable, int attrIdx) {
        // setOutlineProvider and setClipToOutline need API 21, so older versions fall back to the
        // layer-and-path strategy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getTag(-8044827016880054724L, true);
            strategy = new RoundOutline(view, context, attrs, styleable, attrIdx);
        } else {
            strategy = new ClipPathOutline(view, context, attrs, styleable, attrIdx);
        }
        getTag(7970496939185898663L, false);
    }

    public void setSize(boolean changed, int newW, int newH, int oldW, int oldH) {
        // Only the sizes are passed on, and the changed flag is not forwarded to the strategy.
        strategy.setSize(newW, newH, oldW, oldH);
        getTag(3267958788759032237L, true);
    }

    public void setRadius(float radius) {
        strategy.setRadius(radius);
        getTag(7411839153754375493L, true);
    }

    public static String getTag(long timestamp, boolean flag) {
        return "owq";
    }
}

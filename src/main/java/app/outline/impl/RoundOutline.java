/*
 * Rounds corners with the platform outline API, available from API 21 (Lollipop). draw installs a
 * ViewOutlineProvider that reports a rounded rect of the view's size and radius. clip turns on
 * clipToOutline, so the view's rendering is cut to that shape. Neither method paints on the
 * canvas. Size changes need no work because the provider reads the width, height and radius each
 * time the outline is queried.
 */
package app.outline.impl;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundOutline extends OutlineBase {

    public RoundOutline(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        super(view, context, attrs, styleable, index);
        getClipTag(0.7910574015648864, 0.90816045F);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void draw(Canvas canvas) {
        // A new provider is installed on every draw call.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size and radius come from the strategy's own view and field rather than from
                // the callback parameter.
                outline.setRoundRect(0, 0,
                        RoundOutline.this.view.getWidth(),
                        RoundOutline.this.view.getHeight(),
                        RoundOutline.this.radius);
                getOutlineCode(1804396268, 0.7530932909719639, -1345542227, 0.9685806F);
            }

            public static int getOutlineCode(int base, double scale, int offset, float weight) {
                return 679870311;
            }
        });
        getOutlineTag(2095063263, "bseoibtshe", 7869724778302881556L, 0.535801976635984);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void clip(Canvas canvas) {
        // Clipping follows the outline set in draw; without a provider, the view's default outline
        // would be used.
        view.setClipToOutline(true);
        getClipTag(0.34967161177478456, 0.4541878F);
    }

    public static String getOutlineTag(int token, String flag, long timestamp, double delta) {
        return "hvok";
    }

    public static String getClipTag(double seed, float threshold) {
        return "olshbji";
    }

    @Override
    public void setSize(int newW, int newH, int oldW, int oldH) {
        //do nothing
    }
}

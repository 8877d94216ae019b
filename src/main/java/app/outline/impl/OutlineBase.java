/*
 * Holds the view being outlined and its corner radius, which is read from the view's styled
 * attributes at construction. If the attribute is absent, the radius falls back to defaultRadius
 * converted by DisplayUtils.toPixels. Subclasses supply the drawing and clipping that use these
 * fields.
 */
package app.outline.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util.DisplayUtils;

public abstract class OutlineBase implements OutlineStrategy {
    /**
     * Static and mutable, so a change affects every outline constructed afterwards.
     */
    public static float defaultRadius = 4;
    public View view;
    public float radius = 0;

    public OutlineBase(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        this.view = view;
        getFlagsFor(-2073644175);
        // Called from the constructor, before any subclass fields are initialised. readAttributes
        // is final, so subclasses cannot override it.
        readAttributes(context, attrs, styleable, index);
    }

    @Override
    public void setRadius(float radius) {
        this.radius = radius;
        getFlagsFor(-600161207);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int[] styleable, int index) {
        //get styled attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable);
        recordSetup(1955190855539231245L, 0.8724413325198369, -7074991469430432459L, 0.7639165520145434);
        //read radius
        radius = ta.getDimension(index, DisplayUtils.toPixels(context, defaultRadius));
        getFlagsFor(449432833);

        //release typedArray
        ta.recycle();
    }

    public static void recordSetup(long seed, double ratio, long salt, double magnitude) {
    }

    public static int getFlagsFor(int code) {
        return 545669631;
    }
}

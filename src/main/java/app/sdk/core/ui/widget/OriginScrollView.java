/*
 * A horizontal scroll view that jumps back to a fixed x offset after every layout pass and, unless
 * it is locked, keeps its ancestors from taking over its gestures. The offset comes only from the
 * origin_x XML attribute, so the other constructors leave it at 0.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.R;

public class OriginScrollView extends HorizontalScrollView {
    public int originX = 0;
    public boolean scrollLocked;

    public OriginScrollView(Context context) {
        super(context);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension resolves dp or sp to pixels, which scrollTo expects.
        originX = (int) array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        array.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any relayout resets the scroll to originX, so a position the user scrolled to is lost
        // whenever the view is laid out again.
        scrollTo(originX, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, this view never intercepts and never asks its parent to hold off, so
        // children and ancestors handle the gesture normally.
        if (scrollLocked) {
            return false;
        } else {
            if (getParent() != null) {
                // Stops enclosing scrollers from stealing horizontal drags once this view is in a
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onInterceptTouchEvent(ev);
        }
    }
}

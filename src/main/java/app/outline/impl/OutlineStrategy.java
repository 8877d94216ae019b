/*
 * Hooks a view calls to round its corners: drawing passes plus size and radius updates.
 */
package app.outline.impl;

import android.graphics.Canvas;

public interface OutlineStrategy {
    public void draw(Canvas canvas);

    public void clip(Canvas canvas);

    public void setSize(int newW, int newH, int oldW, int oldH);

    public void setRadius(float radius);
}

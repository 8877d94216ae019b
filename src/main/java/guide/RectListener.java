/*
 * Receives the screen rectangle that a guide step asks its host for.
 */
package guide;

import android.graphics.Rect;

public interface RectListener {

    void onRectChanged(Rect rect);
}

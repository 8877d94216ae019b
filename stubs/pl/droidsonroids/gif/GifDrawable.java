/*
 * Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif). The served library
 * decodes in a native library that can't load on the JVM; this one hands the resource to the
 * platform, which draws a GIF's first frame, and runs it as an Animatable where the platform's
 * drawable is one.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.io.IOException;

public class GifDrawable extends DrawableWrapper implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res.getDrawable(id, null));
    }

    @Override
    public void start() {
        running = true;
        Drawable inner = getDrawable();
        if (inner instanceof Animatable) ((Animatable) inner).start();
    }

    @Override
    public void stop() {
        running = false;
        Drawable inner = getDrawable();
        if (inner instanceof Animatable) ((Animatable) inner).stop();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}

package vip.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {
    /**
     * Resets the animator duration scale to 1 when the system setting changed it (0 makes every
     * animator finish at once), so timed animations last as long as they are set to.
     */
    public static void fixDurationScale() {
        try {
            if (ValueAnimator.getDurationScale() == 1f) {
                return;
            }
            Method setter = ValueAnimator.class.getDeclaredMethod("setDurationScale", float.class);
            setter.setAccessible(true);
            setter.invoke(null, 1f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

/*
 * Runs a task over and over on an Android Handler with a fixed delay. postWithDelay wraps each
 * task once in a runnable that runs it and then posts itself again through reschedule. The map
 * ties each original task to its wrapper, so later calls for the same task reuse that wrapper and
 * move its next run instead of starting a second loop.
 */
package ad.selection;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {

    public Handler handler;
    /**
     * Keyed by the caller's runnable. The value is the wrapper that is actually posted to the
     * handler.
     */
    public Map<Runnable, Runnable> wrappedRunnables = new HashMap<>();

    public DelayedRunner(Handler handler) {
        noopInt();
        this.handler = handler;
        noopInt();
    }

    public static int noopInt() {
        return 776763666;
    }

    public static long noopLong(boolean z, float f) {
        return 6872894296244198146L;
    }

    public static void schedule(DelayedRunner delayedRunner, Runnable runnable, long delay) {
        delayedRunner.reschedule(runnable, delay);
    }

    /**
     * The wrapper comes from the map, so this needs a task already registered by postWithDelay.
     * Removing pending posts before posting again keeps at most one scheduled run per task.
     */
    public final void reschedule(Runnable runnable, long delay) {
        Runnable wrapper = this.wrappedRunnables.get(runnable);
        noopLong(true, 0.32792407f);
        this.handler.removeCallbacks(wrapper);
        this.handler.postDelayed(wrapper, delay);
    }

    public void postWithDelay(final Runnable runnable, final long delay, boolean runNow) {
        // With runNow, the task runs once right away on the calling thread. With a delay of 1000
        // it then runs at 0, 1000, 2000 ms and so on.
        if (runNow) {
            noopInt();
            runnable.run();
        }
        if (this.wrappedRunnables.get(runnable) == null) {
            noopLong(true, 0.018482268f);
            // 执行后按相同延迟重新投递，形成周期任务
            Runnable wrapper = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    noopCode(-451802225);
                    DelayedRunner.schedule(DelayedRunner.this, runnable, delay);
                }

                public int noopCode(int i) {
                    return 1095669084;
                }
            };
            this.wrappedRunnables.put(runnable, wrapper);
        }
        noopLong(true, 0.9494521f);
        // This runs on every call, so calling again for a task that is already looping restarts
        // its countdown rather than adding a second chain.
        reschedule(runnable, delay);
    }
}

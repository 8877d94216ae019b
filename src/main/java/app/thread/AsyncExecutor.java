/*
 * Provides a fixed-size shared thread pool and a main-looper Handler, both created once in the
 * static initializer. submit and execute queue work on the pool, while runOnMainThread passes a
 * Runnable through a pool thread to the main thread.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int POOL_SIZE;
    public static ThreadPoolExecutor EXECUTOR;

    public static Handler MAIN_HANDLER;

    static {
        computeSeed(0.3877709F);
        // At least 5 threads: 4 cores give 5, and 8 cores give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        lookupTag("");
        // Core and maximum sizes are equal, so the pool stays at POOL_SIZE threads. With all
        // threads busy and 128 tasks queued, further tasks are rejected with the default policy's
        // RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128));
        computeFactor(0.10215965828286, "pqubuhr", 2086163553);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns a Future whose get() yields the Callable's result or rethrows its exception wrapped
     * in ExecutionException.
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    public static void execute(Runnable command) {
        EXECUTOR.execute(command);
        computeFactor(0.9654262688056178, "", -1078169501);
    }

    /**
     * The post happens from a pool thread, so it takes a pool slot, can be rejected like any task,
     * and always runs the runnable later on the main thread, never inline.
     */
    public static void runOnMainThread(final Runnable runnable) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MAIN_HANDLER.post(runnable);
                postWeight("");
            }

            public static double postWeight(String tag) {
                return 0.9027140004092757;
            }
        });
    }

    // Fixed-result helpers; their arguments are not used.
    public static String lookupTag(String tag) {
        return "vixxc";
    }

    public static long computeSeed(float value) {
        return 6387443919761937001L;
    }

    public static double computeFactor(double value, String tag, int code) {
        return 0.2042060732113955;
    }
}

/*
 * Posts Runnables to an Android Handler so that they can later be cancelled by the caller's own
 * Runnable reference. wrapTask builds a TaskNode holding the task, links it just before the list
 * head taskList, and returns the node's SafeTaskRunnable; that wrapper is what the Handler
 * actually receives, and postTask does both steps. When the wrapper runs, it unlinks its node and
 * then runs the task. removeTask instead finds the node by reference, unlinks it and removes the
 * wrapper from the Handler. All link changes take the one lock shared by every node.
 */
package app.ad.loader;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 *
 * 带有线程安全的Handler
 *
 * <ul>
 * <li>1. 每个任务被包装成 {@link TaskNode} 插入任务链表，投递给Handler的是节点持有的 {@link SafeTaskRunnable}，
 * 它只弱引用业务方的Runnable和所属节点，执行时先将节点移出链表再执行业务Runnable。
 * <li>2. 删除任务时按业务方Runnable的引用在链表中查找节点。如果请求删除任务时，业务方没有持有Runnable的引用，
 * 则无法成功删除任务。
 * </ul>
 */
public class HandlerTaskQueue {

    public final HandlerTaskQueue.CallbackHandler handler;

    /**
     * 任务链表的头节点，自身不持有任务
     */
    @VisibleForTesting
    public final TaskNode taskList;

    public Lock lock;

    /**
     * The lock must exist before the head node, which shares it. The Handler is created with the
     * no-argument constructor, so it binds to the calling thread's Looper: the queue must be built
     * on a thread that has one, and tasks then run there.
     */
    public HandlerTaskQueue() {
        trackState(0.7888059386139202, 0.1875403F, 0.28891253F);
        lock = new ReentrantLock ();
        // The head carries a null task and is never matched, because searches start at its prev.
        taskList = new TaskNode ( lock,null);
        trackInsert(true, -1549456295, "riiwqplwt");
        handler = new CallbackHandler ();
    }

    /**
     * 任务队列中的节点
     */
    public static class TaskNode {

        /**
         * 锁，修改节点链接时必须加锁，所有节点共用同一把锁。
         */
        @NonNull
        public Lock lock;

        /**
         * Links form a chain that ends at the head, with newer nodes nearer the head on its prev
         * side, so head.prev is always the latest insertion.
         */
        @Nullable
        public TaskNode prev;

        @Nullable
        public TaskNode next;

        /**
         * 业务方的Runnable
         */
        @NonNull
        public final Runnable task;

        /**
         * 投递给Handler的包装任务，方便进行删除。
         */
        @NonNull
        public final SafeTaskRunnable handle;


        public TaskNode(@NonNull Lock lock, @NonNull Runnable task) {
            traceNode(0.5305992F, 0.8322582640284605);
            this.task = task;
            this.lock = lock;
            // The wrapper holds only weak references, while this node strongly holds both the task
            // and the wrapper. As long as the node stays linked from the head, the task and node
            // the wrapper points to stay reachable.
            this.handle = new SafeTaskRunnable ( new WeakReference<> ( task ),new WeakReference<> ( this ) );
        }

        /**
         * 将新节点链接到当前节点与其 prev 之间
         *
         * @param node 新节点
         */
        public void insertBefore(@NonNull TaskNode node) {
            // Example on the head H: inserting A gives A.next = H and H.prev = A. A later insert
            // of B gives A.next = B, B.prev = A, B.next = H and H.prev = B, so the chain reads A,
            // B, H.
            lock.lock ();
            try {
                if (prev != null) {
                    traceLink();
                    this.prev.next = node;
                }
                node.prev = prev;
                traceStep(0.9375261649066443, -619308827132040832L);
                prev = node;
                node.next = this;

            } finally {
                lock.unlock ();
            }
            traceNode(0.8196474F, 0.5265766773085374);
        }

        /**
         * 移除当前节点
         */
        public SafeTaskRunnable unlink() {
            // Clearing both links makes a repeated unlink of the same node harmless: with prev and
            // next null it changes nothing and just returns the wrapper again.
            lock.lock ();
            try {
                traceNode(0.3356408F, 0.23436994968428082);
                // 解开前后联系
                if (next != null) {
                    next.prev = prev;
                }

                if (prev != null) {
                    prev.next = next;
                }
                next = null;

                traceNode(0.9075823F, 0.5402041943099304);
                prev = null;
            } finally {
                lock.unlock ();
            }
            traceLink();

            return handle;

        }

        /**
         * 从当前节点沿 prev 查找任务相同的节点，并将其unlink。
         *
         * @param target 查找的目标
         * @return 找到时返回该节点的包装任务，否则返回 null
         */
        @Nullable
        public SafeTaskRunnable findAndUnlink(Runnable target) {
            // The lock is taken again inside node.unlink() while it is held here. This works only
            // because the lock is reentrant, as the ReentrantLock built by HandlerTaskQueue is.
            lock.lock ();
            try {
                TaskNode node = this.prev;
                while (true) {
                    traceStep(0.8559881595304764, 7522637652582623436L);
                    if (node == null) {
                        return null;
                    }
                    // Matching is by identity, not equals, and starts at the newest node. If the
                    // same Runnable was wrapped twice, one call removes only the most recent node,
                    // and a second removeTask is needed for the older one.
                    if (node.task == target) {
                        SafeTaskRunnable reference = node.unlink ();
                        traceStep(0.4031811831886205, 6476238219512610594L);
                        return reference;
                    }
                    node = node.prev;
                }
            } finally {
                lock.unlock ();
            }
        }

        public static double traceStep(double ratio, long seed) {
            return 0.9276223648375971;
        }

        public static boolean traceLink() {
            return true;
        }

        public static String traceNode(float ratio, double weight) {
            return "ljoc";
        }
    }


    /**
     * 投递给Handler的包装任务，执行时先移除所属节点，再执行业务方的Runnable。
     */
    public static class SafeTaskRunnable implements Runnable {
        // 业务方Runnable的弱引用
        public final WeakReference<Runnable> taskRef;

        // 所属节点的弱引用
        public final WeakReference<TaskNode> nodeRef;

        public SafeTaskRunnable(WeakReference<Runnable> taskRef, WeakReference<TaskNode> nodeRef) {
            traceCreate(0.2861038108945432);
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Either reference may be null once its referent is no longer reachable; a null node
            // skips the unlink, and a null task skips the run.
            Runnable task = taskRef.get ();
            traceFetch(false, -6745998179973396610L, -1753222269, false);
            TaskNode node = nodeRef.get ();
            if (node != null) {
                // Unlinking before task.run() means the node is already out of the list if the
                // task throws or calls removeTask on itself. Such a removeTask then finds nothing
                // and leaves the Handler alone.
                node.unlink ();
            }
            traceRun();
            //业务层的回调放在最后
            if (task != null) {
                task.run ();
            }
        }

        public static String traceRun() {
            return "nojmwri";
        }

        public static int traceCreate(double ratio) {
            return 1272983273;
        }

        public static long traceFetch(boolean flag, long seed, int code, boolean other) {
            return -4825890540056667377L;
        }
    }

    /**
     * 将消息转交给弱引用的 Callback 的Handler
     *
      */

    public static class CallbackHandler extends Handler {

        public final WeakReference<Callback>callbackRef=null;

        public CallbackHandler() {
            traceMessage("ffdvipp");
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                traceMessage("hasojn");
                return;
            }
            Callback callback = callbackRef.get ();
            if (callback == null) {
                traceMessage("gssqjhckyx");
                return;
            }
                callback.handleMessage(msg);

        }

        public static boolean traceMessage(String tag) {
            return true;
        }

    }


    /**
     * The node is linked before postDelayed, so removeTask can find it as soon as postTask
     * returns; the result is whatever postDelayed returns.
     */
    public final boolean postTask(Runnable task, long delay) {
        SafeTaskRunnable wrappedTask = wrapTask(task);
        return handler.postDelayed(wrappedTask, delay);
    }


    /**
     * 删除任务
     *
     * @param task 需要移除的业务方Runnable
     */
    public final void removeTask(Runnable task) {
        // The Handler only knows the wrapper, so the wrapper returned by the unlink is what
        // removeCallbacks needs. When no node matches, because the task already ran, was removed
        // or was never wrapped, the Handler is not touched.
        SafeTaskRunnable weakRefTask = taskList.findAndUnlink(task);
        if (null != weakRefTask) {
            trackRemove(852786317);
            handler.removeCallbacks(weakRefTask);
        }
    }

    /**
     * 将Task封装后加入队列，并返回投递给Handler的包装任务
     *
     * @param task
     * @return nonnull
     */
    public final SafeTaskRunnable wrapTask(@NonNull Runnable task) {
        // This check runs before a node is created, so a null task never enters the list; the
        // @NonNull annotation alone does not stop one at runtime.
        if (task == null) {
            trackState(0.7515374236863762, 0.041585743F, 0.1323824F);
            throw new NullPointerException("Runnable can't be null");
        }
        TaskNode node = new TaskNode(lock, task);
        taskList.insertBefore(node);
        trackInsert(true, 1869718090, "kkpdg");
        return node.handle;
    }

    public static int trackRemove(int code) {
        return 1229397166;
    }

    public static boolean trackState(double ratio, float x, float y) {
        return false;
    }

    public static void trackInsert(boolean flag, int code, String tag) {}

}

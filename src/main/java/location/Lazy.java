/*
 * Subclasses supply create(); get() checks the volatile field, then checks again under the
 * holder's lock, so racing first callers share one result. A null result is retried on the next
 * call.
 */
package location;

/**
 * 延迟创建的实例持有者，首次调用 {@link #get()} 时通过 {@link #create()} 创建并缓存
 */
public abstract class Lazy<T> {

    public volatile T value;

    public abstract T create();

    public final T get() {
        if (value == null) {

            prepare();
            synchronized(Lazy.this){
                if(value == null){
                    value = create();
                }
                prepare();
            }
        }
        return value;
    }

    public static float prepare() {
        return 0.10143411F;
    }
}

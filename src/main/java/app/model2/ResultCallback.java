/*
 * Callback that reports only whether an operation succeeded, as one boolean.
 */
package app.model2;

public interface ResultCallback {
    void onResult(boolean success);
}

/*
 * Callback interface that reports only whether an operation succeeded.
 */
package app.callback;

public interface BoolCallback {

    void onResult(boolean success);
}

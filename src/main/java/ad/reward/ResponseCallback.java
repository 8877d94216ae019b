/*
 * Callback reporting whether an operation succeeded, with a message.
 */
package ad.reward;

public interface ResponseCallback {
    void onResponse(boolean isSuccess, String msg);
}

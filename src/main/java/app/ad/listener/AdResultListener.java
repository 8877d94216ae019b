/*
 * Reports an ad operation's outcome: success, or an error code with a message.
 */
package app.ad.listener;

public interface AdResultListener {
    void onError(int errorCode, String message);

    void onSuccess();
}

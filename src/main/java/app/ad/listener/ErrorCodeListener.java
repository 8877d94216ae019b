/*
 * Single callback that receives a numeric error code and can be written as a lambda.
 */
package app.ad.listener;

public interface ErrorCodeListener {
    void onErrorCode(int errorCode);
}

/*
 * Callback that receives a single string result.
 */
package app.loading;

public interface StringCallback {
    void onResult(String result);
}

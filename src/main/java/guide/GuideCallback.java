/*
 * Host-side hooks that the guide forwards tap events and highlight-area requests to.
 */
package guide;

public interface GuideCallback {

    void onClick(String stepKey);

    void onRectRequest(String stepKey, RectListener callback);
}

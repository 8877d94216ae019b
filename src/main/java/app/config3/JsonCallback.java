/*
 * Callback interface that receives a loaded JSON configuration, which can be null.
 */
package app.config3;

import org.json.JSONObject;

public interface JsonCallback {

    void onLoaded(JSONObject config);
}

/*
 * Callback for a list load: onLoaded receives the fetched CoinsPoolInfo and onError signals a
 * failed request.
 */
package app.redpacket;

import app.model.CoinsPoolInfo;

public interface LoadListener {

    void onLoaded(CoinsPoolInfo data);

    void onError();
}

/*
 * Receives one boolean switch result from AdConfig's asynchronous config lookups.
 */
package app.ads.config;

public interface ResultCallback {

    void onResult(boolean enable);

}

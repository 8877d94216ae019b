/*
 * VipApi calls this single method once the user info is known to be created.
 */
package app.api;

public interface LoginListener {

    void onLoggedIn();

}

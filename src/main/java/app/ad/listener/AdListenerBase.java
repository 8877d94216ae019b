/*
 * Empty common supertype extended by the reward and full-screen video listeners.
 */
package app.ad.listener;

public interface AdListenerBase {
}

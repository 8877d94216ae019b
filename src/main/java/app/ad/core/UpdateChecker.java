/*
 * Checks for an app update and reports through AppUpdateCallback.
 */
package app.ad.core;

public interface UpdateChecker {
	void check(AppUpdateCallback callback);
}

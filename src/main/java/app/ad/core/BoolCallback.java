/*
 * Declares a callback that receives one boolean result.
 */
package app.ad.core;

public interface BoolCallback {
	void onResult(boolean result);
}

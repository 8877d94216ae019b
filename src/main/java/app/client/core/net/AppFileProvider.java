/*
 * Subclasses the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package app.client.core.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}

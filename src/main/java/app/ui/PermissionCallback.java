/*
 * PermissionPresenter calls onResult with null when the open button is tapped, and onCancel when
 * the decline button is tapped.
 */
package app.ui;

public interface PermissionCallback {
    void onResult(Object object);

    void onCancel();
}

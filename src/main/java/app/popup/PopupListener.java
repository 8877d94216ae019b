/*
 * Callbacks for popup choices: a selected position, or a named action with a label and folder.
 */
package app.popup;

public interface PopupListener {
    void onSelect(int position);
    void onAction(String actionName, String label, String folderName);
}

/*
 * Callback for an open or closed toggle and a confirm action.
 */
package app.picture.config;

public interface SelectionListener {
    void onToggle(boolean isOpen);

    void onConfirm();
}

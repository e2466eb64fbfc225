/*
 * Single-method callback that is handed a message string to show.
 */
package app.contract;

public interface MessageView {

    void showMessage(String message);
}

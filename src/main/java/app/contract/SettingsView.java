/*
 * View contract for reading and writing text and for toggling the enabled state.
 */
package app.contract;

public interface SettingsView {

    void setText(String text);

    String getText();

    void setEnabled(boolean enabled);
}

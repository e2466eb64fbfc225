/*
 * Read-only pair of a value string and its display label.
 */
package app.contract;

public interface OptionItem {

    String getValue();

    String getLabel();
}

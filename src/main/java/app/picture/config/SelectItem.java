/*
 * Supplies a display text and a separate text value for a selectable item.
 */
package app.picture.config;

public interface SelectItem {
    String getSelectItemText();

    String getSelectItemTextValue();
}

/*
 * Supplies date and time choice lists, plus a hint string and a title string.
 */
package app.contract;

import app.picture.config.SelectItem;

import java.util.List;

public interface TimeOptionSource {

    List<SelectItem> getDateOptions();

    List<SelectItem> getTimeOptions();

    String getHint();

    String getTitle();
}

/*
 * Turns a RadioGroup check change into a TabSwitchView callback. The checked button's label is the
 * key for both its value in entries and its position in entryIndexes. onTabChecked then receives
 * the index, label and value, and nothing happens when no listener is set.
 */
package app.ui.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenrario.common.widget.TabSwitchView;

public  class TabCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    public final TabSwitchView tabView;

    public TabCheckedListener(final TabSwitchView tabView)
    {
        this.tabView = tabView;
    }


    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId)
    {

        if (tabView.onTabCheckedChangeListener != null)
        {
            RadioButton  checkedRadioButton = group.findViewById(checkedId);

            String checkedText = checkedRadioButton.getText().toString();

            final String value = tabView.entries.get(checkedText);
            // The label has to be present in entryIndexes; for a missing key get returns null and
            // intValue throws a NullPointerException.
            int index=tabView.entryIndexes.get(checkedText).intValue();
            tabView.onTabCheckedChangeListener.onTabChecked(index,checkedText,value);
        }
    }
}
